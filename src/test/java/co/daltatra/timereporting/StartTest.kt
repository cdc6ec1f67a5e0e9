package co.daltatra.timereporting

import android.view.ViewGroup
import androidx.preference.PreferenceManager
import app.ui.nav.PrefHelper
import co.daltatra.timereporting.data.other.model.project.SnackbarType
import co.daltatra.timereporting.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendServer
import stubs.host.Host
import java.time.LocalDate
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

/** The start: sign-in, a later silent sign-in, token refresh on 401, and logout when that fails. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val backend: BackendServer = Host.startBackend()

    @After
    fun stop() = backend.stop()

    private fun prefs() = PrefHelper(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()))

    @Test
    fun startShowsSignInAndTheGoogleButtonReachesHomeWithTokensSaved() {
        val log = mutableListOf<String>()
        val recorder = object : Handler() {
            // Synchronised, since calls can log from threads other than the test's.
            override fun publish(record: LogRecord) { synchronized(log) { log.add(record.message ?: "") } }
            override fun flush() {}
            override fun close() {}
        }
        // Held here, as the logging interceptor's logger is held only weakly until OkHttp first logs.
        val okHttpLog = Logger.getLogger("okhttp3.OkHttpClient").apply { addHandler(recorder) }
        val host = Host.launch(backend)
        host.find("sign_google")
        assertNull(prefs().sessionToken)
        // The window keeps the theme's attributes (here its animations) beside the insets it sets.
        assertNotEquals(0, host.activity.window.attributes.windowAnimations)

        host.tap("sign_google")
        host.find("home_date")
        // The handler is removed once home is reached, so the log covers sign-in and the home
        // screen's first calls.
        okHttpLog.removeHandler(recorder)
        val tokens = listOf(prefs().sessionToken!!, prefs().preferences.getString("refresh_token", null)!!)
        // The HTTP log shows the calls, and no token, header or form field.
        assertTrue(log.any { it.startsWith("--> POST") } && log.any { it.startsWith("--> GET") })
        // Any line holding an Authorization header, a "token=" field or either saved token fails
        // the test.
        assertEquals(listOf<String>(), log.filter { line -> "Authorization" in line || "token=" in line || tokens.any { it in line } })
    }

    @Test
    fun aSnackbarShownInAGroupInsideTheMainLayoutShowsItsMessage() {
        val host = TestSupport.signedIn(backend)
        (host.activity as MainActivity).showSnackbar("Saved", SnackbarType.Success, host.find("main_button_layout") as ViewGroup)
        // settle runs the pending UI work so the snackbar is on screen before the search.
        host.settle()
        host.find("Saved")
    }

    @Test
    fun aLaterStartSignsInSilently() {
        // The first activity is fully destroyed, and the next launch must reach home without a
        // tap.
        TestSupport.signedIn(backend).controller.pause().stop().destroy()

        Host.launch(backend).find("home_date")
    }

    @Test
    fun a401IsRefreshedAndTheCallRetried() {
        val host = TestSupport.signedIn(backend)
        TestSupport.log(LocalDate.now(), 101, 8.0, 0.0, "planning")
        val oldToken = prefs().sessionToken
        backend.revokeAccessTokens()

        // After the revoke, the month reload must still show the report, which takes a refreshed
        // token and a retried call.
        host.tap("home_prev_month")
        host.tap("home_next_month")
        host.find("planning")
        assertNotEquals(oldToken, prefs().sessionToken)
    }

    @Test
    fun aFailedRefreshLogsOutToSignIn() {
        val host = TestSupport.signedIn(backend)
        backend.revokeAccessTokens()
        (host.activity as MainActivity).mainVM.signInClient.signOut()

        // With the tokens revoked and the sign-in client signed out, the next call ends on the
        // sign-in screen with the session token cleared.
        host.tap("home_prev_month")
        host.find("sign_google")
        assertNull(prefs().sessionToken)
    }
}
