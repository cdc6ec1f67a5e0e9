package app.daylog.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import co.daltatra.timereporting.data.other.model.project.CallResult

/**
 * PUT me/TimeReport with the edited report (see updateReport); SaveEditAction observes it once.
 */
fun EditLogViewModel.saveEdit(id: Int, description: String, intHours: Double, extHours: Double): LiveData<CallResult<out Any>> =
    liveData(viewModelScope.coroutineContext) { updateReport(this@saveEdit, id, description, intHours, extHours) }

/**
 * DELETE me/TimeReport/{id}; DeleteConfirmListener observes it once.
 */
fun EditLogViewModel.deleteReport(id: Int): LiveData<CallResult<out Unit>> =
    liveData(viewModelScope.coroutineContext) {
        // Runs only once observed; the observer sees loading first, then the result.
        emit(CallResult.loading())
        // Qualified so it names the repository-level deleteReport, not this extension of the same
        // name.
        emit(mainRepository.getResult { app.data.repository.deleteReport(mainRepository, id) })
    }
