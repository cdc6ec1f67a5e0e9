/*
 * Observes the sign-in state and drives the home screen from it. The unauthenticated state sends
 * the user to sign in, and the authenticated state wires up the calendar, month buttons, charts,
 * report list and LiveData observers. Any other state shows the activity's loading indicator.
 * Month navigation changes the view model's yearMonth first, then redraws the calendar and header
 * and refetches reports, so those later steps read the new month. Fetched results come back
 * through observers registered on the fragment's view lifecycle.
 */
package app.ui.home

import android.content.res.Resources
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar.CalendarController
import app.calendar.SelectionMode
import app.ui.main.CallResultObserver
import app.ui.main.SignInViewModel
import app.ui.main.SignInViewModel.AuthState
import app.util.clickWithThrottle
import co.daltatra.timereporting.R
import co.daltatra.timereporting.ui.fragments.home.HomeFragment
import co.daltatra.timereporting.ui.main.MainActivity
import unnamed.HomeScreenLambda
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.time.format.TextStyle
import java.util.Locale

// Reacts to the auth state: navigates to sign in, or sets up the home screen once authenticated
internal class HomeStateObserver(private val fragment: HomeFragment) : Observer<SignInViewModel.AuthState> {
    /**
     * A null state matches neither named case and falls to the else branch, which turns loading
     * on.
     */
    override fun onChanged(state: SignInViewModel.AuthState?) {
        when (state) {
            AuthState.UNAUTHENTICATED -> {
                (fragment.activity as MainActivity).setLoading(false)
                fragment.findNavController().navigate(R.id.action_home_to_sign_in, Bundle())
            }
            AuthState.AUTHENTICATED -> {
                val activity = fragment.activity as MainActivity
                activity.setLoading(false)
                // Reports are fetched here only when the adapter is empty; otherwise the list
                // already shown is kept until a month change fetches again.
                if (fragment.reportAdapter.itemCount == 0) fragment.homeVM.fetchTimeReports()
                fragment.binding!!.let { binding ->
                    fragment.homeCalendarHelper = CalendarController(binding.homeCalendarView.calendar, SelectionMode.CLICK)
                    fragment.homeCalendarHelper?.dateListener = HomeDateClickListener(fragment)
                    fragment.homeCalendarHelper?.updateCalendar(fragment.homeVM.yearMonth, null, null, MonthChangeHandler(fragment))
                    fragment.setCalendarMode(fragment.showingProgress)
                    fragment.stylePieChart(binding.homeIntChart, 84f)
                    fragment.stylePieChart(binding.homeExtChart, 95f)
                    binding.homeDate.text = fragment.homeVM.yearMonth.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)
                    fragment.updateMonthHeader()
                    binding.homeNextMonth.clickWithThrottle {
                        // The month is moved before updateCalendar and fetchTimeReports run,
                        // because both read homeVM.yearMonth.
                        fragment.homeVM.yearMonth = fragment.homeVM.yearMonth.plusMonths(1);
                        fragment.homeCalendarHelper?.updateCalendar(fragment.homeVM.yearMonth, null, null, MonthChangeHandler(fragment));
                        binding.homeDate.text = fragment.homeVM.yearMonth.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)
                        fragment.updateMonthHeader()
                        fragment.homeVM.fetchTimeReports()
                    }
                    binding.homePrevMonth.clickWithThrottle {
                        fragment.homeVM.yearMonth = fragment.homeVM.yearMonth.minusMonths(1);
                        fragment.homeCalendarHelper?.updateCalendar(fragment.homeVM.yearMonth, null, null, MonthChangeHandler(fragment));
                        binding.homeDate.text = fragment.homeVM.yearMonth.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)
                        fragment.updateMonthHeader()
                        fragment.homeVM.fetchTimeReports()
                    }

                    // These observers are bound to viewLifecycleOwner, so they stop receiving
                    // values once the fragment's view is destroyed.
                    fragment.homeVM.timeReports.observe(fragment.viewLifecycleOwner, CallResultObserver(activity, true, ReportsResultHandler(fragment)))

                    // reportedDates is derived from timeReports, so it emits again after every
                    // fetch, including the loading value.
                    fragment.homeVM.reportedDates.observe(fragment.viewLifecycleOwner, DatesConsumer(fragment))
                    fragment.homeVM.mainRepository.baselinesLiveData.observe(fragment.viewLifecycleOwner, ReportsListConsumer(fragment))
                    fragment.homeVM.mainRepository.holidaysLiveData.observe(fragment.viewLifecycleOwner, HolidaysConsumer(fragment))

                    val dividerItemDecoration = DividerItemDecoration(fragment.requireContext(), DividerItemDecoration.VERTICAL)
                    dividerItemDecoration.setDrawable(fragment.requireContext().getDrawable(R.drawable.rv_divider_transparent_height_1)!!)
                    binding.homeRecycler.apply {
                        layoutManager = LinearLayoutManager(context)
                        adapter = fragment.reportAdapter
                        addItemDecoration(dividerItemDecoration)
                    }

                    binding.homeCalendar.clickWithThrottle(HomeScreenLambda(0, fragment))
                    binding.homeFilter.clickWithThrottle { fragment.findNavController().navigate(R.id.action_home_to_filter) }
                    // The peek height is 37% of the screen height minus the bottom navigation
                    // height, using integer math. For example, a 2000 px screen with a 150 px bar
                    // gives 74000 / 100 = 740, then 740 - 150 = 590 px. A missing context
                    // subtracts 0.
                    BottomSheetBehavior.from(binding.homeBottomSheet).peekHeight =
                        ((Resources.getSystem().displayMetrics.heightPixels * 37) / 100) - (fragment.context?.resources?.getDimensionPixelSize(R.dimen.bottom_navigation_height)
                            ?: 0)
                }
            }
            else -> (fragment.activity as MainActivity).setLoading(true)
        }
    }
}
