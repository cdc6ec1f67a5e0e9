/*
 * A bottom sheet that lets the user pick one date or many, optionally limited to a first and last
 * allowed date, and returns them as yyyy-MM-dd strings through a fragment result. onCreate reads
 * the bounds, the mode and the preselected dates from the arguments, then points the view model at
 * the month of the selected date nearest today. onCreateView builds a CalendarController over the
 * calendar view, gives it the selection, bounds and holidays, and wires the observers and buttons.
 * changeMonth moves the view model's month, then refreshes the arrows and the calendar's scroll.
 * Confirming first checks the selection against holidays and may ask the user before
 * sendSelectedDates posts the result and dismisses.
 */
package co.daltatra.timereporting.ui.fragments.selector_calendar

import app.calendar.CalendarController
import app.calendar.SelectionMode
import app.selector.calendar.CalendarBottomSheetDialogFragmentArgs
import app.selector.calendar.CalendarStatusObserver
import app.selector.calendar.CalendarSelectorViewModel
import app.selector.calendar.SelectedDatesObserver
import app.util.clickWithThrottle
import app.util.formatDates
import app.util.formatLocalDate
import app.util.parseToLocalDate
import app.util.toYearMonth
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import co.daltatra.timereporting.R
import co.daltatra.timereporting.databinding.CalendarBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.injection.AndroidInjector
import app.injection.DispatchingAndroidInjector
import app.injection.HasAndroidInjector
import app.injection.support.AndroidSupportInjection
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.absoluteValue

