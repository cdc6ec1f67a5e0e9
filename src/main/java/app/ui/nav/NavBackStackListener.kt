package app.ui.nav

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

/**
 * When back leaves a non-default tab (its entry is no longer on the back stack), selects the
 * default tab again; a controller left without a destination gets its graph back.
 */
class NavBackStackListener(
    private val bottomNavigation: BottomNavigationView,
    private val defaultSelected: Ref.BooleanRef,
    private val fragmentManager: FragmentManager,
    private val defaultTag: String?,
    private val defaultGraphId: Ref.IntRef,
    private val navControllerLiveData: MutableLiveData<NavController>
) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        // While defaultSelected is true the check is skipped, so the reset happens only when
        // another tab is active.
        if (!defaultSelected.element && !isOnBackStack(defaultTag)) {
            bottomNavigation.selectedItemId = defaultGraphId.element
        }
        navControllerLiveData.value?.let { controller ->
            if (controller.currentDestination == null) {
                // Navigating to the graph's own id restarts the graph at its start destination.
                controller.navigate(controller.graph.id)
            }
        }
    }

    private fun isOnBackStack(backStackName: String?): Boolean {
        for (index in 0 until fragmentManager.backStackEntryCount) {
            // A null tag also matches an entry whose name is null, since Kotlin's == treats two
            // nulls as equal.
            if (fragmentManager.getBackStackEntryAt(index).name == backStackName) {
                return true
            }
        }
        return false
    }
}
