/*
 * Holds the new-report screen's shared mutable state and merges two repository loads, the project
 * list and the default report, into one combinedResult stream. Each time either source emits,
 * combineResults rebuilds a single CallResult from both latest values. It stays loading until both
 * are done and otherwise takes the first error. On success it stores reportData, resets
 * selectedDates to the report's date and selects the report's project. selectProject then clamps
 * the selected dates into that project's allowed range. Fragments and action classes read and
 * write the public fields directly.
 */
package app.newreport

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.DefaultReportCoroutine
import app.data.repository.MainRepository
import app.data.repository.ProjectListLiveDataCoroutine
import app.util.parseToLocalDate
import co.daltatra.timereporting.data.other.model.api.DefaultTimeReport
import co.daltatra.timereporting.data.other.model.api.Project
import co.daltatra.timereporting.data.other.model.project.CallResult
import co.daltatra.timereporting.data.other.model.project.NewReportData
import java.time.LocalDate
import java.util.TreeSet

class NewReportViewModel(val mainRepository: MainRepository) : ViewModel() {
    @JvmField
    val combinedResult = MediatorLiveData<CallResult<NewReportData>>()

    @JvmField
    var reportData: NewReportData? = null
    /**
     * Comparing year first, then day of year, gives chronological order, so a late-December day
     * sorts before early January of the next year; two entries for the same day collapse into one.
     */
    @JvmField
    val selectedDates = TreeSet(compareBy(DateKeySelector.yearSelector, DateKeySelector.dayOfYearSelector))
    @JvmField
    var selectedProjectId = 0

    /**
     * These 8.0 defaults hold only until LoadResultObserver copies the loaded report's hours in.
     */
    @JvmField
    var externalHours = 8.0
    @JvmField
    var internalHours = 8.0

    init {
        observeSources()
    }

    fun observeSources() {
        val listLiveData = mainRepository.getResultLD(viewModelScope.coroutineContext, ProjectListLiveDataCoroutine(mainRepository))

        val defaultReport =
            mainRepository.getResultLD(viewModelScope.coroutineContext, DefaultReportCoroutine(mainRepository))

        // Both sources share the same combining lambda, so whichever one emits, the merged value
        // is recomputed from both sources' current values.
        combinedResult.addSource(listLiveData) { combinedResult.value = combineResults(listLiveData, defaultReport) }

        combinedResult.addSource(defaultReport) { combinedResult.value = combineResults(listLiveData, defaultReport) }
    }

    private fun combineResults(
        listLiveData: LiveData<CallResult<out List<Project>>>,
        defaultReport: LiveData<CallResult<out DefaultTimeReport>>
    ): CallResult<NewReportData> {
        val listResult = listLiveData.value
        val reportResult = defaultReport.value

        // A null value means that source has not emitted yet.
        if (listResult == null || reportResult == null
            || listResult.status == CallResult.Status.LOADING
            || reportResult.status == CallResult.Status.LOADING
        ) {
            return CallResult.loading()
        }

        // If both loads fail, the project-list error is the one reported.
        if (listResult.status == CallResult.Status.ERROR) {
            return CallResult.error(listResult.message!!)
        } else if (reportResult.status == CallResult.Status.ERROR) {
            return CallResult.error(reportResult.message!!)
        }

        if (reportResult.data == null || listResult.data == null) {
            return CallResult.error("Something went wrong")
        }

        // The cast requires the repository to deliver an ArrayList; any other List type throws
        // ClassCastException.
        reportData = NewReportData(reportResult.data!!, listResult.data as ArrayList<Project>)

        // Keeps only the first ten characters, the yyyy-MM-dd part. A shorter string throws, and
        // an unparseable one leaves selectedDates unchanged.
        val formattedDate = reportResult.data!!.reportingDate.substring(0, 10)
        val date = parseToLocalDate(formattedDate, "yyyy-MM-dd")
        if (date != null) {
            setDates(setOf(date))
        }

        // This runs after setDates so the clamping checks the report's own date.
        selectProject(reportResult.data!!.projectId)

        return CallResult.success(NewReportData(reportResult.data!!, listResult.data as ArrayList<Project>))
    }

    fun selectProject(id: Int) {
        this.selectedProjectId = id

        val project = findSelectedProject()

        val startDate = project?.restriction?.firstAllowedDate?.substring(0, 10)
            ?.let { parseToLocalDate(it, "yyyy-MM-dd") }

        val endDate = project?.restriction?.lastAllowedDate?.substring(0, 10)
            ?.let { parseToLocalDate(it, "yyyy-MM-dd") }

        // If the project is not found or lacks either bound, the current dates are kept
        // unfiltered.
        if (startDate == null || endDate == null) {
            return
        }

        val filteredDates = selectedDates
            .filter { date -> !date.isBefore(startDate) && !date.isAfter(endDate) }
            .toSet()

        // Example, with an allowed range of the 10th to the 20th: the selection {5th, 15th}
        // becomes {15th}, and {5th} alone filters to empty, so it falls back to {10th}.
        if (filteredDates.size != selectedDates.size) {
            setDates(filteredDates.ifEmpty { setOf(startDate) })
        }
    }

    fun findSelectedProject(): Project? {
        return reportData?.projects?.firstOrNull { it.id == selectedProjectId }
    }

    fun setDates(newDates: Set<LocalDate>) {
        selectedDates.clear()
        selectedDates.addAll(newDates)
    }

    /**
     * Index 0 selects the year and index 1 the day of year; any other index throws.
     */
    private class DateKeySelector(private val index: Int) : (LocalDate) -> Comparable<Any?> {

        override fun invoke(date: LocalDate): Comparable<Any?> = when (index) {
            0 -> date.year as Comparable<Any?>
            1 -> date.dayOfYear as Comparable<Any?>
            else -> throw NullPointerException()
        }

        companion object {
            val yearSelector = DateKeySelector(0)
            val dayOfYearSelector = DateKeySelector(1)
        }
    }
}
