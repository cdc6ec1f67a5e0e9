/*
 * Fetches the default time report from the repository's service and wraps that fetch in a
 * parameterless suspend lambda, the shape that getResult accepts.
 */
package app.data.repository

import co.daltatra.timereporting.data.other.model.api.DefaultTimeReport
import retrofit2.Response

suspend fun getDefaultReport(repository: MainRepository): Response<DefaultTimeReport> {
    return repository.service.getDefaultTimeReport()
}

@Suppress("FunctionName")
fun DefaultReportCoroutine(repository: MainRepository): suspend () -> Response<DefaultTimeReport> =
    { getDefaultReport(repository) }
