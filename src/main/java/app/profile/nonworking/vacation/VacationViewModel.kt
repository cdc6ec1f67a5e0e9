/*
 * Loads vacation info for the selectedYear inherited from the base view model, publishing a
 * loading state followed by the repository's result in vacationResult, both at creation and
 * whenever reload is called.
 */
package app.profile.nonworking.vacation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.repository.MainRepository
import app.data.repository.VacationInfoCall
import app.nonworking.ui.NonWorkingViewModel
import co.daltatra.timereporting.data.other.model.api.Vacation
import co.daltatra.timereporting.data.other.model.project.CallResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VacationViewModel(
    mainRepository: MainRepository
) : NonWorkingViewModel(mainRepository) {

    @JvmField
    val vacationResult = MutableLiveData<CallResult<out Vacation>>()

    init {
        reload()
    }

    override fun reload() {
        viewModelScope.launch(Dispatchers.IO) {
            // Posted from the IO dispatcher, so the loading value can be overwritten by the result
            // before observers see it when the call returns quickly.
            vacationResult.postValue(CallResult.loading())
            vacationResult.postValue(
                mainRepository.getResult(
                    VacationInfoCall(
                        mainRepository,
                        selectedYear
                    )
                )
            )
        }
    }

}
