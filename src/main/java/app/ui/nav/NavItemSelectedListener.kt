/*
 * Switches bottom-navigation tabs, each backed by a NavHostFragment found by the tag that menuTags
 * maps to its menu id. A switch first pops the back stack entry named defaultTag. For a
 * non-default tab it then attaches that tab's host, makes it the primary navigation fragment and
 * records the change under defaultTag, so Back returns to the default tab. The shared Ref holders
 * and the LiveData pass the selected tag, whether it is the default, and the selected
 * NavController back to the caller.
 */
package app.ui.nav

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import co.daltatra.timereporting.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

class NavItemSelectedListener(
    private val fragmentManager: FragmentManager,
    private val menuTags: SparseArray<String>,
    private val selectedTag: Ref.ObjectRef<String?>,
    private val defaultTag: String?,
    private val defaultSelected: Ref.BooleanRef,
    private val navControllerLiveData: MutableLiveData<NavController>
) : BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Committing after the state is saved would throw, so the selection is refused and the
        // item is not shown as selected.
        return if (fragmentManager.isStateSaved) {
            false
        } else {
            val newlySelectedTag: String = menuTags.get(item.itemId)
            // Reselecting the current tab reports false and changes nothing.
            if (selectedTag.element == newlySelectedTag) {
                false
            } else {
                // Popping inclusive by name undoes the previous tab switch, so only the latest
                // switch stays on the back stack and choosing the default tab needs nothing more.
                fragmentManager.popBackStack(
                    defaultTag,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )

                val selectedFragment =
                    fragmentManager.findFragmentByTag(newlySelectedTag) as NavHostFragment
                if (defaultTag != newlySelectedTag) {
                    val transaction = fragmentManager.beginTransaction()
                    transaction.setCustomAnimations(
                        R.anim.nav_default_enter_anim,
                        R.anim.nav_default_exit_anim,
                        R.anim.nav_default_pop_enter_anim,
                        R.anim.nav_default_pop_exit_anim
                    )
                        .attach(selectedFragment)
                        .setPrimaryNavigationFragment(selectedFragment)

                    for (i in 0 until menuTags.size()) {
                        if (menuTags.valueAt(i) != newlySelectedTag) {
                            // Detaches the default tab's fragment, whatever tab this entry holds; the
                            // loop only repeats that detach.
                            transaction.detach(fragmentManager.findFragmentByTag(defaultTag)!!)
                        }
                    }

                    transaction.addToBackStack(defaultTag)
                        .setReorderingAllowed(true)
                        .commit()
                }

                selectedTag.element = newlySelectedTag
                defaultSelected.element = (newlySelectedTag == defaultTag)
                navControllerLiveData.value = selectedFragment.navController

                true
            }
        }
    }
}
