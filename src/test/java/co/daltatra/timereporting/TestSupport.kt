package co.daltatra.timereporting

import app.data.repository.MainRepository
import app.inject.providers.AppComponent
import app.inject.providers.AppModule
import app.network.NetworkModule
import co.daltatra.timereporting.data.other.model.api.TimeReportRequest
import co.daltatra.timereporting.data.other.model.api.UserTimeReport
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendServer
import stubs.host.Host
import java.io.File
import java.time.LocalDate

/** The app started by its host against the backend stand-in, and reports logged through its repository. */
object TestSupport {

    /** Starts the backend stand-in on this seed (JSON text) and points the app at it, as Host.startBackend does. */
    @JvmStatic
    fun backendWithSeed(seed: String): BackendServer {
        // The file is removed when the JVM exits.
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed) }
        // Port 0 lets the system choose a free port, and this property carries the base URL to the
        // app.
        return BackendServer.start(0, file.toPath()).also { System.setProperty("timereporting.backend", it.baseUrl()) }
    }

    /** Launches the app as the launcher does and signs in with the Google button: the home screen. */
    @JvmStatic
    fun signedIn(backend: BackendServer): Host {
        val host = Host.launch(backend)
        host.tap("sign_google")
        return host
    }

    /** The app's MainRepository as AppComponent builds it, with the signed-in user's token. */
    @JvmStatic
    fun repository(): MainRepository =
        AppComponent(AppModule(), NetworkModule(), RuntimeEnvironment.getApplication(), null)
            .timeReportRepositoryProvider.get()

    /**
     * Posts a report dated midnight UTC of date through a new repository. It throws when the
     * result carries no data.
     */
    @JvmStatic
    fun log(date: LocalDate, projectId: Int, internal: Double, external: Double, description: String): UserTimeReport =
        runBlocking {
            repository().postNewReport(
                TimeReportRequest(null, projectId, description, "${date}T00:00:00.000Z", internal, external, false, null)
            ).data!!
        }
}
