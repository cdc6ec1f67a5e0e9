/*
 * Builds a time report update from the view model's selected project and date, then emits a
 * loading result, followed by either an error or the repository's result, into the LiveData scope.
 */
package app.daylog.edit

import androidx.lifecycle.LiveDataScope
import app.data.repository.UpdateReportCall
import app.util.formatLocalDate
import co.daltatra.timereporting.data.other.model.api.TimeReportRequest
import co.daltatra.timereporting.data.other.model.project.CallResult

// The suspend body of EditLogViewModel.saveEdit.
suspend fun LiveDataScope<CallResult<out Any>>.updateReport(
    viewModel: EditLogViewModel,
    id: Int,
    description: String,
    intHours: Double,
    extHours: Double
) {
    emit(CallResult.loading())
    // A missing project or date stops the body after one error emit, so no request is sent.
    val project = viewModel.selectedProject ?: run {
        emit(CallResult.error("Something went wrong"))
        return
    }
    val date = viewModel.selectedDate ?: run {
        emit(CallResult.error("Something went wrong"))
        return
    }
    // Appends a fixed midnight UTC time to the yyyy-MM-dd date, so the request carries only the
    // day.
    val reportingDate = date.formatLocalDate("yyyy-MM-dd") + "T00:00:00.000Z"
    val timeReport = TimeReportRequest(
        id,
        project.id,
        description,
        reportingDate,
        intHours,
        extHours,
        false,
        null
    )
    emit(viewModel.mainRepository.getResult(UpdateReportCall(viewModel.mainRepository, timeReport)))
}
