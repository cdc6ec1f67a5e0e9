/*
 * Runs the profile screen, with a bottom sheet that peeks at half the display height and rows that
 * open the settings, vacation and sick-leave screens. onCreate gets a ProfileViewModel scoped to
 * the profile back-stack entry and a SignInViewModel scoped to the activity. onViewCreated waits
 * for an AUTHENTICATED state before it fetches data and attaches the observers. The binding is set
 * in onCreateView and cleared in onDestroyView, so the binding!! reads in onViewCreated depend on
 * that order.
 */
package co.daltatra.timereporting.ui.fragments.profile

import app.util.clickWithThrottle
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.daltatra.timereporting.databinding.FragmentProfileBinding
import app.profile.ProfileObserver
import app.profile.ProfileSickLeaveObserver
import app.profile.ProfileVacationObserver
import app.profile.ProfileViewModel
import app.ui.main.SignInViewModel
import app.injection.support.SupportInjectingFragment
import co.daltatra.timereporting.R
import co.daltatra.timereporting.ui.main.MainActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ProfileFragment : SupportInjectingFragment() {

    /**
     * Must be assigned before onCreate runs, or the ViewModelProvider calls there throw.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var graphVM: ProfileViewModel
    lateinit var mainVM: SignInViewModel

    var employeeLoaded = false
    @JvmField
    var binding: FragmentProfileBinding? = null

    companion object {
        const val NO_FLAGS = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping to the R.id.profile back-stack entry gives every fragment that uses that entry
        // the same ViewModel instance, and getBackStackEntry throws if that destination is not on
        // the back stack.
        graphVM = ViewModelProvider(
            findNavController().getBackStackEntry(R.id.profile),
            viewModelFactory
        ).get(ProfileViewModel::class.java)

        // Scoped to MainActivity so the auth state is the one the activity holds, and the cast
        // fails if another activity hosts this fragment.
        mainVM = ViewModelProvider(
            activity as MainActivity,
            viewModelFactory
        ).get(SignInViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentProfileBinding.inflate(inflater, container, false).also {
            binding = it

            BottomSheetBehavior.from(it.profileBottomSheet).apply {
                // Peek at half of the screen height
                peekHeight = Resources.getSystem().displayMetrics.heightPixels * 5 / 10
            }
        }.root

    override fun onDestroyView() {
        super.onDestroyView()

        // The fragment outlives its view, so dropping the binding stops it from holding destroyed
        // views.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        (activity as MainActivity).showNavigationIfAuthenticated()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainVM.authState.observe(
            viewLifecycleOwner,
            Observer { authState ->
                if (authState == SignInViewModel.AuthState.AUTHENTICATED) {
                    // Employee data is requested only while employeeLoaded is false, while leave
                    // info is requested again on every AUTHENTICATED emission.
                    if (!employeeLoaded) graphVM.fetchEmployee()
                    graphVM.fetchLeaveInfo()

                    // Each AUTHENTICATED emission adds new observer instances, and each is bound
                    // to viewLifecycleOwner.
                    graphVM.employeeLiveData.observe(viewLifecycleOwner, ProfileObserver(this))
                    graphVM.vacationLiveData.observe(viewLifecycleOwner, ProfileVacationObserver(this))
                    graphVM.sickLeaveLiveData.observe(viewLifecycleOwner, ProfileSickLeaveObserver(this))
                }
            }
        )

        binding!!.profileSettingsLayout.clickWithThrottle {
            findNavController().navigate(
                ProfileFragmentDirections.actionProfileToProfileSettings()
            )
        }

        binding!!.profileVacationLayout.clickWithThrottle {
            findNavController().navigate(
                ProfileFragmentDirections.actionProfileToVacationList()
            )
        }

        binding!!.profileSickLayout.clickWithThrottle {
            findNavController().navigate(
                ProfileFragmentDirections.actionProfileToSickLeaveList()
            )
        }

        // Retry asks only for the employee again, not the leave info.
        binding!!.profileMainLoader.retry.clickWithThrottle {
            graphVM.fetchEmployee()
        }
    }
}
