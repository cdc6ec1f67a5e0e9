/*
 * Performs the same project-list fetch as getProjectList, exposed as a parameterless suspend
 * lambda. The LiveData itself is built by a caller such as getResultLD.
 */
package app.data.repository

import co.daltatra.timereporting.data.other.model.api.Project
import retrofit2.Response

suspend fun getProjectListLiveData(repository: MainRepository): Response<List<Project>> {
    return repository.service.getProjects()
}

@Suppress("FunctionName")
fun ProjectListLiveDataCoroutine(repository: MainRepository): suspend () -> Response<List<Project>> =
    { getProjectListLiveData(repository) }
