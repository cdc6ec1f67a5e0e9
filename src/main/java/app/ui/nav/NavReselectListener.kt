/*
 * menuTags maps each bottom-navigation item id to the tag of that tab's NavHostFragment in
 * fragmentManager.
 */
package app.ui.nav

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/** Reselecting a tab pops its controller back to the graph's start destination. */
class NavReselectListener(
    private val menuTags: SparseArray<String>,
    private val fragmentManager: FragmentManager
) : BottomNavigationView.OnNavigationItemReselectedListener {
    override fun onNavigationItemReselected(item: MenuItem) {
        // The cast throws if no fragment has that tag or if the fragment is not a NavHostFragment.
        val selectedFragment = fragmentManager.findFragmentByTag(menuTags.get(item.itemId)) as NavHostFragment
        val navController = selectedFragment.navController
        // With inclusive false, the start destination itself stays on the stack.
        navController.popBackStack(navController.graph.startDestination, false)
    }
}
