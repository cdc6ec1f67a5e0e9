/*
 * Shows one month of time reports: the internal and external hour totals, pie charts of each
 * against the month's expected hours, a calendar panel and a month header with previous and next
 * buttons. onCreate gets HomeViewModel scoped to the home back stack entry and SignInViewModel
 * scoped to the host activity, and builds the report adapter. The binding exists only between
 * onCreateView and onDestroyView, so bindTotals, changeMonth, setCalendarMode and
 * updateMonthHeader must run in that window. changeMonth moves homeVM.yearMonth, then redraws the
 * header, asks for that month's reports and scrolls the calendar.
 */
package co.daltatra.timereporting.ui.fragments.home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.calendar.CalendarController
import app.core.base.ui.calendar.chart.HoleRenderer
import app.ui.home.HomeStateObserver
import app.ui.home.HomeToLogDetailsAction
import app.ui.home.HomeViewModel
import app.ui.home.ReportsAdapter
import app.ui.home.ReportsDataObserver
import app.ui.home.ReportsResultListener
import app.ui.main.SignInViewModel
import app.injection.support.SupportInjectingFragment
import app.util.formatHours
import app.util.getThemeColor
import co.daltatra.timereporting.R
import co.daltatra.timereporting.data.other.model.api.Baseline
import co.daltatra.timereporting.data.other.model.api.UserTimeReport
import co.daltatra.timereporting.databinding.FragmentHomeBinding
import co.daltatra.timereporting.ui.main.MainActivity
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import java.time.YearMonth
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlin.math.absoluteValue

class HomeFragment : SupportInjectingFragment() {

    @JvmField var binding: FragmentHomeBinding? = null
    /**
     * Must be assigned before onCreate runs, or the lateinit read in onCreate throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var homeVM: HomeViewModel
    lateinit var mainVM: SignInViewModel

    lateinit var reportAdapter: ReportsAdapter

    /**
     * Holds the last argument passed to setCalendarMode; it starts true.
     */
    var showingProgress = true

    @JvmField var homeCalendarHelper: CalendarController? = null
    /**
     * Read only through expectedHours here; when two entries share a year-month, the first one
     * wins.
     */
    @JvmField var baselines = ArrayList<Baseline>()

    // Expected hours of the selected month, or null when no baseline is known for it
    val expectedHours get() = baselines.filter { it.yearMonth == homeVM.yearMonth }.firstOrNull()?.hours

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val navController = findNavController()
        // getBackStackEntry throws if the home destination is not on the back stack; scoping to
        // that entry keeps the model while the view is rebuilt.
        val navBackStackEntry = navController.getBackStackEntry(R.id.home)
        homeVM = ViewModelProvider(navBackStackEntry, viewModelFactory)[HomeViewModel::class.java]
        // The host must be a MainActivity, or the cast throws.
        mainVM = ViewModelProvider(activity as MainActivity, viewModelFactory)[SignInViewModel::class.java]

