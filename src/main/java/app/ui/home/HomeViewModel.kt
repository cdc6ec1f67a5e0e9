/*
 * Holds the home screen's month, project filter and time report state, fetches reports for the
 * chosen month, and derives per-day totals from them. fetchTimeReports writes into timeReports,
 * and reportedDates recomputes from each value posted there.
 */
package app.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.MainRepository
import app.data.repository.getProjectListLiveData
import app.util.reformatDate
import co.daltatra.timereporting.data.other.model.api.UserTimeReport
import co.daltatra.timereporting.data.other.model.project.CallResult
import co.daltatra.timereporting.ui.views.ReportedDate
import kotlinx.coroutines.launch
import java.time.YearMonth
import java.util.TreeMap

class HomeViewModel(val mainRepository: MainRepository) : ViewModel() {

    val timeReports = MutableLiveData<CallResult<out List<UserTimeReport>>>()

    val reportedDates: LiveData<TreeMap<String, ReportedDate>> = Transformations.map(timeReports) {
        val reportedDates: TreeMap<String, ReportedDate> = TreeMap()
        // A result whose data is null gives an empty map.
        val reports : List<UserTimeReport> = (it.data as ArrayList<UserTimeReport>?) ?: ArrayList()
        var keyDate: String
        for (report in reports) {
            // Keys hold only day and month, so all reports on the same day merge into one entry.
            keyDate = report.reportingDate.reformatDate("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd.MM")
            if (!reportedDates.containsKey(keyDate)){
                reportedDates[keyDate] = ReportedDate(report.internalHours, report.externalHours, report.isFirstProjectGroup, report.isSecondProjectGroup)
            } else{
                (reportedDates[keyDate] ?: ReportedDate(0.0, 0.0, false, false)).let {
                    // Hours are summed per day and each flag is ORed, e.g. reports with 3.0 and
                    // 4.5 internal hours give 7.5 for that day.
                    reportedDates[keyDate] = ReportedDate(it.intHours.plus(report.internalHours), it.extHours.plus(
                        report.externalHours), it.isSickLeave || report.isFirstProjectGroup, it.isVacation || report.isSecondProjectGroup)
                }
            }
        }
        return@map reportedDates
    }

    /**
     * The projects the filter lists (GET me/Project); each read starts a new request.
     */
    val projects get() = mainRepository.getResultLD(null) { getProjectListLiveData(mainRepository) }

    var yearMonth: YearMonth = YearMonth.now()
    var selectedIds: Set<Int>? = null
    // Counts the fetches started, so only the latest one sets its result.
    private var fetchCount = 0

    fun fetchTimeReports() {
        // For example, if fetches 1 and 2 overlap, fetchCount is already 2 when fetch 1 returns.
        // Its response is dropped, and the loading value stays until fetch 2 finishes.
        val fetch = ++fetchCount
        viewModelScope.launch {
            timeReports.value = CallResult.loading()
            val startDate = mainRepository.formatIsoDate(yearMonth.year, yearMonth.monthValue, 1)
            val endDate = mainRepository.formatMonthIsoDate(yearMonth)
            val response = mainRepository.getTimeReports(startDate, endDate, selectedIds?.toTypedArray())
            if (fetch == fetchCount) timeReports.value = response
        }
    }
}
