/*
 * Loads sick-leave data for selectedYear, publishing a loading state and then the repository's
 * result through sickLeaveResult; loading starts on construction and again on each reload.
 */
package app.profile.nonworking.sickleave

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.repository.MainRepository
import app.data.repository.SickLeaveCoroutine
import app.nonworking.ui.NonWorkingViewModel
import co.daltatra.timereporting.data.other.model.api.SickLeave
import co.daltatra.timereporting.data.other.model.project.CallResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SickLeaveViewModel(
    mainRepository: MainRepository
) : NonWorkingViewModel(mainRepository) {

    @JvmField
    val sickLeaveResult = MutableLiveData<CallResult<out SickLeave>>()

    init {
        reload()
    }

    override fun reload() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because this runs on Dispatchers.IO; if both posts land before
            // the main thread handles them, observers may only see the final result.
            sickLeaveResult.postValue(CallResult.loading())
            sickLeaveResult.postValue(mainRepository.getResult(
                SickLeaveCoroutine(
                    mainRepository,
                    selectedYear
                )
            ))
        }
    }

}
