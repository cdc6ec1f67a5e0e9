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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.time.format.TextStyle
import java.util.Locale

// Reacts to the auth state: navigates to sign in, or sets up the home screen once authenticated
internal class HomeStateObserver(private val fragment: HomeFragment) : Observer<SignInViewModel.AuthState> {
    override fun onChanged(state: SignInViewModel.AuthState?) {
        when (state) {
            AuthState.NotAuthenticated -> {
                (fragment.activity as MainActivity).setLoading(false)
                fragment.findNavController().navigate(R.id.action_home_to_sign_in, Bundle())
            }
            AuthState.Authenticated -> {
                val activity = fragment.activity as MainActivity
                activity.setLoading(false)
                // Reports are fetched only when the adapter is empty, so coming back to an already
                // filled screen does not request them again.
                if (fragment.getReportAdapter().itemCount == 0) fragment.getHomeViewModel().fetchTimeReports()
                fragment.getBinding().let { binding ->
                    fragment.setHomeCalendarHelper(CalendarController(binding.homeCalendarView.calendar, SelectionMode.CLICK))
                    fragment.getHomeCalendarHelper()?.setOnDateSelectListener(HomeDateClickListener(fragment))
                    fragment.getHomeCalendarHelper()?.updateCalendar(fragment.getHomeViewModel().yearMonth, configureCalendar = MonthChangeHandler(fragment))
                    fragment.setCalendarMode(fragment.getShowingCalendar())
                    fragment.stylePieChart(binding.homeIntChart, 84f)
                    fragment.stylePieChart(binding.homeExtChart, 95f)
                    // The month name is always English, whatever the device locale.
                    binding.homeDate.text = fragment.getHomeViewModel().yearMonth.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)
                    fragment.updateMonthHeader()
                    binding.homeNextMonth.clickWithThrottle {
                        // Each month step changes yearMonth first, because the calendar, the
                        // header and the fetch all read it afterwards.
                        fragment.getHomeViewModel().yearMonth = fragment.getHomeViewModel().yearMonth.plusMonths(1);
                        fragment.getHomeCalendarHelper()?.updateCalendar(fragment.getHomeViewModel().yearMonth, configureCalendar = MonthChangeHandler(fragment));
                        binding.homeDate.text = fragment.getHomeViewModel().yearMonth.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)
                        fragment.updateMonthHeader()
                        fragment.getHomeViewModel().fetchTimeReports()
                    }
                    binding.homePrevMonth.clickWithThrottle {
                        fragment.getHomeViewModel().yearMonth = fragment.getHomeViewModel().yearMonth.minusMonths(1);
                        fragment.getHomeCalendarHelper()?.updateCalendar(fragment.getHomeViewModel().yearMonth, configureCalendar = MonthChangeHandler(fragment));
                        binding.homeDate.text = fragment.getHomeViewModel().yearMonth.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)
                        fragment.updateMonthHeader()
                        fragment.getHomeViewModel().fetchTimeReports()
                    }

                    // These observers are tied to the view lifecycle, so they stop when the view
                    // is destroyed. The fragment itself may outlive its view.
                    fragment.getHomeViewModel().timeReports.observe(fragment.viewLifecycleOwner, CallResultObserver(activity, true, ReportsResultHandler(fragment)))

                    fragment.getHomeViewModel().reportedDates.observe(fragment.viewLifecycleOwner, DatesConsumer(fragment))
                    fragment.getHomeViewModel().mainRepository.getBaselinesLiveData().observe(fragment.viewLifecycleOwner, ReportsListConsumer(fragment))
                    fragment.getHomeViewModel().mainRepository.getHolidaysLiveData().observe(fragment.viewLifecycleOwner, HolidaysConsumer(fragment))
                    // A new adapter data observer is registered every time the Authenticated state
                    // is delivered.
                    fragment.getReportAdapter().registerAdapterDataObserver(ReportsDataObserver(fragment))

                    val dividerItemDecoration = DividerItemDecoration(fragment.requireContext(), DividerItemDecoration.VERTICAL)
                    dividerItemDecoration.setDrawable(fragment.requireContext().getDrawable(R.drawable.rv_divider_transparent_height_1)!!)
                    binding.homeRecycler.apply {
                        layoutManager = LinearLayoutManager(context)
                        adapter = fragment.getReportAdapter()
                        addItemDecoration(dividerItemDecoration)
                    }

                    binding.homeCalendar.clickWithThrottle { fragment.showCalendar() }
                    binding.homeFilter.clickWithThrottle { fragment.findNavController().navigate(R.id.action_home_to_filter) }
                    // The peek height is 37% of the full screen height minus the bottom navigation
                    // height. For example, 2000 px * 37 / 100 = 740, and 740 - 150 = 590 px. If
                    // there is no context, nothing is subtracted.
                    BottomSheetBehavior.from(binding.homeBottomSheet).peekHeight =
                        ((Resources.getSystem().displayMetrics.heightPixels * 37) / 100) - (fragment.context?.resources?.getDimensionPixelSize(R.dimen.bottom_navigation_height)
                            ?: 0)
                }
            }
            else -> (fragment.activity as MainActivity).setLoading(true)
        }
    }
}
