package co.daltatra.timereporting

import androidx.preference.PreferenceManager
import app.ui.nav.PrefHelper
import co.daltatra.timereporting.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendServer
import stubs.host.Host
import java.time.LocalDate

/** The start: sign-in, a later silent sign-in, token refresh on 401, and logout when that fails. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val backend: BackendServer = Host.startBackend()

    @After
    fun stop() = backend.stop()

    private fun prefs() = PrefHelper(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()))

    @Test
    fun startShowsSignInAndTheGoogleButtonReachesHomeWithTokensSaved() {
        val host = Host.launch(backend)
        host.find("sign_google")
        assertNull(prefs().sessionToken)

        host.tap("sign_google")
        host.find("home_date")
        assertNotNull(prefs().sessionToken)
        assertNotNull(prefs().preferences.getString("refresh_token", null))
    }

    @Test
    fun aLaterStartSignsInSilently() {
        TestSupport.signedIn(backend).controller.pause().stop().destroy()

        Host.launch(backend).find("home_date")
    }

    @Test
    fun a401IsRefreshedAndTheCallRetried() {
        val host = TestSupport.signedIn(backend)
        TestSupport.log(LocalDate.now(), 101, 8.0, 0.0, "planning")
        val oldToken = prefs().sessionToken
        backend.revokeAccessTokens()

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

        host.tap("home_prev_month")
        host.find("sign_google")
        assertNull(prefs().sessionToken)
    }
}
