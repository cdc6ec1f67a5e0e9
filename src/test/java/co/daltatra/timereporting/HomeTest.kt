/*
 * Robolectric tests that drive the app's home tab against a backend server started through Host,
 * each from the same two seeded reports. home signs a user in, logs the reports through
 * TestSupport and runs any extra setup. It then closes that first launch and opens the app again,
 * so the tab's first load reads what the backend holds. The Host extensions find views by
 * resource-id name and read the screen dump, and baseline recomputes the expected hours from the
 * seed file so that assertions follow the current calendar. One test replaces the server with one
 * built from an edited seed.
 */
package co.daltatra.timereporting

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.data.repository.MainRepository
import app.filter.ui.ProjectFilter
import app.filter.ui.ProjectFilterAdapter
import app.network.TimeReportApi
import app.selector.calendar.CalendarSelectorViewModel
import app.ui.home.HomeViewModel
import app.ui.home.ReportsDataObserver
import co.daltatra.timereporting.data.other.model.api.UserTimeReport
import co.daltatra.timereporting.ui.fragments.home.HomeFragment
import co.daltatra.timereporting.ui.views.PartiallyCheckedImageView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.CompletableDeferred
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import stubs.host.Host
import java.io.File
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/** The home tab against the backend stand-in: month, month change, day and report, refresh, filter. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private var backend: BackendServer = Host.startBackend()
    /**
     * Taken when the test instance is created, so every day number below refers to the current
     * calendar month.
     */
    private val month = YearMonth.now()
    /**
     * A relative path, resolved against the working directory the tests run in.
     */
    private val seedFile = File("stubs/backend/seed.json")

    @After
    fun stop() = backend.stop()

    /** Signs in, logs 8 h on day 3 (101) and 2+6 h on day 4 (201), and opens the app again: the home tab. */
    private fun home(vararg more: () -> Unit): Host {
        val first = TestSupport.signedIn(backend)
        // Together the two reports make the month totals 10 internal hours (8 + 2) and 6 external
        // hours, the figures the tests check.
        TestSupport.log(month.atDay(3), 101, 8.0, 0.0, "planning")
        TestSupport.log(month.atDay(4), 201, 2.0, 6.0, "support")
        // Extra setup, such as a report in another month, runs before the relaunch so that the new
        // launch sees it.
        more.forEach { it() }
        // The first launch is taken through pause, stop and destroy before the new one starts, so
        // only one activity remains.
        first.controller.pause().stop().destroy()
        return Host.launch(backend)
    }

    private fun Host.text(id: String) = (find(id) as TextView).text.toString()
    private fun Host.shown(id: String) =
        activity.findViewById<View>(activity.resources.getIdentifier(id, "id", activity.packageName)).isShown

    /** Internal and external hours of a day cell of the calendar. */
    private fun Host.cell(day: Int): List<String> = (find("%02d".format(day)).parent as View).let { cell ->
        listOf(R.id.day_int_hours, R.id.day_ext_hours).map { cell.findViewById<TextView>(it).text.toString() }
    }

    private fun Host.nav() = Navigation.findNavController(activity, R.id.nav_host_fragment)
    /**
     * Takes the text between the first quote and the trailing quote of each report-description
     * line, in screen order.
     */
    private fun Host.listed() = screen().lines().filter { "#h_report_desc" in it }.map { it.substringAfter('"').trimEnd('"') }
    /**
     * Full English month name, the form the header text is compared against.
     */
    private fun name(m: YearMonth) = m.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)

    /** Working days of the month less the seed's holidays, times 8, as the stand-in derives baselines. */
    private fun baseline(m: YearMonth): String {
        // A year missing from the seed's holiday map gives null here, and so an empty list.
        val holidays = seed().getAsJsonObject("holidays").getAsJsonArray(m.year.toString())
            ?.map { it.asJsonObject["date"].asString.take(10) }.orEmpty()
        // Counts the Monday-to-Friday days not in the holiday list and multiplies by 8. A month
        // with 23 weekdays and one weekday holiday gives 22 × 8 = 176, while a holiday on a
        // weekend changes nothing.
        return (1..m.lengthOfMonth()).map { m.atDay(it) }
            .count { it.dayOfWeek < DayOfWeek.SATURDAY && it.toString() !in holidays }.times(8).toString()
    }

    /**
     * The seed is parsed afresh on each call, so a caller can edit the returned object without
     * affecting later reads.
     */
    private fun seed(): JsonObject = JsonParser.parseString(seedFile.readText()).asJsonObject

    @Test
    fun theMonthShowsEachDaysHoursTheTotalsAgainstTheBaselineAndTheReports() {
        val host = home()

        // Totals are shown without a decimal, unlike report rows and day cells, which show "8.0".
        assertEquals(listOf("10", "6", baseline(month)),
            listOf(host.text("ext_int_hours"), host.text("ext_hours"), host.text("home_expected")))
        assertTrue(host.shown("home_int_chart") && host.shown("home_ext_chart"))
        // Header pattern: day without padding, full English month name, two-digit year.
        val header = DateTimeFormatter.ofPattern("d MMMM, yy", Locale.ENGLISH)
        // Keeps the report rows of the screen dump and drops each line's leading token, leaving
        // the id and its quoted text.
        val rows = host.screen().lines().filter { "#h_report" in it }.map { it.trim().substringAfter(' ') }
        assertEquals(listOf(
            "#h_report_header \"${header.format(month.atDay(3))}\"", "#h_report_layout",
            "#h_report_project \"Acme Mobile App (Acme Corp)\"", "#h_report_int \"8.0\"", "#h_report_desc \"planning\"",
            "#h_report_header \"${header.format(month.atDay(4))}\"", "#h_report_layout",
            "#h_report_project \"Globex Analytics (Globex)\"", "#h_report_int \"2.0\"", "#h_report_ext \"6.0\"",
            "#h_report_desc \"support\""), rows)

        // The calendar shows the same month, and an empty string marks a day with no hours of that
        // kind; day 5 has none of either.
        host.tap("home_calendar")
        assertEquals(listOf("8.0", ""), host.cell(3))
        assertEquals(listOf("2.0", "6.0"), host.cell(4))
        assertEquals(listOf("", ""), host.cell(5))
        assertEquals(listOf("10", "6", baseline(month)),
            listOf("calendar_int", "calendar_ext", "calendar_expected").map { host.text(it) })
    }

    @Test
    fun arrowsAndSwipeChangeTheMonthWithinNextMonthAndTenBefore() {
        val previous = month.minusMonths(1)
        val host = home({ TestSupport.log(previous.atDay(10), 101, 4.0, 0.0, "earlier") })

        host.tap("home_prev_month")
        assertEquals(name(previous), host.text("home_date"))
        assertEquals(listOf("earlier"), host.listed())
        // With a single 4-hour report, int_hours reads 4, and the baseline is recomputed for that
        // earlier month.
        assertEquals(listOf("4", baseline(previous)), listOf(host.text("int_hours"), host.text("home_expected")))

        host.tap("home_calendar")
        assertEquals(listOf("4.0", ""), host.cell(10))
        // A right-to-left swipe on the calendar moves forward one month, back to the current one.
        swipeLeft(host)
        assertEquals(name(month), host.text("home_date"))
        assertEquals(listOf("8.0", ""), host.cell(3))
        assertEquals("10", host.text("calendar_int"))

        host.tap("home_next_month")
        assertEquals(name(month.plusMonths(1)), host.text("home_date"))
        // Next month has no reports, so the total reads 0 while the day cell stays empty.
        assertEquals(listOf("0", ""), listOf(host.text("calendar_int"), host.cell(3)[0]))
        // Next month is the latest one reachable, so its forward arrow is hidden.
        assertFalse(host.shown("home_next_month"))

        // Starting from next month, eleven steps back reach ten months before the current one, the
        // earliest reachable, where the back arrow is hidden.
        repeat(11) { host.tap("home_prev_month") }
        assertEquals(name(month.minusMonths(10)), host.text("home_date"))
        assertFalse(host.shown("home_prev_month"))
    }

    private fun swipeLeft(host: Host) {
        val calendar = host.find("calendar")
        // The gesture runs from 90% to 10% of the calendar's width along its vertical middle, with
        // all events sharing one down time, and settle lets the page change finish.
        val (down, y) = SystemClock.uptimeMillis() to calendar.height / 2f
        listOf(MotionEvent.ACTION_DOWN to 0.9f, MotionEvent.ACTION_MOVE to 0.1f, MotionEvent.ACTION_UP to 0.1f).forEach { (action, x) ->
            calendar.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, calendar.width * x, y, 0))
        }
        host.settle()
    }

    @Test
    fun tappingADayWithReportsOpensTheDayLogAndTappingAReportOpensItsDetails() {
        val host = home()
        host.tap("home_calendar")
        // Day 5 has no reports, so tapping it leaves the home screen in place.
        host.tap("05")
        assertEquals(R.id.homeFragment, host.nav().currentDestination!!.id)

        host.tap("04")
        assertEquals(R.id.dayLogFragment, host.nav().currentDestination!!.id)
        // The day log receives the day's reports as a parcelable array argument, and day 4 holds a
        // single report.
        val reports = host.nav().currentBackStackEntry!!.arguments!!.getParcelableArray("timeReports")!!
        assertEquals(listOf("support"), reports.map { (it as UserTimeReport).workDescription })
        host.back()
        // The home view is created again, and its report list keeps one data observer.
        val home = (host.activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.single() as HomeFragment
        // Reads the adapter's private observer list by reflection, which depends on the
        // RecyclerView and Observable field names mObservable and mObservers.
        val observable = RecyclerView.Adapter::class.java.getDeclaredField("mObservable").apply { isAccessible = true }.get(home.reportAdapter)
        val observers = android.database.Observable::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(observable)
        // A count above one would mean each creation of the view registers another observer that
        // is never removed.
        assertEquals(1, (observers as List<*>).count { it is ReportsDataObserver })

        host.tap("home_calendar")
        // Tapping a report row by its description opens its details, with the report passed as the
        // timeReport argument.
        host.tap("planning")
        assertEquals(R.id.logDetailsFragment, host.nav().currentDestination!!.id)
        val report = host.nav().currentBackStackEntry!!.arguments!!.getParcelable<UserTimeReport>("timeReport")!!
        assertEquals("planning", report.workDescription)
    }

    @Test
    fun anUpdateResultRefetchesTheMonthOnlyWhenOneOfItsDatesIsInTheShownMonth() {
        val host = home()
        // The day-5 report is logged after the home tab has loaded, so it can appear only after a
        // refetch.
        TestSupport.log(month.atDay(5), 101, 1.0, 0.0, "late")
        // Posts a fragment result on the nav host's child manager, carrying the given date under
        // the request and key names the home screen uses, then waits for the main looper.
        fun send(date: LocalDate) {
            val navHost = (host.activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            navHost.childFragmentManager.setFragmentResult("HomeFragment_REPORTS_UPDATE_RC",
                bundleOf("HomeFragment_REPORTS_UPDATE_KEY" to arrayListOf(date.toString())))
            host.settle()
        }

        // A date in the previous month leaves the list unchanged, so no refetch happened.
        send(month.minusMonths(1).atDay(5))
        assertEquals(listOf("planning", "support"), host.listed())
        send(month.atDay(5))
        assertEquals(listOf("planning", "support", "late"), host.listed())
        // The refetched total includes the new hour: 10 + 1 = 11.
        assertEquals("11", host.text("ext_int_hours"))
    }

    @Test
    fun theFilterNarrowsTheMonthToTheCheckedProjectsAndResetBringsAllBack() {
        val host = home()
        host.tap("home_filter")
        // A search filters on a worker thread, which leaves the shown list to the main thread.
        val adapter = (host.find("filter_rv") as RecyclerView).adapter as ProjectFilterAdapter
        val shown = adapter.filteredProjects
        // Calling the private performFiltering by reflection runs only the computing step, without
        // publishResults, so the shown list must remain the very same object.
        ProjectFilter::class.java.getDeclaredMethod("performFiltering", CharSequence::class.java)
            .apply { isAccessible = true }.invoke(adapter.filter, "globex")
        assertSame(shown, adapter.filteredProjects)
        host.tap("Acme Corp")
        // The account's own check follows its projects.
        val accountCheck = (host.find("Acme Corp").parent as View).findViewById<PartiallyCheckedImageView>(R.id.i_account_check)
        // The level is compared with the enum ordinal because the view sets its image level from
        // that ordinal.
        assertEquals(PartiallyCheckedImageView.CheckState.UNCHECKED.ordinal, accountCheck.drawable.level)
        // After the Company entry is tapped, every project check on screen is shown disabled.
        host.tap("Company")
        val checks = host.screen().lines().filter { "#i_project_check" in it }
        assertTrue(checks.isNotEmpty() && checks.all { "[disabled]" in it })
        host.tap("filter_done")
        assertEquals(R.id.homeFragment, host.nav().currentDestination!!.id)
        // Only the second project's report remains, with totals of 2 internal and 6 external
        // hours.
        assertEquals(listOf("support"), host.listed())
        assertEquals(listOf("2", "6"), listOf(host.text("ext_int_hours"), host.text("ext_hours")))

        host.tap("home_filter")
        // Reset followed by back, without Done, still brings back both reports.
        host.tap("filter_reset")
        host.back()
        assertEquals(listOf("planning", "support"), host.listed())
    }

    @Test
    fun whenTwoMonthsAreFetchedAtOnceTheLatestOneIsShownWhicheverAnswersLast() {
        val host = home()
        val real = TestSupport.repository().service
        // One unfinished gate per month, for the previous and the current month; each fetch for a
        // month waits on its own gate.
        val gates = mapOf(month.minusMonths(1) to CompletableDeferred<Unit>(), month to CompletableDeferred<Unit>())
        // The app's API, with each month's reports held back until its gate opens.
        val api = object : TimeReportApi by real {
            // The month is parsed from the first seven characters of dateFrom, its yyyy-MM part,
            // and every other call goes straight to the real service.
            override suspend fun getTimeReports(dateFrom: String, dateTo: String, projectIds: Array<Int>?) =
                gates.getValue(YearMonth.parse(dateFrom.take(7))).await().let { real.getTimeReports(dateFrom, dateTo, projectIds) }
        }
        // The view models are built directly over the delayed API, apart from the screen, and the
        // empty observeForever keeps reportedDates active so that it receives a value.
        val homeVM = HomeViewModel(MainRepository(api))
        val sheetVM = CalendarSelectorViewModel(MainRepository(api)).apply { reportedDates.observeForever {} }
        // mapOf keeps insertion order, so the previous month is requested first and the current
        // month last.
        for (shown in gates.keys) {
            homeVM.yearMonth = shown
            homeVM.fetchTimeReports()
            sheetVM.setYearMonth(shown)
            sheetVM.reload()
        }
        // The later request answers first and the earlier one last, yet the assertions require the
        // current month's data, so the late answer must not overwrite it.
        gates.getValue(month).complete(Unit)
        host.settle()
        gates.getValue(month.minusMonths(1)).complete(Unit)
        host.settle()

        assertEquals(listOf("planning", "support"), homeVM.timeReports.value!!.data!!.map { it.workDescription })
        // Day keys take the form dd.MM, here days 3 and 4 of the current month.
        assertEquals(setOf(3, 4).map { "%02d.%02d".format(it, month.monthValue) }.toSet(), sheetVM.reportedDates.value!!.data!!.keys)
    }

    @Test
    fun aMonthWithoutABaselineShowsNoInfoInsteadOfTheExpectedHoursAndCharts() {
        // A holiday dated month 13 makes the stand-in refuse the baselines of both years the app asks for.
        val seed = seed()
        // The bad date goes into the year of each end of the reachable range, creating that year's
        // array if the seed has none; when both ends fall in one year, the entry is added twice.
        listOf(month.plusMonths(1), month.minusMonths(10)).forEach {
            val year = it.year.toString()
            val holidays = seed.getAsJsonObject("holidays").run { getAsJsonArray(year) ?: JsonArray().also { a -> add(year, a) } }
            holidays.add(JsonObject().apply { addProperty("date", "$year-13-01T00:00:00"); addProperty("name", "none") })
        }
        // The running server is stopped and replaced before home(), so the whole test runs against
        // the edited seed and @After stops the new server.
        backend.stop()
        backend = TestSupport.backendWithSeed(seed.toString())

        val host = home()
        // The expected text is read from resources, so the assertion follows the app's own string.
        val noInfo = host.activity.getString(R.string.no_info)
        // The totals still come from the reports and are unaffected by the missing baseline.
        assertEquals(listOf("10", "6", noInfo),
            listOf(host.text("ext_int_hours"), host.text("ext_hours"), host.text("home_expected")))
        assertFalse(host.shown("home_int_chart") || host.shown("home_ext_chart"))
    }
}
