/*
 * Reacts to sign-in state changes by navigating, selecting a tab or logging out through the
 * MainActivity it holds. On AUTHENTICATED while the sign-in screen is showing, it moves to home
 * and starts loading baselines and then holidays. On REFRESHED or UNAUTHENTICATED it selects the
 * home tab, and on INVALID_AUTHENTICATION it logs out and shows a short toast. It reads the
 * activity's nav controller, binding and mainVM directly, so these must be set up before any value
 * arrives.
 */
package app.ui.main

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.ui.main.SignInViewModel.AuthState
import co.daltatra.timereporting.R
import co.daltatra.timereporting.ui.fragments.signIn.SignInFragment
import co.daltatra.timereporting.ui.main.MainActivity
import kotlinx.coroutines.launch

class AuthStateObserver(val activity: MainActivity) : Observer<AuthState> {

    override fun onChanged(value: AuthState?) {
        // A null value returns at once, so the when below sees only real states.
        value ?: return
        when (value) {
            AuthState.AUTHENTICATED -> {
                activity.getNavController()?.currentDestination?.let {
                    // Authentication reported while another screen is showing needs no navigation
                    // and no data load.
                    if (it.id == R.id.signInFragment) {
                        val navHostFragment =
                            activity.supportFragmentManager.findFragmentById(
                                R.id.nav_host_fragment
                            ) as NavHostFragment
                        // The nav host's first child is taken as the visible screen, and
                        // navigation happens only if it is a SignInFragment.
                        val currentFragment = navHostFragment.childFragmentManager.fragments[0]
                        if (currentFragment is SignInFragment) {
                            currentFragment.findNavController()
                                .navigate(R.id.action_sign_in_to_home, Bundle(), null)
                        }

                        // The loading runs in mainVM's scope, so it outlives this observer and is
                        // cancelled with that view model. storeHolidays starts only after
                        // storeBaselines returns.
                        activity.mainVM.viewModelScope.launch {
                            //fetch and store baselines
                            activity.mainVM.mainRepository.storeBaselines()

                            //fetch and store holidays
                            activity.mainVM.mainRepository.storeHolidays()
                        }
                    }
                }
            }
            AuthState.REFRESHED -> {
                // stay on the sign-in screen, otherwise go back to the home tab
                activity.getNavController()?.currentDestination?.let {
                    if (it.id == R.id.signInFragment) {
                        return
                    }
                }
                activity.binding.bottomNav.selectedItemId = R.id.home
            }
            AuthState.INVALID_AUTHENTICATION -> {
                activity.run {
                    logout()
                    Toast.makeText(this, getString(R.string.auth_denied), Toast.LENGTH_SHORT).show()
                }
            }
            AuthState.IN_PROGRESS -> {
                // do nothing
            }
            AuthState.UNAUTHENTICATED -> {
                // After a logout from another tab, back to the home tab, whose screen then opens
                // the sign-in screen.
                activity.binding.bottomNav.selectedItemId = R.id.home
            }
        }
    }
}
