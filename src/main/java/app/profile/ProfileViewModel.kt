/*
 * Holds profile screen state as three LiveData streams of CallResult, filled from IO coroutines in
 * viewModelScope, so pending loads are cancelled when the view model is cleared. Each fetch posts
 * a loading result and then the repository's result. The notification frequency and theme are read
 * from preferences once, at construction.
 */
package app.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.daltatra.timereporting.data.other.NotificationFrequency
import co.daltatra.timereporting.data.other.ThemeType
import co.daltatra.timereporting.data.other.model.api.Employee
import co.daltatra.timereporting.data.other.model.api.SickLeave
import co.daltatra.timereporting.data.other.model.api.Vacation
import co.daltatra.timereporting.data.other.model.project.CallResult
import app.data.repository.EmployeeRepository
import app.data.repository.MainRepository
import app.data.repository.SickLeaveCoroutine
import app.data.repository.VacationInfoCall
import app.notification.ReminderScheduler
import app.ui.nav.PrefHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.time.LocalDate

class ProfileViewModel constructor(
    private val employeeRepository: EmployeeRepository,
    private val mainRepository: MainRepository,
    @JvmField val prefsHelper: PrefHelper,
    @JvmField val alarmHelper: ReminderScheduler
) : ViewModel() {

    val sickLeaveLiveData = MutableLiveData<CallResult<out SickLeave>>()
    val vacationLiveData = MutableLiveData<CallResult<out Vacation>>()
    val employeeLiveData = MutableLiveData<CallResult<out Employee>>()

    /**
     * These are snapshots taken at construction; later preference changes are not reflected unless
     * the fields are reassigned.
     */
    @JvmField
    var notificationFrequency: NotificationFrequency = prefsHelper.getNotificationFrequency()
    @JvmField
    var themeType: ThemeType = prefsHelper.getThemeType()

    fun fetchEmployee() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is required off the main thread. Two posts made before the main thread
            // runs are merged, so observers may get only the final result and never see LOADING.
            employeeLiveData.postValue(CallResult.loading())

            employeeLiveData.postValue(employeeRepository.getEmployee())
        }
    }

    fun fetchLeaveInfo() {
        // Sick leave and vacation load in separate coroutines so they run concurrently, each for
        // the current year read when its coroutine runs.
        viewModelScope.launch(Dispatchers.IO) {
            sickLeaveLiveData.postValue(CallResult.loading())
            sickLeaveLiveData.postValue(
                mainRepository.getResult(SickLeaveCoroutine(mainRepository, LocalDate.now().year))
            )
        }

        viewModelScope.launch(Dispatchers.IO) {
            vacationLiveData.postValue(CallResult.loading())
            vacationLiveData.postValue(
                mainRepository.getResult(VacationInfoCall(mainRepository, LocalDate.now().year))
            )
        }
    }
}
