/*
 * Extension on EditLogViewModel that fills projectsResult with a loading state first, then with
 * the repository's result for the project list call.
 */
package app.daylog.edit

import app.data.repository.ProjectListCoroutine
import co.daltatra.timereporting.data.other.model.project.CallResult

// EditLogViewModel
suspend fun EditLogViewModel.fetchProjectsList() {
    projectsResult.value = CallResult.loading()
    projectsResult.value = mainRepository.getResult(ProjectListCoroutine(mainRepository))
}
