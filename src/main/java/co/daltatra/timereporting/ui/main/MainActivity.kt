/*
 * Hosts the app's single-activity UI: a bottom bar that swaps between two navigation graphs, a
 * sign-in start screen, custom top-anchored snackbars, a loader overlay and logout handling.
 * setupBottomNavigation creates one NavHostFragment per graph and publishes the selected tab's
 * NavController through navControllerLiveData. Listener objects share mutable Ref boxes with it to
 * track the selected and default tabs. onCreate styles the system bars by night mode and builds
 * mainVM. It then wires clicks, auth state and new-report requests to the view model, and
 * registers a local logout receiver that onDestroy unregisters.
 */
package co.daltatra.timereporting.ui.main

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.injection.support.SupportInjectingActivity
import app.ui.main.AuthStateObserver
import app.ui.main.CallResultDispatcher
import app.ui.main.SignInViewModel
import app.ui.main.NavItemReselectListener
import app.ui.main.NavVisibilityListener
import app.ui.nav.NavBackStackListener
import app.ui.nav.NavItemSelectedListener
import app.ui.nav.NavReselectListener
import app.ui.nav.ObserveOnceObserver
import app.util.addNavHostFragment
import app.util.clickWithThrottle
import co.daltatra.timereporting.R
import co.daltatra.timereporting.data.other.model.project.SnackbarType
import co.daltatra.timereporting.databinding.ActivityMainBinding
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlin.jvm.internal.Ref

class MainActivity : SupportInjectingActivity() {

    /**
     * Filled by injection; onCreate uses it to build mainVM, so it must be set before onCreate
     * reaches that step.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var mainVM: SignInViewModel

    /**
     * Stays null until setupBottomNavigation ends. That runs from onCreate on a fresh start and
     * from onRestoreInstanceState after recreation, so readers use safe calls.
     */
    private var navControllerLiveData: LiveData<NavController>? = null
    /**
     * Inflated in onCreate before any view is touched; every view access in this class goes
     * through it.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * Receives the "co.daltatra.timereporting.ACTION_LOGOUT" broadcast and runs the same three
     * steps as logout(), so a logout can be triggered from outside this class.
     */
    private val logoutReceiver = object : BroadcastReceiver() {
        // LocalBroadcastManager delivers on the main thread, which LiveData.value needs. mainVM is
        // already set by the time this can run, because registration is the last step of onCreate.
        override fun onReceive(context: Context, intent: Intent) {
            mainVM.mutableAuthState.value = SignInViewModel.AuthState.UNAUTHENTICATED
            mainVM.prefHelper.clear(null, null)
            mainVM.signInClient.signOut()
        }
    }


    /**
     * Wraps onResult in a CallResultDispatcher that also gets this activity and the showProgress
     * flag. It then observes with an ObserveOnceObserver that is handed the LiveData itself, bound
     * to viewLifecycleOwner's lifecycle.
     */
    fun <T> observeOnce(
        liveData: LiveData<T>,
        viewLifecycleOwner: LifecycleOwner,
        showProgress: Boolean = true,
        onResult: (T) -> Unit
    ) {
        val callResultDispatcher =
            CallResultDispatcher<T>(this, showProgress, onResult)
        liveData.observe(
            viewLifecycleOwner,
            ObserveOnceObserver(liveData, callResultDispatcher)
        )
    }

