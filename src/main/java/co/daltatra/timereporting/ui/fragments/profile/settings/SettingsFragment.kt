package co.daltatra.timereporting.ui.fragments.profile.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.injection.support.SupportInjectingFragment
import app.profile.ProfileViewModel
import app.profile.settings.BackButtonListener
import app.profile.settings.LogOutAction
import app.util.clickWithThrottle
import co.daltatra.timereporting.R
import co.daltatra.timereporting.databinding.FragmentSettingsBinding
import unnamed.RadioGroupListener

/**
 * Theme and reminder settings and log out. The radio buttons sit in the order of the types'
 * codes (ThemeType, NotificationFrequency), which RadioGroupListener matches by position.
 */
class SettingsFragment : SupportInjectingFragment() {

    /**
     * Must be set before onCreate reads it, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var graphVM: ProfileViewModel

    private var binding: FragmentSettingsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // getBackStackEntry throws IllegalArgumentException if R.id.profile is not on the back
        // stack.
        super.onCreate(savedInstanceState)

        // The same view model as ProfileFragment's, scoped to the R.id.profile back stack entry.
        graphVM = ViewModelProvider(
            findNavController().getBackStackEntry(R.id.profile),
            viewModelFactory
        ).get(ProfileViewModel::class.java)
    }

    /**
     * The binding is kept until onDestroyView. onViewCreated's binding!! relies on it being set
     * here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSettingsBinding.inflate(inflater, container, false).also {
            binding = it
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding!!) {
            // The saved values are checked before the listeners are set, so opening the screen
            // saves nothing.
            settingsThemeGroup.check(settingsThemeGroup.getChildAt(graphVM.themeType.type).id)
            // The type code is used as a child index. A code outside the group's children makes
            // getChildAt return null, and reading .id then throws.
            settingsReminderGroup.check(settingsReminderGroup.getChildAt(graphVM.notificationFrequency.type).id)

            // The first argument tells RadioGroupListener which setting changed: 0 for the
            // reminder, 1 for the theme.
            settingsReminderGroup.setOnCheckedChangeListener(RadioGroupListener(0, this@SettingsFragment))
            settingsThemeGroup.setOnCheckedChangeListener(RadioGroupListener(1, this@SettingsFragment))

            settingsBack.setOnClickListener(BackButtonListener(this@SettingsFragment))
            // Log out goes through clickWithThrottle rather than a plain click listener.
            settingsLogOut.clickWithThrottle(LogOutAction(this@SettingsFragment))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view tree is not held. Views must not be touched
        // through it after this.
        binding = null
    }
}
