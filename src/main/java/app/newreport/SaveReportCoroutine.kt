package app.newreport

import androidx.lifecycle.LiveDataScope
import co.daltatra.timereporting.data.other.model.project.CallResult

/**
 * The liveData block SubmitReportAction starts: sends the report for the selected dates (sendReport).
 */
@Suppress("FunctionName")
fun SaveReportCoroutine(
    viewModel: NewReportViewModel,
    description: String,
    internalHours: Double,
    externalHours: Double
): suspend LiveDataScope<CallResult<out Any>>.() -> Unit =
    { sendReport(viewModel, description, internalHours, externalHours) }