    /**
     * Menu item ids must equal nav graph ids, because selectedItemId is compared with graph.id and
     * used as the key into menuTags.
     */
    fun setupBottomNavigation() {
        val bottomNavigation = binding.bottomNav
        val navGraphIds = listOf(
            R.navigation.home,
            R.navigation.profile
        )
        val fragmentManager = supportFragmentManager
        val intent = intent
        val menuTags = SparseArray<String>()

        val navControllerLiveData: MutableLiveData<NavController> = MutableLiveData()
        // Graph id of the first tab, shared with the listeners below
        val defaultGraphId = Ref.IntRef()
        defaultGraphId.element = 0
        var i = 0
        navGraphIds.forEach { navGraphId ->
            val fragmentTag = "bottomNavigation#$i"
            val navHostFragment =
                addNavHostFragment(
                    fragmentManager,
                    fragmentTag,
                    navGraphId,
                    R.id.nav_host_fragment
                )
            val graphId = navHostFragment.navController.graph.id
            if (i == 0) {
                defaultGraphId.element = graphId
            }
            // menuTags maps each graph id to its fragment tag so the listeners can find the
            // matching host fragment later.
            menuTags.put(graphId, fragmentTag)
            // Exactly the host whose graph is selected is attached and becomes the current
            // controller; the rest are detached. commitNow applies each change at once, so later
            // lookups see it.
            if (bottomNavigation.selectedItemId == graphId) {
                navControllerLiveData.value = navHostFragment.navController
                // Only the first graph's host is made the primary navigation fragment; if another
                // tab is selected at setup, no primary is set here.
                val isPrimary = i == 0
                fragmentManager.beginTransaction().apply {
                    attach(navHostFragment)
                    if (isPrimary) {
                        setPrimaryNavigationFragment(navHostFragment)
                    }
                    commitNow()
                }
            } else {
                fragmentManager.beginTransaction().apply {
                    detach(navHostFragment)
                    commitNow()
                }
            }
            i++
        }
        val selectedTag = Ref.ObjectRef<String?>()
        // Null if the selected item id matches no graph id.
        selectedTag.element = menuTags.get(bottomNavigation.selectedItemId)
        val defaultTag: String? = menuTags.get(defaultGraphId.element)
        val defaultSelected = Ref.BooleanRef()
        // For example, with home selected at setup, both tags are "bottomNavigation#0" and this is
        // true.
        defaultSelected.element = selectedTag.element == defaultTag
        bottomNavigation.setOnNavigationItemSelectedListener(
            NavItemSelectedListener(
                fragmentManager, menuTags, selectedTag, defaultTag, defaultSelected,
                navControllerLiveData
            )
        )
        bottomNavigation.setOnNavigationItemReselectedListener(
            NavReselectListener(menuTags, fragmentManager)
        )

        // Handle deep link
        var j = 0
        // Second pass over the same tags, offering the launching intent's deep link to each host.
        // One that handles it switches the bar to its graph, which goes through the item-selected
        // listener set above.
        navGraphIds.forEach { navGraphId ->
            val fragmentTag = "bottomNavigation#$j"
            val navHostFragment =
                addNavHostFragment(
                    fragmentManager,
                    fragmentTag,
                    navGraphId,
                    R.id.nav_host_fragment
                )
            if (navHostFragment.navController.handleDeepLink(intent)) {
                if (bottomNavigation.selectedItemId != navHostFragment.navController.graph.id) {
                    bottomNavigation.selectedItemId = navHostFragment.navController.graph.id
                }
            }
            j++
        }

        // Gets the same shared boxes and LiveData as the selection listener, so back-stack changes
        // can act on the tab state it keeps.
        fragmentManager.addOnBackStackChangedListener(
            NavBackStackListener(
                bottomNavigation,
                defaultSelected,
                fragmentManager,
                defaultTag,
                defaultGraphId,
                navControllerLiveData
            )
        )

        // Whenever the selected controller changes, attach the destination listener to it.
        navControllerLiveData.observe(
            this,
            Observer { controller ->
                // Handle visibility of the bottom navigation bar
                controller.addOnDestinationChangedListener(
                    NavVisibilityListener(this)
                )
            }
        )

        // Published only after every listener is wired; onSupportNavigateUp and the new-report
        // observer read this field.
        this.navControllerLiveData = navControllerLiveData
    }


    /**
     * Does nothing unless the state is AUTHENTICATED. Views made visible here fade to alpha 1 over
     * 200 ms, so a view left at alpha 0 reappears gradually.
     */
    fun showNavigationIfAuthenticated() {
        if (mainVM.authState.value == SignInViewModel.AuthState.AUTHENTICATED) {
            binding.bottomNavLayout.visibility = View.VISIBLE
            binding.mainButtonLayout.visibility = View.VISIBLE
            binding.bottomNavLayout.animate().alpha(1f).setDuration(200)
            binding.mainButtonLayout.animate().alpha(1f).setDuration(200)
        }
    }

    /**
     * Wraps the text in a SpannableString so both overloads share one Spanned path.
     */
    fun showSnackbar(
        text: String,
        type: SnackbarType = SnackbarType.Error,
        group: ViewGroup? = null,
        iconRes: Int? = null,
        iconTint: Int? = null
    ) {
        showSnackbar(SpannableString(text), type, group, iconRes, iconTint)
    }

