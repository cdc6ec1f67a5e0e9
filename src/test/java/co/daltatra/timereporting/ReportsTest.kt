package co.daltatra.timereporting

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.projectselect.ui.ProjectAdapter
import app.projectselect.ui.ProjectFilter
import com.google.gson.JsonParser
import com.shawnlin.numberpicker.NumberPicker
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
import java.io.File
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/** Day log, log details, edit, project select and the date-picker sheet, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ReportsTest {
    private val month = YearMonth.now()
    /**
     * The first weekday from the 20th that is not today. It becomes the seed's only holiday.
     */
    private val holiday = workday(20)
    /** Acme Web Portal (102) opens on the 8th of this month; every other project a year either side. */
    private val portalOpens = month.atDay(8)
    /**
     * month, holiday and portalOpens must be declared before this line, because startBackend reads
     * all three while the instance is being built. Declared after it, they would still be unset.
     */
    private val backend: BackendServer = startBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun dayLogListsTheDaysReportsWithTheirTotalsAndOpensTheirDetails() {
        val day = workday(1)
        val host = home {
            TestSupport.log(day, 101, 8.0, 0.0, "planning")
            TestSupport.log(day, 201, 2.0, 6.5, "support")
            TestSupport.log(workday(15), 101, 4.0, 0.0, "other day")
        }
        host.tap("home_calendar")
        // A calendar cell's text is the zero-padded day number, e.g. "05".
        host.tap(cell(day))
        assertEquals(format(day), host.text("day_log_date"))
        // The internal total is 8 + 2 = 10 and the external total is 0 + 6.5.
        assertEquals("10", host.text("day_log_internal"))
        assertEquals("6.5", host.text("day_log_external"))
        // The quotes match a view's whole text as the screen dump prints it, not part of a longer
        // text.
        assertTrue(host.shows("\"planning\"") && host.shows("\"support\""))
        // The report on the 15th belongs to another day, so the day log leaves it out.
        assertFalse(host.shows("other day"))

        host.tap("support")
        assertEquals("support", host.text("log_details_desc"))
        host.tap("log_details_close")
        assertEquals(format(day), host.text("day_log_date"))
        host.tap("day_log_close")
        assertFalse(host.shows("#day_log_date"))
        host.find("home_date")
    }

    @Test
    fun logDetailsShowTheReportAndOfferEditOnlyFromTheCurrentMonthOn() {
        val earlier = workday(1, month.minusMonths(1))
        val day = workday(1)
        val host = home {
            TestSupport.log(earlier, 101, 3.5, 1.0, "last month")
            TestSupport.log(day, 201, 8.0, 0.0, "this month")
        }
        // The home screen starts on this month, so the earlier report is one month back.
        host.tap("home_prev_month")
        host.tap("last month")
        assertEquals(format(earlier), host.text("log_details_title"))
        assertEquals(format(earlier), host.text("log_details_date"))
        assertEquals("3.5", host.text("log_details_int_time"))
        assertEquals("1.0", host.text("log_details_ext_time"))
        assertEquals("Acme Mobile App (Acme Corp)", host.text("log_details_project_name"))
        assertEquals("last month", host.text("log_details_desc"))
        // A report from a past month can be viewed but not edited.
        assertFalse(host.find("log_details_edit").isEnabled)
        host.tap("log_details_close")

        host.tap("home_next_month")
        host.tap("this month")
        assertTrue(host.find("log_details_edit").isEnabled)
        host.tap("log_details_edit")
        assertEquals("Globex Analytics (Globex)", host.text("edit_project_name"))
        assertEquals(format(day), host.text("edit_date"))
        assertEquals("this month", host.text("edit_desc"))
        // The pickers hold half-hour steps offset by one, so 8.0 hours gives 8 × 2 + 1 = 17 and
        // 0.0 gives 1.
        assertEquals(8 * 2 + 1, (host.find("edit_int_picker") as NumberPicker).value)
        assertEquals(1, (host.find("edit_ext_picker") as NumberPicker).value)
    }

    @Test
    fun editSavesNewHoursDescriptionDateAndProjectAndRefreshesTheMonth() {
        // This day lies on or after the 8th, so it is inside project 102's range.
        val day = workday(8)
        val newDay = workday(15)
        val host = home { TestSupport.log(day, 102, 8.0, 0.0, "planning") }
        host.edit("planning")

        // An empty description disables save and shows "Required" until text returns.
        host.type("edit_desc", "")
        assertFalse(host.find("edit_save").isEnabled)
        assertEquals("Required", host.text("textinput_error"))
        host.type("edit_desc", "review")
        assertTrue(host.find("edit_save").isEnabled)
        host.pick("edit_int_picker", "3.5")
        host.pick("edit_ext_picker", "1.0")

        // The sheet keeps to the project's range: it starts on the 8th, so no earlier month and no 3rd.
        host.tap("edit_date")
        assertFalse(host.shows("#bs_calendar_prev_month"))
        // The 3rd lies before the project opens, so tapping it leaves the selection on the
        // report's own day, as the button label shows.
        host.tap("03")
        assertEquals("Log ${format(day)}", host.text("bs_calendar_log_button"))
        host.tap(cell(newDay))
        // Logging the chosen day closes the sheet and fills the date field.
        host.tap("bs_calendar_log_button")
        assertEquals(format(newDay), host.text("edit_date"))

        host.tap("edit_project_name")
        host.type("p_select_search", "globex")
        host.tap("Globex Analytics")
        host.tap("p_select_back")
        assertEquals("Globex Analytics (Globex)", host.text("edit_project_name"))

        // The confirmation names the report's old date. The saved report carries the new day,
        // project 201, 3.5 and 1.0 hours, and the new description.
        host.tap("edit_save")
        host.find("Report for ${format(day)} edited")
        val saved = reports().single()
        // The date comes back as midnight UTC of the chosen day.
        assertEquals(listOf(201, "${newDay}T00:00:00Z", 3.5, 1.0, "review"),
            listOf(saved.project.id, saved.reportingDate, saved.internalHours, saved.externalHours, saved.workDescription))
        // Back home, the month list shows the edited report in place of the old description.
        host.find("home_date")
        assertTrue(host.shows("\"Globex Analytics (Globex)\"") && host.shows("\"review\""))
        assertFalse(host.shows("\"planning\""))
    }

    @Test
    fun editKeepsTheUnsavedChoicesWhenTheWindowIsRecreated() {
        val day = workday(8)
        val host = home { TestSupport.log(day, 101, 8.0, 0.0, "planning") }
        host.edit("planning")
        host.pick("edit_int_picker", "3.5")
        host.tap("edit_project_name")
        host.type("p_select_search", "globex")
        host.tap("Globex Analytics")
        host.tap("p_select_back")

        // Recreation rebuilds the activity, and settle lets the new one finish loading. The
        // project choice and the 3.5 hours must survive into the saved report.
        host.controller.recreate()
        host.settle()
        assertEquals("Globex Analytics (Globex)", host.text("edit_project_name"))
        host.tap("edit_save")
        host.find("Report for ${format(day)} edited")
        assertEquals(listOf(201, 3.5), reports().single().let { listOf(it.project.id, it.internalHours) })
    }

    @Test
    fun deleteAsksFirstAndCancelKeepsTheReport() {
        val day = workday(1)
        val host = home { TestSupport.log(day, 101, 8.0, 0.0, "obsolete") }
        host.edit("obsolete")

        host.tap("edit_delete")
        host.find("Delete report?")
        host.tap("Cancel")
        // Cancel closes the dialog, the report stays on the backend, and the edit screen remains
        // open.
        assertFalse(host.shows("Delete report?"))
        assertEquals(1, reports().size)
        host.find("edit_save")

        host.tap("edit_delete")
        // Confirming deletes the report on the backend and returns home.
        host.tap("Delete")
        host.find("Report for ${format(day)} deleted")
        assertEquals(0, reports().size)
        host.find("home_date")
        assertFalse(host.shows("obsolete"))
    }

    @Test
    fun projectSelectGroupsByAccountSearchesAndReturnsTheChoiceWithADateInItsRange() {
        val host = home { TestSupport.log(workday(1), 101, 8.0, 0.0, "planning") }
        host.edit("planning")
        host.tap("edit_project_name")

        // The search matches the account name regardless of case. The report's current project,
        // 101, is the checked one.
        host.type("p_select_search", "CORP")
        assertEquals("Acme Corp", host.text("i_project_account"))
        assertEquals("2 projects", host.text("i_project_count"))
        assertTrue(host.checked("Acme Mobile App"))
        assertFalse(host.checked("Acme Web Portal"))
        // The expand control toggles the group, here collapsing it.
        host.tap("i_project_expand")
        assertFalse(host.shows("Acme Mobile App"))
        // A search filters on a worker thread, which leaves the accounts' expansion to the main thread.
        val adapter = (host.find("p_select_rv") as RecyclerView).adapter as ProjectAdapter
        val accounts = adapter.accountsMap.toMap()
        // Reflection reaches performFiltering, which the filter does not expose, and runs only
        // that step on the test thread.
        ProjectFilter::class.java.getDeclaredMethod("performFiltering", CharSequence::class.java)
            .apply { isAccessible = true }.invoke(adapter.filter, "acme")
        // Copies taken before and after are compared, so any change the filtering step makes to
        // the accounts' map fails here.
        assertEquals(accounts, adapter.accountsMap.toMap())
        host.tap("i_project_expand")
        // Expanding again shows the group's projects once more.
        host.find("Acme Mobile App")

        host.type("p_select_search", "analytics")
        // An account with a single project uses the one-row layout and its own account id.
        assertEquals("Globex", host.text("i_project_one_account"))
        assertFalse(host.shows("Acme"))
        host.type("p_select_search", "nothing like it")
        // A search with no match shows the empty view.
        host.find("p_select_empty")

        host.type("p_select_search", "portal")
        // Choosing project 102 moves the check mark to it.
        host.tap("Acme Web Portal")
        assertTrue(host.checked("Acme Web Portal"))
        host.tap("p_select_back")
        assertEquals("Acme Web Portal (Acme Corp)", host.text("edit_project_name"))
        // The report's date lies before the project opens: it moves to the project's first day.
        assertEquals(format(portalOpens), host.text("edit_date"))
    }

    @Test
    fun datePickerSheetSelectsSeveralDatesMovesMonthsAndAsksBeforeAHoliday() {
        val reported = workday(1)
        val other = workday(15)
        val host = home { TestSupport.log(reported, 101, 8.0, 0.0, "planning") }
        host.tap("add_button")
        host.tap("new_date")
        assertEquals(name(month), host.text("bs_calendar_date"))
        // The calendar shows the already reported day's 8.0 internal hours.
        assertTrue(host.shows("#day_int_hours \"8.0\""))
        assertEquals("Log ${format(LocalDate.now())}", host.text("bs_calendar_log_button"))
        host.tap(cell(LocalDate.now()))
        // Today starts out selected, so tapping its cell deselects it, and with nothing selected
        // the log button is disabled.
        assertFalse(host.find("bs_calendar_log_button").isEnabled)

        // Moving forward a month and back returns the sheet to this month.
        host.tap("bs_calendar_next_month")
        assertEquals(name(month.plusMonths(1)), host.text("bs_calendar_date"))
        host.tap("bs_calendar_prev_month")
        host.tap(cell(other))
        host.tap(cell(holiday))
        // The label is read with two days selected, for the checks after the dialog.
        val label = host.text("bs_calendar_log_button")
        assertTrue(host.find("bs_calendar_log_button").isEnabled)

        host.tap("bs_calendar_log_button")
        // Logging with a holiday among the selection first asks for confirmation, naming that
        // holiday's date.
        assertEquals("${format(holiday)} is a holiday. Log time anyway?", host.text("message"))
        host.tap("Cancel")
        // Cancel keeps both days selected, so the label is unchanged.
        assertEquals(label, host.text("bs_calendar_log_button"))
        host.tap("bs_calendar_log_button")
        host.tap("Log anyway")
        assertFalse(host.shows("#bs_calendar_log_button"))
        // The new report's date field takes the label's text without its "Log " prefix.
        assertEquals(label.removePrefix("Log "), host.text("new_date"))
    }

    /** The seed, with dates around today: projects open a year either side (102 from the 8th), one holiday. */
    private fun startBackend(): BackendServer {
        val seed = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject
        for (project in seed.getAsJsonArray("projects").map { it.asJsonObject }) {
            // Only project 102 opens on portalOpens; all other projects open on the first day of
            // this month a year back. Every project closes at the end of this month a year ahead.
            val opens = if (project["id"].asInt == 102) portalOpens else month.minusYears(1).atDay(1)
            project.getAsJsonObject("restriction").apply {
                addProperty("firstAllowedDate", "${opens}T00:00:00")
                addProperty("lastAllowedDate", "${month.plusYears(1).atEndOfMonth()}T00:00:00")
            }
        }
        // Replaces the seed's holidays with one entry under this year's key.
        seed.add("holidays", JsonParser.parseString(
            """{"${month.year}": [{"date": "${holiday}T00:00:00", "name": "Test Day"}]}"""))
        return TestSupport.backendWithSeed(seed.toString())
    }

    /** Signs in, logs through the app's repository, and has the home screen fetch the month again. */
    private fun home(log: () -> Unit): Host {
        val host = TestSupport.signedIn(backend)
        log()
        // The home screen loaded before the reports existed, so stepping a month forward and back
        // makes it fetch this month again.
        host.tap("home_next_month")
        host.tap("home_prev_month")
        return host
    }

    private fun reports() = TestSupport.repository().let {
        // Lists from the 1st to the month's last day with no project filter. data!! throws if the
        // call failed.
        runBlocking { it.getTimeReports(it.formatIsoDate(month.year, month.monthValue, 1), it.formatMonthIsoDate(month), null) }.data!!
    }

    /** The first weekday on or after the day of the month that is not today. */
    private fun workday(from: Int, of: YearMonth = month) = generateSequence(of.atDay(from)) { it.plusDays(1) }
        .first { it.dayOfWeek < DayOfWeek.SATURDAY && it != LocalDate.now() }

    /**
     * "%02d" pads the day number to two digits, e.g. 5 becomes "05".
     */
    private fun cell(day: LocalDate) = "%02d".format(day.dayOfMonth)

    /**
     * Formats a date as month name, comma and unpadded day, the form the screens show.
     */
    private fun format(day: LocalDate) = day.format(DateTimeFormatter.ofPattern("MMMM, d"))

    /**
     * The full English month name, as the calendar sheet's heading shows it.
     */
    private fun name(of: YearMonth) = of.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)

    /**
     * Opens the report's details by tapping its description, then moves on to the edit screen.
     */
    private fun Host.edit(description: String) {
        tap(description)
        tap("log_details_edit")
    }

    /**
     * Throws if the view is not a TextView.
     */
    private fun Host.text(id: String) = (find(id) as TextView).text.toString()

    /**
     * A plain substring search over the whole dump, so it also matches part of a text or an id
     * written with "#".
     */
    private fun Host.shows(text: String) = screen().contains(text)

    /** A project row's check mark (grouped or one-row layout), which shows the selection by being enabled. */
    private fun Host.checked(project: String) = (find(project).parent as View).let {
        (it.findViewById(R.id.i_project_check) ?: it.findViewById<View>(R.id.i_project_one_check)).isEnabled
    }
}
