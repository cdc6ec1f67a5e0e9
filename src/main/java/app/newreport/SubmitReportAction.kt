/*
 * Starts saving the report when the log button is tapped. It disables the button to block repeat
 * submits and runs SaveReportCoroutine in the view model's scope with the trimmed description and
 * current hours. The result goes to ReportSaveResultHandler once.
 */
package app.newreport

import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import co.daltatra.timereporting.ui.main.MainActivity

internal class SubmitReportAction(private val holder: LogClickLambda) : () -> Unit {
    override fun invoke() {
        val fragment = holder.fragment
        fragment.binding!!.newLog.isEnabled = false
        val activity = fragment.activity as MainActivity
        val vm = fragment.graphVM

        val newLiveData = liveData(
            vm.viewModelScope.coroutineContext,
            block = SaveReportCoroutine(vm, fragment.binding!!.newDesc.text.toString().trim(), vm.internalHours, vm.externalHours)
        )

        activity.observeOnce(newLiveData, fragment.viewLifecycleOwner, onResult = ReportSaveResultHandler(fragment))
    }
}
