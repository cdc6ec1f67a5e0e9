package co.daltatra.timereporting

import co.daltatra.timereporting.data.other.model.api.TimeReportRequest
import co.daltatra.timereporting.data.other.model.project.CallResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import stubs.host.Host
import java.time.LocalDate
import java.time.YearMonth

/** MainRepository as AppComponent builds it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    private val backend: BackendServer = Host.startBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun logsListsUpdatesAndDeletesReports() {
        // Signing in first lets the repository built next carry the user's token.
        TestSupport.signedIn(backend)
        val month = YearMonth.now()
        val repository = TestSupport.repository()
        val first = TestSupport.log(month.atDay(1), 101, 8.0, 0.0, "planning")
        TestSupport.log(month.atDay(2), 201, 2.0, 6.0, "support")
        val from = repository.formatIsoDate(month.year, month.monthValue, 1)
        val to = repository.formatMonthIsoDate(month)

        runBlocking {
            val listed = repository.getTimeReports(from, to, null)
            assertEquals(CallResult.Status.SUCCESS, listed.status)
            assertEquals(listOf("planning", "support"), listed.data!!.map { it.workDescription })
            // Passing project ids limits the list to those projects.
            assertEquals(listOf(201), repository.getTimeReports(from, to, arrayOf(201)).data!!.map { it.project.id })

            // Moves the first report to project 102 and day 3, with a new description.
            val updated = repository.updateReport(
                TimeReportRequest(first.id, 102, "review", "${month.atDay(3)}T00:00:00.000Z", 4.0, 0.0, false, null))
            assertEquals("review", updated.data!!.workDescription)
            // deleteReport is a top-level function that takes the repository, and getResult wraps
            // its response in a CallResult.
            assertEquals(CallResult.Status.SUCCESS, repository.getResult { app.data.repository.deleteReport(repository, first.id) }.status)
            assertEquals(listOf("support"), repository.getTimeReports(from, to, null).data!!.map { it.workDescription })
        }
    }

    @Test
    fun aRefusedCallIsAnErrorWithTheBackendsMessage() {
        TestSupport.signedIn(backend)
        val repository = TestSupport.repository()
        val result = runBlocking {
            repository.postNewReport(TimeReportRequest(null, 101, "x", "not a date", 1.0, 0.0, false, null))
        }
        assertEquals(CallResult.Status.ERROR, result.status)
        // The error message must include the backend's own text.
        assertEquals(true, result.message!!.contains("bad date"))
    }
}
