/*
 * Fetches sick-leave information for one year and captures that year in a parameterless suspend
 * lambda, so getResult can run it without arguments.
 */
package app.data.repository

import co.daltatra.timereporting.data.other.model.api.SickLeave
import retrofit2.Response

suspend fun getSickLeaveInfo(repository: MainRepository, year: Int): Response<SickLeave> {
    return repository.service.getSickLeave(year)
}

@Suppress("FunctionName")
fun SickLeaveCoroutine(repository: MainRepository, year: Int): suspend () -> Response<SickLeave> =
    { getSickLeaveInfo(repository, year) }
