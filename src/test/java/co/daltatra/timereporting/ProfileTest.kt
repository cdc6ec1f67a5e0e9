package co.daltatra.timereporting

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import co.daltatra.timereporting.ui.main.MainActivity
import co.daltatra.timereporting.ui.notification.AlarmReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.host.Host
import java.io.File
import java.text.DecimalFormat
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/** Profile tab, vacation and sick-leave sheets, settings and reminders, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h1600dp") // room for every summary row and month
class ProfileTest {
    private val today = LocalDate.now()
    private val year = today.year
    /**
     * Counts the months of this year that have already ended: 0 in January, 2 in March. The
     * accrual expectations below add 1.5 days for each of them.
     */
    private val elapsed = today.monthValue - 1

    /** The stand-in, its seed's leave years moved so that they are this year and last year. */
    private val backend: BackendServer = run {
        // Adds the gap between the current year and the base year written here to every "year"
        // number in the seed, so a seed year equal to that base becomes this year and the year
        // before it becomes last year. The edit is a plain text replacement, so only numbers
        // written exactly as "year": followed by a space are moved.
        val seed = Regex("\"year\": (\\d+)").replace(File("stubs/backend/seed.json").readText()) {
            "\"year\": ${it.groupValues[1].toInt() + year - 2026}"
        }
        TestSupport.backendWithSeed(seed)
    }

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * The shadow of the application's AlarmManager, shared by the tests for reading and firing the
     * reminder alarm.
     */
    private val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    @After
    fun stop() = backend.stop()

    /** The texts shown in views with these id names, in screen order ("" for an empty one). */
    private fun Host.texts(vararg ids: String) = Regex("#(\\w+)(?: \"([^\"]*)\")?").findAll(screen())
        .filter { it.groupValues[1] in ids }.map { it.groupValues[2] }.toList()

    /**
     * Relies on each summary row contributing its two views in screen order, the amount first and
     * the label second, and prints them label first. For example, the pair ("6.5", "Balance")
     * becomes "Balance 6.5". An odd count would leave a one-element chunk, and the destructuring
     * would throw.
     */
    private fun Host.summary() = texts("i_nw_desc", "i_nw_hrs").chunked(2).map { (hrs, desc) -> "$desc $hrs" }

    /**
     * "#.##" keeps at most two decimals and drops a zero fraction, so 7.0 prints as "7" and 6.5 as
     * "6.5".
     */
    private fun days(value: Double) = DecimalFormat("#.##").format(value)

    /**
     * Posts one eight-hour report with no external hours, in this year unless inYear is given. The
     * tests choose the kind of leave only through the project number.
     */
    private fun log(month: Int, day: Int, project: Int, inYear: Int = year) =
        TestSupport.log(LocalDate.of(inYear, month, day), project, 8.0, 0.0, "leave")

    /** The one reminder alarm: to AlarmReceiver every [days] days; returns when it goes off first. */
    private fun reminder(days: Long): LocalDateTime {
        // single() fails unless exactly one alarm is scheduled, so each change of frequency must
        // replace the earlier alarm rather than add another.
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        // Type and interval are compared as one pair. A day is 86,400,000 ms, so the weekly case
        // expects 604,800,000.
        assertEquals(AlarmManager.RTC_WAKEUP to days * 86_400_000L, alarm.type to alarm.interval)
        val at = LocalDateTime.ofInstant(Instant.ofEpochMilli(alarm.triggerAtTime), ZoneId.systemDefault())
        // Seconds and below are dropped before the comparison, so only 18:00 itself must match.
        assertEquals(LocalTime.of(18, 0), at.toLocalTime().truncatedTo(ChronoUnit.SECONDS))
        // The first trigger must lie in the future and less than one interval away.
        assertTrue(at.isAfter(LocalDateTime.now()) && at.isBefore(LocalDateTime.now().plusDays(days)))
        return at
    }

    @Test
    fun profileShowsTheEmployeeAndThisYearsBalances() {
        val host = TestSupport.signedIn(backend)
        log(1, 5, 36)
        log(1, 6, 180)
        // The reports are logged before the tab opens, so its first load already counts them.
        host.tap("profile")

        // YEARS.between counts only completed years, so this figure rises on each anniversary of
        // the hire date.
        val years = ChronoUnit.YEARS.between(LocalDate.of(2019, 4, 1), today)
        // The expected vacation amount is 4.5, plus 1.5 per ended month, minus the one day on
        // project 36. In March that gives 4.5 + 3 − 1 = 6.5. With the day on project 180, the
        // expected sick figure stays at 14.
        assertEquals(
            listOf("Olena Kovalenko", "Senior Android Developer", "Hired on 1 Apr, 2019", "$years years with the company",
                days(4.5 + 1.5 * elapsed - 1), "14"),
            host.texts("profile_name", "profile_position", "profile_hired_at", "profile_standing_from",
                "profile_vacation_amount", "profile_sick_amount"))
        // Only checks that some drawable is set, not which one.
        assertNotNull((host.find("profile_image") as ImageView).drawable)
    }

    @Test
    fun vacationsSheetShowsTheYearAndReloadsForAnotherOneOrAnEmptyOne() {
        val host = TestSupport.signedIn(backend)
        // Two days go to project 36 this year, one to project 39 in February, and one to project
        // 36 in December of last year.
        log(1, 5, 36); log(1, 6, 36); log(2, 2, 39); log(12, 1, 36, year - 1)
        host.tap("profile")
        host.tap("profile_vacation_layout")

        // Only this year's two days on project 36 come off the balance: in March, 4.5 + 3 − 2 =
        // 5.5. Available adds the 5 of credit back (10.5), and Accrued is 1.5 × 2 = 3 without the
        // transferred 4.5.
        val balance = 4.5 + 1.5 * elapsed - 2
        assertEquals(listOf("Vacations", "$year"), host.texts("nw_title", "nw_date"))
        assertEquals(listOf("Balance ${days(balance)}", "Available ${days(balance + 5)}",
            "Accrued ${days(1.5 * elapsed)}", "Credit -5", "Transferred 4.5"), host.summary())
        // Months are listed newest first. A month with no days at 0% shows an empty text in that
        // place, and the unit follows the count ("1 day", "2 days").
        assertEquals(listOf("February", "0 days paid at 100%", "1 day paid at 0%", "1", "day",
            "January", "2 days paid at 100%", "", "2", "days"),
            host.texts("i_vac_name", "i_vac_days_full", "i_vac_days_not_full", "i_vac_days", "i_vac_days_text"))
        // A year that has leave shows no empty-state text at all.
        assertEquals(listOf<String>(), host.texts("nw_empty_text"))

        host.tap("nw_date")
        host.find("Year of the vacations report")
        // The picker lists this year down to the hire year. Its only check mark has no text and
        // follows the selected current year.
        assertEquals(listOf("$year", "") + (year - 1 downTo 2019).map { "$it" }, host.texts("i_bs_year_title", "i_bs_year_check"))
        host.tap("${year - 1}")
        // Choosing a year closes the picker sheet.
        assertFalse(host.screen().contains("Year of the vacations report"))
        assertEquals(listOf("${year - 1}"), host.texts("nw_date"))
        // For last year, 3 transferred plus 12 × 1.5 = 18 accrued, less the one December day,
        // gives 20. Adding the 5 of credit gives 25.
        assertEquals(listOf("Balance 20", "Available 25", "Accrued 18", "Credit -5", "Transferred 3"), host.summary())
        // Only December is listed, so this year's days are not carried into last year.
        assertEquals(listOf("December"), host.texts("i_vac_name"))

        host.tap("nw_date")
        host.tap("${year - 2}")
        assertEquals(listOf("${year - 2}"), host.texts("nw_date"))
        // Two years back there is no leave, so the sheet shows its empty-state text and no month
        // rows.
        assertEquals(listOf("No vacations this year"), host.texts("nw_empty_text"))
        assertEquals(listOf<String>(), host.texts("i_vac_name"))
    }

    @Test
    fun sickLeaveSheetShowsTheYearsAllowancesLeftAndMonthsPaidInFullOrAt75() {
        val host = TestSupport.signedIn(backend)
        // One day goes to project 38 in January and ten consecutive days go to project 180 in
        // March.
        log(1, 7, 38)
        (2..11).forEach { log(3, it, 180) }
        host.tap("profile")
        host.tap("profile_sick_layout")

        assertEquals(listOf("Sick leave", "$year"), host.texts("nw_title", "nw_date"))
        assertEquals(listOf("Available without certificate 4", "Available with certificate 0",
            "Compensated at 100% 0", "Compensated at 75% 4"), host.summary())
        // March splits its ten days into nine at 100% and one at 75%. Together with January's day,
        // the first ten days are paid in full and the eleventh at 75%. January's not-full text is
        // empty.
        assertEquals(listOf("March", "9 days paid at 100%", "1 day paid at 75%", "10", "days",
            "January", "1 day paid at 100%", "", "1", "day"),
            host.texts("i_sick_name", "i_sick_days_full", "i_sick_days_not_full", "i_sick_days_with_cert",
                "i_sick_days_text_with_cert", "i_sick_days_without_cert", "i_sick_days_text_without_cert"))
    }

    @Test
    fun settingsSaveTheReminderAndRescheduleItAndSaveAndApplyTheTheme() {
        val host = TestSupport.signedIn(backend)
        host.tap("profile")
        host.tap("profile_settings_layout")
        // By the time the settings open, a daily reminder is already scheduled.
        reminder(1)

        host.tap("settings_reminder_weekly")
        // The frequency is stored as an int: 0 daily, 1 weekly and 2 off, as these assertions
        // require.
        assertEquals(1, prefs.getInt("notification_frequency", -1))
        // The weekly reminder goes off first on a Friday at 18:00.
        assertEquals(DayOfWeek.FRIDAY, reminder(7).dayOfWeek)
        host.tap("settings_reminder_off")
        assertEquals(2, prefs.getInt("notification_frequency", -1))
        // Turning reminders off cancels the alarm, and nothing else stays scheduled.
        assertEquals(listOf<Any>(), alarms.scheduledAlarms)
        host.tap("settings_reminder_daily")
        assertEquals(0, prefs.getInt("notification_frequency", -1))
        reminder(1)

        // A night-mode change recreates the activity, which shows the settings again.
        for ((button, theme, mode) in listOf(Triple("night", 1, AppCompatDelegate.MODE_NIGHT_YES),
            Triple("system", 0, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM), Triple("day", 2, AppCompatDelegate.MODE_NIGHT_NO))) {
            val before = host.controller.get()
            // The id is read before the tap because recreation replaces the views. The same id is
            // then looked up in the new activity.
            val id = host.find("settings_theme_$button").id
            host.tap("settings_theme_$button")
            // The theme is stored as 1 for night, 0 for system and 2 for day, each paired with
            // AppCompat's default night mode.
            assertEquals(theme to mode, prefs.getInt("theme", -1) to AppCompatDelegate.getDefaultNightMode())
            val shown = host.controller.get()
            // The new-instance check is left out for the system button, so that step passes
            // whether or not the activity is recreated.
            if (button != "system") assertNotSame(before, shown)
            assertTrue(shown.findViewById<RadioButton>(id).isChecked)
        }
        // The recreated window goes back to the profile, then home, with no loader left over it.
        host.back()
        host.find("profile_name")
        assertFalse(host.screen().contains("#loader_holder"))
        host.back()
        host.find("home_date")
        // The activity is taken down explicitly before the test ends.
        host.controller.pause().stop().destroy()
    }

    @Test
    fun logOutAsksFirstAndCancelKeepsTheUserIn() {
        val host = TestSupport.signedIn(backend)
        host.tap("profile")
        host.tap("profile_settings_layout")

        host.tap("settings_log_out")
        // A confirmation dialog comes first.
        host.find("Log out of the app?")
        host.tap("Cancel")
        // Cancel dismisses the dialog and keeps both the settings screen and the stored session
        // token.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        host.find("settings_log_out")
        assertNotNull(prefs.getString("session_token", null))

        host.tap("settings_log_out")
        // Confirming clears the token and returns to the sign-in screen.
        host.tap("Log out")
        host.find("sign_google")
        assertNull(prefs.getString("session_token", null))
    }

    @Test
    fun aRebootSetsTheReminderAgainAndItPostsTheTextOfTheFrequencyOpeningTheApp() {
        // No activity is launched here; only preferences, broadcasts and alarms take part.
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        for ((frequency, text) in listOf(0 to "today", 1 to "this week")) {
            // commit() writes synchronously, so the boot handling reads the new frequency.
            prefs.edit().putInt("notification_frequency", frequency).commit()
            app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
            // Idling the main looper delivers the broadcast before the alarm is inspected.
            shadowOf(Looper.getMainLooper()).idle()
            // On the second pass, the single alarm must be the one the second boot set, replacing
            // the first.
            reminder(if (frequency == 0) 1 else 7)

            // Firing sends the alarm's PendingIntent to AlarmReceiver, and the idle that follows
            // lets the notification be posted.
            alarms.fireAlarm(alarms.scheduledAlarms.single())
            shadowOf(Looper.getMainLooper()).idle()
            // single() on the second pass requires the new notification to replace the earlier one
            // rather than add to it.
            val posted = notifications.allNotifications.single()
            assertEquals("Don't forget to report your time for $text", posted.extras.getString(Notification.EXTRA_TITLE))
            // Sending the notification's content intent must start MainActivity.
            posted.contentIntent.send()
            assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
    }
}
