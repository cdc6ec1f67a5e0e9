/*
 * LiveData builder body that posts time reports for every selected date. It emits loading, then
 * stops with an error result if no project or no dates are selected. Otherwise it builds one
 * request per date and emits the repository's result for either a single post or a batch post.
 */
package app.newreport

import androidx.lifecycle.LiveDataScope
import app.data.repository.PostNewReportCall
import app.data.repository.PostNewReportsBatchCall
import app.util.formatLocalDate
import co.daltatra.timereporting.data.other.model.api.TimeReportRequest
import co.daltatra.timereporting.data.other.model.project.CallResult

suspend fun LiveDataScope<CallResult<out Any>>.sendReport(
    viewModel: NewReportViewModel,
    description: String,
    internalHours: Double,
    externalHours: Double
) {
    emit(CallResult.loading())

    val project = viewModel.findSelectedProject()
    // A missing project ends the call with an error result, and no request is built.
    if (project == null) {
        emit(CallResult.error("Something went wrong"))
        return
    }

    val dates = viewModel.selectedDates
    if (dates.isEmpty()) {
        emit(CallResult.error("Something went wrong"))
        return
    }

    // Each date is sent as midnight UTC, formatted as yyyy-MM-dd followed by T00:00:00.000Z. The
    // null first argument and the two false flags are the same for every request.
    val requests = dates.map {
        TimeReportRequest(
            null,
            project.id,
            description,
            formatLocalDate(it, pattern = "yyyy-MM-dd") + "T00:00:00.000Z",
            internalHours,
            externalHours,
            false,
            false
        )
    }

    // A single date uses the single-report call, while two or more dates are sent together as one
    // batch call.
    if (requests.size == 1) {
        val resultCoroutine = PostNewReportCall(viewModel.mainRepository, requests[0])
        emit(viewModel.mainRepository.getResult(resultCoroutine))
    } else {
        val resultCoroutine = PostNewReportsBatchCall(viewModel.mainRepository, requests.toTypedArray())
        emit(viewModel.mainRepository.getResult(resultCoroutine))
    }
}