class CalendarBottomSheetDialogFragment : BottomSheetDialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: CalendarSelectorViewModel
    @JvmField var binding: CalendarBottomSheetBinding? = null
    @JvmField var calendarController: CalendarController? = null
    /**
     * Lower bound parsed from the arguments; updateMonthButtons uses the explicit range only when
     * both bounds are non-null.
     */
    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null
    private var singleSelection = false
    /**
     * Dates preselected when the sheet opens; as a set, duplicate argument strings collapse to one
     * entry.
     */
    private var selectedDates: MutableSet<LocalDate> = mutableSetOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(CalendarSelectorViewModel::class.java)
        arguments?.let { bundle ->
            startDate =
                CalendarBottomSheetDialogFragmentArgs.fromBundle(bundle).firstAllowedDate?.let {
                    // Only the first ten characters are parsed, so a longer timestamp keeps just
                    // its date part; the string must be at least ten characters long.
                    parseToLocalDate(it.substring(0, 10), "yyyy-MM-dd")
                }
            endDate =
                CalendarBottomSheetDialogFragmentArgs.fromBundle(bundle).lastAllowedDate?.let {
                    parseToLocalDate(it.substring(0, 10), "yyyy-MM-dd")
                }
            singleSelection = CalendarBottomSheetDialogFragmentArgs.fromBundle(bundle).isSelectOne
            // mapNotNull drops any entry that parseToLocalDate yields null for, and toMutableSet
            // keeps insertion order.
            selectedDates =
                CalendarBottomSheetDialogFragmentArgs.fromBundle(bundle).selectedDates.mapNotNull {
                    parseToLocalDate(it, "yyyy-MM-dd")
                }.toMutableSet()
        }
        val now = LocalDate.now()
        // Opens on the month of the selected date closest to today in either direction: a date 10
        // days ago beats one 40 days ahead. On a tie the earlier entry wins, and an empty
        // selection falls back to the current month.
        viewModel.setYearMonth(
            selectedDates.minByOrNull { abs(ChronoUnit.DAYS.between(it, now)) }?.toYearMonth()
                ?: now.toYearMonth()
        )
        viewModel.reload()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return CalendarBottomSheetBinding
            .inflate(inflater, container, false)
            .also {
                binding = it

                val mode = if (singleSelection) {
                    SelectionMode.SELECT_ONE
                } else SelectionMode.SELECT_MANY
                calendarController = CalendarController(it.bsCalendarView, mode)

                // In single mode only the first preselected date is applied, or null when none
                // were passed.
                if (singleSelection) {
                    calendarController?.setAsSingleSelection(selectedDates.elementAtOrNull(0))
                } else {
                    calendarController?.select(selectedDates)
                }
                calendarController?.updateCalendar(
                    viewModel.yearMonth,
                    startDate,
                    endDate,
                    app.selector.calendar.MonthSelectedAction(this)
                )
                // Holidays whose parsedDate is null are left out of the calendar's marking.
                calendarController?.setHolidays(
                    viewModel.mainRepository.holidays.mapNotNull { it.parsedDate }
                )
                // Both observers are bound to viewLifecycleOwner, so they stop receiving updates
                // once the view is destroyed.
                calendarController?.selectedDatesLiveData?.observe(
                    viewLifecycleOwner,
                    SelectedDatesObserver(this)
                )
                viewModel.reportedDates.observe(viewLifecycleOwner, CalendarStatusObserver(this))

                binding!!.bsCalendarDate.text = viewModel.yearMonth.month.getDisplayName(
                    TextStyle.FULL,
                    Locale.ENGLISH
                )

                updateMonthButtons()
                it.bsCalendarNextMonth.clickWithThrottle { changeMonth(true) }
                it.bsCalendarPrevMonth.clickWithThrottle { changeMonth(false) }
                // The confirm button goes through the holiday check rather than sending the result
                // directly.
                it.bsCalendarLogButton.clickWithThrottle(HolidayCheckAction(this))
                it.bsLoader.retry.clickWithThrottle { requireViewModel.reload() }
            }.root
    }

    /**
     * Must only run while the view exists, since binding is non-null only between onCreateView and
     * onDestroyView.
     */
    fun updateMonthButtons() {
        val binding = binding!!
        binding.bsCalendarDate.text =
            viewModel.yearMonth.month?.getDisplayName(TextStyle.FULL, Locale.ENGLISH)

        val shownMonth = viewModel.yearMonth

        // The pair is (next arrow, previous arrow). Example with bounds in January and March:
        // showing March hides next, and showing January hides previous.
        val (nextVisibility, prevVisibility) = when {
            // If only one bound is given, it is ignored and the default range applies.
            startDate == null || endDate == null -> {
                val nextMonth = YearMonth.now().plusMonths(1)

                // Without explicit bounds only next month and the 11 before it are reachable, as
                // in the calendar's own range
                when {
                    // Showing next month hides the next arrow but keeps the previous one.
                    shownMonth == nextMonth -> View.INVISIBLE to View.VISIBLE
                    // absoluteValue also hides "previous" when the shown month is 11 months ahead
                    // of next month.
                    ChronoUnit.MONTHS.between(shownMonth, nextMonth).absoluteValue == 11L ->
                        View.VISIBLE to View.INVISIBLE
                    else -> View.VISIBLE to View.VISIBLE
                }
            }
            // This check must come before the two single-bound cases; otherwise a range within one
            // month would still show one arrow.
            shownMonth == endDate?.toYearMonth() && shownMonth == startDate?.toYearMonth() ->
                View.INVISIBLE to View.INVISIBLE
            shownMonth == endDate?.toYearMonth() -> View.INVISIBLE to View.VISIBLE
            // Bounds are compared by month only, so a shown month outside the range keeps both
            // arrows.
            shownMonth == startDate?.toYearMonth() -> View.VISIBLE to View.INVISIBLE
            else -> View.VISIBLE to View.VISIBLE
        }

        binding.bsCalendarNextMonth.visibility = nextVisibility
        binding.bsCalendarPrevMonth.visibility = prevVisibility
    }

    /**
     * An empty or missing selection still posts a result, with an empty list.
     */
    fun sendSelectedDates() {
        val selectedDates = ArrayList<String>()
        calendarController?.selectedDates?.forEach {
            selectedDates.add(formatLocalDate(it, "yyyy-MM-dd"))
        }
        // Listeners registered under RC_KEY read an ArrayList<String> stored under KEY.
        setFragmentResult(
            RC_KEY,
            bundleOf(KEY to selectedDates)
        )
        dismiss()
    }

    override fun getTheme(): Int = R.style.Theme_Rush_BottomSheetDialog_Intense

    /**
     * The sheet opens fully expanded, and with skipCollapsed a downward drag hides it instead of
     * stopping at the collapsed height.
     */
    override fun onResume() {
        super.onResume()
        (dialog as BottomSheetDialog).behavior.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that viewModelFactory is set before onCreate
        // uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding avoids holding the destroyed view; any binding!! access after this
        // point throws.
        binding = null
    }

    /**
     * Child fragments are injected through the injector supplied to this fragment.
     */
    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    companion object {
        const val RC_KEY = "CalendarBottomSheetDialogFragment_SELECTED_DATE_RC"
        const val KEY = "CalendarBottomSheetDialogFragment_SELECTED_DATE_KEY"
        /**
         * Reads the lateinit viewModel, so it throws if accessed before onCreate.
         */
        private val CalendarBottomSheetDialogFragment.requireViewModel
            get() = viewModel

        /**
         * The month is stored first, because updateMonthButtons and scrollToMonth both read the
         * new value from the view model.
         */
        fun CalendarBottomSheetDialogFragment.changeMonth(isNext: Boolean) {
            requireViewModel.apply {
                setYearMonth(yearMonth.run {
                    if (isNext) plusMonths(1L) else minusMonths(1L)
                })
                updateMonthButtons()
                reload()
                binding!!.bsCalendarView.scrollToMonth(viewModel.yearMonth)
            }
        }

        /**
         * Calls updateMonthButtons each time it is invoked.
         */
        private class MonthSelectedAction(
            private val fragment: CalendarBottomSheetDialogFragment
        ) : () -> Unit {
            override fun invoke() {
                fragment.updateMonthButtons()
            }
        }

        /**
         * Confirm handler: it collects the selected dates that are holidays, sorted ascending.
         * With none, it sends at once; otherwise it asks the user first.
         */
        private class HolidayCheckAction(
            private val fragment: CalendarBottomSheetDialogFragment
        ) : () -> Unit {

            override fun invoke() {
                val selectedDays = fragment.calendarController?.selectedDates

                val holidays = fragment.viewModel.mainRepository.holidays
                    .mapNotNull { it.parsedDate }
                    .filter { it in selectedDays ?: emptySet() }
                    .toSortedSet()

                if (holidays.isEmpty()) {
                    fragment.sendSelectedDates()
                } else {
                    val message = formatDates(holidays)
                    MaterialAlertDialogBuilder(fragment.requireContext()).apply {
                        setTitle(fragment.getString(R.string.dialog_holiday_title))
                        // The plural form depends on the holiday count; for example, two holidays
                        // picks the form for a quantity of 2 and fills in the formatted list.
                        setMessage(
                            fragment.context?.resources?.getQuantityString(
                                R.plurals.dialog_holiday_caption,
                                holidays.size,
                                message
                            )
                        )
                        // Cancel only closes the alert, leaving the sheet open with its selection
                        // intact.
                        setNegativeButton(
                            fragment.getString(R.string.dialog_cancel)
                        ) { _, _ ->
                        }
                        setPositiveButton(
                            fragment.getString(
                                R.string.dialog_holiday_confirm
                            )
                        ) { _, _ ->
                            fragment.sendSelectedDates()
                        }
                        show()
                    }
                }
            }
        }
    }
}
