package co.daltatra.timereporting

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import stubs.host.Host
import java.time.LocalDate
import java.time.YearMonth
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

/** New report: the add button, project select, date sheet, hours, description and Log, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NewReportTest {
    private val backend: BackendServer = Host.startBackend()

    /** The app's own HTTP log (OkHttp's logging interceptor): the report calls it sends, e.g. "POST me/TimeReport". */
    private val okHttpLog: Logger = Logger.getLogger("okhttp3.OkHttpClient")
    /**
     * Locked because publish can run on OkHttp's own threads while the test reads the list.
     */
    private val reportCalls = mutableListOf<String>()
    private val recorder = object : Handler() {
        override fun publish(record: LogRecord) {
            Regex("^--> (POST|PUT|DELETE) \\S+/v1/(\\S+)").find(record.message ?: "")
                ?.let { synchronized(reportCalls) { reportCalls.add(it.groupValues[1] + " " + it.groupValues[2]) } }
        }
        override fun flush() {}
        override fun close() {}
    }

    init {
        // Added in init so every call of the test is caught. The logger is process-wide, so the
        // handler has to come off in @After.
        okHttpLog.addHandler(recorder)
    }

    @After
    fun stop() {
        // A handler left on the shared logger would keep adding a finished test's calls to its
        // list.
        okHttpLog.removeHandler(recorder)
        backend.stop()
    }

    @Test
    fun logsOneDateSinglyAndThreeDatesThroughTheBatchAndTheMonthShowsThem() {
        val host = TestSupport.signedIn(backend)
        val today = LocalDate.now()

        // One date: the default (today); project, hours and description chosen by the user.
        host.tap("add_button")
        host.tap("new_project_name")
        host.type("p_select_search", "Globex")
        host.tap("Globex Analytics")
        host.tap("p_select_back")
        host.pick("new_int_picker", "6.5")
        host.pick("new_ext_picker", "1.5")
        host.type("new_desc", "planning")
        host.tap("new_log")
        val afterOne = host.screen()
        assertTrue(afterOne.contains("#snack_text \"Logged for"))
        assertTrue(listsRow(afterOne, "6.5", "1.5", "planning"))
        // One date goes through the single-report call and nothing else.
        assertEquals(listOf("POST me/TimeReport"), reportCalls)

        // Three dates of this month from the sheet (today unticked, no holidays), other hours.
        val holidays = runBlocking { TestSupport.repository().service.getHolidays(today.year).body()!! }
            .mapNotNull { it.parsedDate }
        val month = YearMonth.from(today)
        // Holidays are left out because a holiday in the selection brings up a "Log time anyway?"
        // question before logging. The totals below assume three dates are found.
        val days = (1..month.lengthOfMonth()).map { month.atDay(it) }
            .filter { it != today && it !in holidays }.take(3)
        host.tap("add_button")
        host.tap("new_date")
        // Today starts ticked, and tapping its cell unticks it, so only the three dates are
        // logged.
        host.tap("%02d".format(today.dayOfMonth))
        days.forEach { host.tap("%02d".format(it.dayOfMonth)) }
        host.tap("bs_calendar_log_button")
        host.pick("new_int_picker", "3.0")
        host.pick("new_ext_picker", "5.0")
        host.type("new_desc", "review")
        host.tap("new_log")
        // Three dates take a single Batch call, not one call per date.
        assertEquals(listOf("POST me/TimeReport", "POST me/TimeReport/Batch"), reportCalls)

        val held = runBlocking {
            TestSupport.repository().getTimeReports("${month.atDay(1)}T00:00:00.000Z", "${month.atEndOfMonth()}T00:00:00.000Z", null)
        }.data!!.map { "${it.reportingDate.take(10)} ${it.project.id} ${it.internalHours} ${it.externalHours} ${it.workDescription}" }
        // 201 is the id the saved Globex Analytics reports carry.
        val expected = (listOf("$today 201 6.5 1.5 planning") + days.map { "$it 201 3.0 5.0 review" }).sorted()
        assertEquals(expected, held.sorted())

        // Back home, the month's totals count all four and its list shows the batch's reports.
        val home = host.screen()
        // Internal hours are 6.5 + 3 × 3.0 = 15.5 and external hours are 1.5 + 3 × 5.0 = 16.5. The
        // screen must show them as Kotlin prints a Double.
        assertTrue(home.contains("#ext_int_hours \"${6.5 + 3 * 3.0}\"") && home.contains("#ext_hours \"${1.5 + 3 * 5.0}\""))
        assertTrue(listsRow(home, "3.0", "5.0", "review"))
    }

    /** Whether the home list on the screen shows a report row with these hours and description. */
    private fun listsRow(screen: String, internal: String, external: String, description: String) =
        Regex("#h_report_int \"$internal\"\\n\\s+\\S+ #h_report_ext \"$external\"\\n\\s+\\S+ #h_report_desc \"$description\"")
            .containsMatchIn(screen)

    @Test
    fun anEmptyDescriptionKeepsLogDisabledWithTheRequiredError() {
        val host = TestSupport.signedIn(backend)
        host.tap("add_button")
        assertFalse(host.find("new_log").isEnabled)
        host.type("new_desc", "planning")
        assertTrue(host.find("new_log").isEnabled)
        // A blank description counts as empty.
        host.type("new_desc", "   ")
        assertFalse(host.find("new_log").isEnabled)
        assertTrue(host.screen().contains("#textinput_error \"Required\""))
        // A disabled Log sends nothing.
        assertEquals(emptyList<String>(), reportCalls)
    }
}
