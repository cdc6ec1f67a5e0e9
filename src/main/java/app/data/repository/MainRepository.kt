package app.data.repository

import androidx.lifecycle.MutableLiveData
import app.network.TimeReportApi
import app.util.padTwoDigits
import co.daltatra.timereporting.data.other.model.api.Baseline
import co.daltatra.timereporting.data.other.model.api.Holiday
import co.daltatra.timereporting.data.other.model.api.TimeReportRequest
import co.daltatra.timereporting.data.other.model.api.UserTimeReport
import co.daltatra.timereporting.data.other.model.api.Vacation
import co.daltatra.timereporting.data.other.model.project.CallResult
import java.time.YearMonth

class MainRepository(val service: TimeReportApi) : BaseRepository() {

    var holidays = ArrayList<Holiday>()
    var holidaysLiveData = MutableLiveData<ArrayList<Holiday>>()

    var baselines = ArrayList<Baseline>()
    var baselinesLiveData = MutableLiveData<ArrayList<Baseline>>()

    /**
     * Builds a midnight UTC timestamp with two-digit month and day, e.g. (2024, 3, 5) gives
     * "2024-03-05T00:00:00.000Z".
     */
    fun formatIsoDate(year: Int, month: Int, day: Int) = "$year-${padTwoDigits(month)}-${padTwoDigits(day)}T00:00:00.000Z"
    /**
     * Uses the last day of the month, e.g. February 2024 gives "2024-02-29T00:00:00.000Z".
     */
    fun formatMonthIsoDate(yearMonth: YearMonth) = formatIsoDate(yearMonth.year, yearMonth.monthValue, yearMonth.lengthOfMonth())

    suspend fun getTimeReports(startDate: String, endDate: String, ids: Array<Int>?) = getResult { service.getTimeReports(startDate, endDate, ids) }

    // Loads the baselines for the year of next month and for the year of ten months ago
    suspend fun storeBaselines() {
        // Cleared before the calls, so the list stays empty until both calls return.
        baselines.clear()
        // Next month and ten months back cover an eleven-month window. In December they give next
        // year and the current year, and in November both give the current year, which is then
        // requested once.
        val baselineFirstYear = YearMonth.now().plusMonths(1).year
        val baselineSecondYear = YearMonth.now().minusMonths(10).year
        val baselineFirstPartResult = getResult { service.getBaseline(baselineFirstYear) }
        val baselineSecondPartResult = if (baselineSecondYear == baselineFirstYear) null
        else getResult { service.getBaseline(baselineSecondYear) }
        if (baselineFirstPartResult.status == CallResult.Status.SUCCESS) {
            baselineFirstPartResult.data?.let { baselines.addAll(it) }
        }
        if (baselineSecondPartResult?.status == CallResult.Status.SUCCESS) {
            baselineSecondPartResult.data?.let { baselines.addAll(it) }
        }
        // Both lists are rebuilt in place, so observers get the same list object again. Entries
        // from a failed call are simply missing.
        baselinesLiveData.value = baselines
    }

    // Loads the holidays for the year of next month and for the year of ten months ago
    suspend fun storeHolidays() {
        holidays.clear()
        val holidaysFirstYear = YearMonth.now().plusMonths(1).year
        val holidaysSecondYear = YearMonth.now().minusMonths(10).year
        val holidaysFirstPartResult = getResult { service.getHolidays(holidaysFirstYear) }
        val holidaysSecondPartResult = if (holidaysSecondYear == holidaysFirstYear) null
        else getResult { service.getHolidays(holidaysSecondYear) }
        if (holidaysFirstPartResult.status == CallResult.Status.SUCCESS) {
            holidaysFirstPartResult.data?.let { holidays.addAll(it) }
        }
        if (holidaysSecondPartResult?.status == CallResult.Status.SUCCESS) {
            holidaysSecondPartResult.data?.let { holidays.addAll(it) }
        }
        // Set the same way as baselines, with a year that both offsets give requested once.
        holidaysLiveData.value = holidays
    }


    suspend fun getVacationInfo(year: Int) = getResult { service.getVacation(year) }

    suspend fun postNewReport(request: TimeReportRequest) = getResult { service.createTimeReport(request) }
    suspend fun postNewReportsBatch(requests: Array<TimeReportRequest>) = getResult { service.postTimeReportBatch(requests) }

    suspend fun updateReport(request: TimeReportRequest) = getResult { service.updateTimeReport(request) }
}
