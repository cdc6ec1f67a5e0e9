/*
 * Fetches the user's time reports for the month in yearMonth and exposes them as a per-day summary
 * for a calendar picker. reload asks the repository for reports from the first of that month to
 * the date formatMonthIsoDate gives, then stores the response in userTimeReports. reportedDates
 * maps every stored result, folding successful data into a TreeMap keyed by day. setYearMonth only
 * changes the field, so reload must be called afterward for the new month to be fetched.
 */
package app.selector.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.MainRepository
import app.util.reformatDate
import co.daltatra.timereporting.data.other.model.api.UserTimeReport
import co.daltatra.timereporting.data.other.model.project.CallResult
import co.daltatra.timereporting.ui.views.ReportedDate
import java.time.YearMonth
import java.util.TreeMap
import kotlinx.coroutines.launch

class CalendarSelectorViewModel(
    val mainRepository: MainRepository
) : ViewModel() {

    /**
     * Defaults to the current month by the system clock and is read each time reload runs.
     */
    @JvmField var yearMonth: YearMonth = YearMonth.now()
    private val userTimeReports = MutableLiveData<CallResult<out List<UserTimeReport>>>()
    // Counts the reloads started, so only the latest one sets its result.
    private var reloadCount = 0
    val reportedDates: LiveData<CallResult<TreeMap<String, ReportedDate>>> =
        Transformations.map(userTimeReports) { reports ->
            when (reports.status) {
                CallResult.Status.SUCCESS -> {
                    // Keys are dd.MM strings, so the TreeMap orders them by characters, day first;
                    // a null data list yields an empty map.
                    val sortedMap = TreeMap<String, ReportedDate>()
                    val userReports = reports.data ?: listOf()
                    for (report in userReports) {
                        val reportingDate = reformatDate(
                            report.reportingDate,
                            "yyyy-MM-dd'T'HH:mm:ss'Z'",
                            "dd.MM"
                        )
                        // Reports sharing a day are summed, e.g. internal hours 3.0 and 2.5 give
                        // one entry with 5.5, and each flag ends true if any report for that day
                        // set it.
                        if (!sortedMap.containsKey(reportingDate)) {
                            sortedMap[reportingDate] =
                                ReportedDate(
                                    report.internalHours,
                                    report.externalHours,
                                    report.isFirstProjectGroup,
                                    report.isSecondProjectGroup
                                )
                        } else {
                            // Merge this report into the hours already collected for the day
                            val existing = sortedMap[reportingDate] ?: ReportedDate(0.0, 0.0, false, false)
                            sortedMap[reportingDate] = ReportedDate(
                                existing.intHours + report.internalHours,
                                report.externalHours + existing.extHours,
                                existing.isSickLeave || report.isFirstProjectGroup,
                                existing.isVacation || report.isSecondProjectGroup
                            )
                        }
                    }
                    CallResult.success(sortedMap)
                }
                CallResult.Status.ERROR -> CallResult.error(reports.message!!)
                CallResult.Status.LOADING -> CallResult.loading()
            }
        }

    fun reload() {
        // The count is captured before launching so the coroutine can later tell whether a newer
        // reload has started.
        val reload = ++reloadCount
        viewModelScope.launch {
            // Assigned through value because viewModelScope launches on the main dispatcher.
            userTimeReports.value = CallResult.loading()
            val startDate = mainRepository.formatIsoDate(
                yearMonth.year,
                yearMonth.monthValue,
                1
            )
            val stopDate = mainRepository.formatMonthIsoDate(yearMonth)
            val response = mainRepository.getTimeReports(startDate, stopDate, null)
            if (reload == reloadCount) userTimeReports.value = response
        }
    }

    fun setYearMonth(yearMonth: YearMonth) {
        this.yearMonth = yearMonth
    }

}