        reportAdapter = ReportsAdapter(arrayListOf(), ::openLogDetails, false)
        // Registered once with the adapter, which lives as long as this fragment, not its view.
        reportAdapter.registerAdapterDataObserver(ReportsDataObserver(this))
    }

    /**
     * Passes the tapped report and null as the navigation arguments.
     */
    private fun openLogDetails(userTimeReport: UserTimeReport) =
        findNavController().navigate(HomeToLogDetailsAction(userTimeReport, null))

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        binding = FragmentHomeBinding.bind(view)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped with the view; methods using binding!! must only run between
        // onCreateView and onDestroyView. The list lets go of the adapter, which outlives it.
        binding?.homeRecycler?.adapter = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).showNavigationIfAuthenticated()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner stops delivery once the view, and with it the binding,
        // is gone.
        mainVM.authState.observe(viewLifecycleOwner, HomeStateObserver(this))
        // This key must match the one the sending screen uses for its result.
        setFragmentResultListener("HomeFragment_REPORTS_UPDATE_RC", ReportsResultListener(this))
    }

    private fun showPieChart(
        chart: PieChart,
        value: Float,
        total: Float,
        @ColorRes color: Int
    ) {
        // Example: 40 of 160 hours gives 25, so slices of 25 and 75; 0 of 0 hits the first branch
        // and gives 100, so no division by zero.
        val percentage = if (value >= total) 100f else value / total * 100
        val pieEntries = listOf(PieEntry(percentage), PieEntry(100 - percentage))
        // The second slice is transparent, so only the filled arc shows.
        val set = PieDataSet(pieEntries, "").apply {
            colors = listOf(
                requireContext().getColor(color),
                requireContext().getColor(android.R.color.transparent)
            )
            setDrawValues(false)
            // A zero shift keeps slices from moving out when selected.
            selectionShift = 0f
        }
        chart.data = PieData(set)
        chart.invalidate()
    }

    fun stylePieChart(
        chart: PieChart,
        radius: Float
    ) {
        // The hole is drawn by HoleRenderer, whose paint takes the theme's colorPrimarySurface,
        // while the chart's own hole color is left transparent.
        chart.renderer = HoleRenderer(chart, chart.animator, chart.viewPortHandler)
        (chart.renderer as HoleRenderer?)?.apply {
            getThemeColor(
                requireContext(),
                R.attr.colorPrimarySurface
            ).also { holePaint?.color = it }
        }

        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.setTransparentCircleColor(Color.TRANSPARENT)
        chart.setTransparentCircleAlpha(0)

        // MPAndroidChart reads this as a percent of the chart's radius.
        chart.holeRadius = radius
        chart.setHoleColor(Color.TRANSPARENT)
        chart.isRotationEnabled = false
        chart.setHighlightPerTapEnabled(false)
    }

    /**
     * A null value, such as unknown expected hours, is shown as the no_info text; otherwise the
     * Double extension formats it.
     */
    fun formatHours(hours: Double?) = hours?.formatHours() ?: getString(R.string.no_info)

    fun bindTotals(
        reports: List<UserTimeReport>,
        monthHours: Double?
    ) {
        // An empty list leaves both sums at 0.0.
        var internalHours = 0.0
        var externalHours = 0.0
        for (report in reports) {
            internalHours += report.internalHours
            externalHours += report.externalHours
        }

        binding!!.apply {

            // Charts are drawn only when expected hours are known; INVISIBLE keeps their space in
            // the layout.
            if (monthHours != null) {
                homeIntChart.visibility = View.VISIBLE
                showPieChart(homeIntChart, internalHours.toFloat(), monthHours.toFloat(), R.color.green)
            } else {
                homeIntChart.visibility = View.INVISIBLE
            }

            // An exact 0.0 shows only the internal layout; any external hours switch to the layout
            // that shows both totals.
            if (externalHours == 0.0) {
                intHours.text = formatHours(internalHours)
                homeIntLayout.visibility = View.VISIBLE
                homeExtLayout.visibility = View.GONE
            } else {
                extHours.text = formatHours(externalHours)
                extIntHours.text = formatHours(internalHours)
                if (monthHours != null) {
                    homeExtChart.visibility = View.VISIBLE
                    showPieChart(homeExtChart, externalHours.toFloat(), monthHours.toFloat(), R.color.light_blue)
                } else {
                    homeExtChart.visibility = View.INVISIBLE
                }
                homeIntLayout.visibility = View.GONE
                homeExtLayout.visibility = View.VISIBLE
            }

            // The same expected value, or the no_info text, is shown in both the calendar panel
            // and the header.
            homeCalendarView.calendarExpected.text = formatHours(monthHours)
            homeExpected.text = formatHours(monthHours)

            homeCalendarView.calendarExt.text = formatHours(externalHours)
            homeCalendarView.calendarInt.text = formatHours(internalHours)
        }
    }

    fun changeMonth(isNext: Boolean) {
        // plusMonths and minusMonths roll over the year, so stepping back from the first month of
        // a year gives the previous year's last month.
        homeVM.yearMonth = isNext.let {
            if (it) homeVM.yearMonth.plusMonths(1) else homeVM.yearMonth.minusMonths(1)
        }
        updateMonthHeader()
        homeVM.fetchTimeReports()
        // Scrolls to the new homeVM.yearMonth, so the calendar matches the header.
        binding!!.homeCalendarView.calendar.smoothScrollToMonth(homeVM.yearMonth)
    }

    fun setCalendarMode(showProgress: Boolean) {
        binding!!.apply {
            homeCalendar.run {
                // The button is activated while the calendar layout is shown, i.e. when
                // showProgress is false.
                isActivated = !showProgress
            }
            // The calendar icon shows while the progress view is up, and the clock icon while the
            // calendar is up.
            homeCalendar.setImageDrawable(
                if (showProgress) context?.getDrawable(R.drawable.ic_calendar)
                else context?.getDrawable(R.drawable.ic_clock)
            )
            // showProgress true shows the progress view and hides the calendar layout; the
            // drawable shows the icon for switching back.
            homeCalendarView.calendarLayout.visibility = if (showProgress) View.INVISIBLE else View.VISIBLE
            homeProgressLayout.visibility = if (showProgress) View.VISIBLE else View.INVISIBLE
            homeBottomSheet.visibility = if (showProgress) View.VISIBLE else View.INVISIBLE
            showingProgress = showProgress
        }
    }

    fun updateMonthHeader() = binding!!.apply {
        // Only the month name is shown, always in English; the year is not.
        homeDate.text = homeVM.yearMonth.month?.getDisplayName(TextStyle.FULL, Locale.ENGLISH)

        val nextMonth = YearMonth.now().plusMonths(1)
        // Example: a selected month ten months before the current one is eleven months from
        // nextMonth, so monthsBack is 11 and the previous button hides.
        val monthsBack = ChronoUnit.MONTHS.between(homeVM.yearMonth, nextMonth).absoluteValue

        // The next button hides once the selection reaches the month after the current one.
        homeNextMonth.visibility = if (homeVM.yearMonth == nextMonth) View.INVISIBLE else View.VISIBLE

        // Going back is limited to eleven months before next month
        homePrevMonth.visibility = if (monthsBack == 11L) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }
}