    @SuppressLint("InflateParams")
    fun showSnackbar(
        text: Spanned,
        type: SnackbarType = SnackbarType.Error,
        group: ViewGroup? = null,
        iconRes: Int? = null,
        iconTint: Int? = null
    ) {
        // Defaults to the main layout when no group is given. The Snackbar may pick a coordinator
        // above the group as its parent, so the params are cast by their own type.
        val parentLayout = group ?: binding.mainLayout

        // Create the Snackbar
        val snackbar = Snackbar.make(parentLayout, text, Snackbar.LENGTH_LONG).also {
            // Keeps the default Snackbar's container and background slot. The stock text is hidden
            // and the custom layout is inserted in front of it.
            val snackbarView = it.view

            // Set up the layout parameters for the Snackbar view
            val params = if (snackbarView.layoutParams is CoordinatorLayout.LayoutParams) {
                (snackbarView.layoutParams as CoordinatorLayout.LayoutParams).apply {
                    gravity = Gravity.TOP
                    // setMargins takes raw pixels, so these gaps are not scaled by screen density.
                    setMargins(24, 80, 24, 0) // Adjust left, top, right, bottom margins
                }
            } else {
                (snackbarView.layoutParams as FrameLayout.LayoutParams).apply {
                    gravity = Gravity.TOP
                    setMargins(24, 80, 24, 0) // Adjust left, top, right, bottom margins
                }
            }
            snackbarView.layoutParams = params

            // Inflate and customize the success or failure view
            val customView = snackbarView as Snackbar.SnackbarLayout
            val inflater = layoutInflater
            // Error gets the failure layout; every other SnackbarType gets the success layout.
            val customViewToInflate = when (type) {
                SnackbarType.Error -> R.layout.view_snackbar_failure
                else -> R.layout.view_snackbar_success
            }
            // Inflating with a null root means layout_ attributes on the inflated root are not
            // applied, which is what the InflateParams suppression covers.
            val view = inflater.inflate(customViewToInflate, null)

            val textView: TextView = customView.findViewById(R.id.snackbar_text)
            // INVISIBLE rather than GONE, so the hidden stock text still takes its space in the
            // layout.
            textView.visibility = View.INVISIBLE
            customView.setBackgroundResource(R.drawable.bg_rect_round_12)

            val textElem: TextView = view.findViewById(R.id.snack_text)
            textElem.text = text

            // iconRes and iconTint apply independently; either can be given alone.
            iconRes?.let {
                view.findViewById<AppCompatImageView>(R.id.snack_icon).setImageResource(it)
            }
            iconTint?.let {
                val snackIcon = view.findViewById<ImageView>(R.id.snack_icon)
                // iconTint is a color resource id resolved through getColor, not a packed color
                // value.
                snackIcon.imageTintList = ColorStateList.valueOf(getColor(it))
            }

            // Remove padding if exists
            customView.setPadding(0, 0, 0, 0)
            // Index 0 places the custom view before the stock children.
            customView.addView(view, 0)
        }

        // Show the Snackbar
        snackbar.show()
    }


    /**
     * Same three steps, in the same order, as the broadcast receiver above.
     */
    fun logout() {
        mainVM.mutableAuthState.value = SignInViewModel.AuthState.UNAUTHENTICATED
        mainVM.prefHelper.clear(null, null)
        mainVM.signInClient.signOut()
    }


