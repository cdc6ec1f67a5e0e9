/*
 * Fetches the project list from the repository's service and offers it as a parameterless suspend
 * lambda, the shape that getResult and getResultLD accept.
 */
package app.data.repository

import co.daltatra.timereporting.data.other.model.api.Project
import retrofit2.Response

suspend fun getProjectList(repository: MainRepository): Response<List<Project>> {
    return repository.service.getProjects()
}

@Suppress("FunctionName")
fun ProjectListCoroutine(repository: MainRepository): suspend () -> Response<List<Project>> =
    { getProjectList(repository) }
