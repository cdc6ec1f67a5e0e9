/*
 * Deletes the time report with the given id through the repository's service.
 */
package app.data.repository

import retrofit2.Response

suspend fun deleteReport(repository: MainRepository, reportId: Int): Response<Unit> {
    return repository.service.deleteTimeReport(reportId)
}