    override fun onBackPressed() {
        // The non-null cast makes this throw if the container holds no fragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        val navController = navHostFragment.navController

        // If we are on the sign-in screen, close the app.
        navController.currentDestination?.let { node ->
            if (node.id == R.id.signInFragment) {
                // On the sign-in destination, back ends the activity instead of popping to
                // whatever was behind it.
                finish()
                return
            }
        }
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate and inflation so the theme applies to the inflated views.
        setTheme(R.style.Theme_Daltatra)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Masking keeps only the night bits. For example, a value with UI_MODE_NIGHT_YES set gives
        // isDarkMode true.
        val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val isDarkMode = currentNightMode == Configuration.UI_MODE_NIGHT_YES
        val apiLevel = Build.VERSION.SDK_INT
        val window = this@MainActivity.window

        // On API 30+ the window's own attributes are set to fit only navigation-bar insets.
        if (apiLevel >= Build.VERSION_CODES.R) {
            val attributes = this@MainActivity.window.attributes
            attributes.setFitInsetsTypes(WindowInsets.Type.navigationBars())
            this@MainActivity.window.attributes = attributes
        }

        // A transparent status bar with system bar backgrounds drawn by the window, and on API 30+
        // a decor that does not fit system windows, let content draw under the status bar.
        with(window) {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            if (apiLevel >= Build.VERSION_CODES.R) {
                setDecorFitsSystemWindows(false)
            }
        }

        if (isDarkMode) {
            with(window) {
                if (apiLevel >= Build.VERSION_CODES.R) {
                    val windowInsetsController = insetsController
                    // The first argument is the value and the second the mask: 0 under the
                    // LIGHT_STATUS_BARS mask clears that flag, giving light status icons for dark
                    // mode.
                    windowInsetsController?.setSystemBarsAppearance(
                        0,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
                } else {
                    // Before API 30 the same result comes from leaving
                    // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR out of the flags.
                    @Suppress("DEPRECATION")
                    decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                }
            }
        } else {
            with(window) {
                if (apiLevel >= Build.VERSION_CODES.R) {
                    val windowInsetsController = insetsController
                    // Value equal to mask sets LIGHT_STATUS_BARS, giving dark status icons on a
                    // light background.
                    windowInsetsController?.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
                } else {
                    @Suppress("DEPRECATION")
                    decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                }
            }
        }

        // Must precede the listeners below, which all read mainVM.
        mainVM = ViewModelProvider(this, viewModelFactory)[SignInViewModel::class.java]
        // Only on a fresh start; after recreation onRestoreInstanceState rebuilds the tabs
        // instead.
        if (savedInstanceState == null) {
            setupBottomNavigation()
            // Finds whichever host is now in nav_host_fragment, after setup the attached one, and
            // opens sign-in with the default animations.
            getNavController()?.let {
                // Default navigation animations
                val navOption = NavOptions.Builder()
                    .setEnterAnim(R.anim.nav_default_enter_anim)
                    .setExitAnim(R.anim.nav_default_exit_anim)
                    .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
                    .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
                    .build()
                it.navigate(
                    R.id.signInFragment,
                    null,
                    navOption
                )
            }
        }

        // The bar holds one reselect listener, so this replaces the NavReselectListener set inside
        // setupBottomNavigation.
        binding.bottomNav.setOnNavigationItemReselectedListener(
            NavItemReselectListener.INSTANCE
        )

        binding.addButton.clickWithThrottle {
            mainVM.addClick()
        }

        binding.mainButtonLayout.clickWithThrottle {
            mainVM.mainButtonClick()
        }

        // AuthStateObserver receives this activity to react to sign-in changes;
        // showNavigationIfAuthenticated and setLoading are activity methods it can call.
        mainVM.authState.observe(this, AuthStateObserver(this))

        // addClick() and mainButtonClick() ask for the new-report screen, which opens on the home
        // tab.
        mainVM.newReportRequested.observe(this, Observer { requested ->
            if (requested) {
                // Resetting to false first stops the same true value from opening the screen again
                // when it is delivered again.
                mainVM.newReportRequested.value = false
                // Selecting home goes through NavItemSelectedListener, which can switch hosts and
                // the current controller before the navigate call reads the field.
                binding.bottomNav.selectedItemId = R.id.home
                navControllerLiveData?.value?.navigate(R.id.new_report)
            }
        })

        val filter = IntentFilter()
        // Matches the action handled by logoutReceiver; only local broadcasts reach it.
        filter.addAction("co.daltatra.timereporting.ACTION_LOGOUT")

        // Register the receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(logoutReceiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration at the end of onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(logoutReceiver)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns false when no controller has been published yet.
        return navControllerLiveData?.value?.navigateUp() ?: false
    }


    /**
     * The animation and its holder are shown or hidden together; the animation uses GONE when
     * hidden.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.loaderAnimation.visibility = View.VISIBLE
        } else {
            binding.loaderAnimation.visibility = View.GONE
        }
        binding.loaderHolder.isVisible = isLoading
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // On restore, onCreate skipped setupBottomNavigation, so the tabs, listeners and
        // navControllerLiveData are rebuilt here.
        setupBottomNavigation()
        // The same reselect listener as on a fresh start (see onCreate).
        binding.bottomNav.setOnNavigationItemReselectedListener(NavItemReselectListener.INSTANCE)
    }

    /**
     * Nullable cast: returns null when no fragment is in the container.
     */
    fun getNavController(): NavController? {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
        return navHostFragment?.navController
    }

    companion object {
        const val defaultState = 0
    }
}
