/*
 * Opens the calendar screen with the selected dates as yyyy-MM-dd strings and the selected
 * project's allowed date range as bounds. If no project matches selectedProjectId, both bounds are
 * null.
 */
package app.newreport

import androidx.navigation.fragment.findNavController
import app.util.formatLocalDate

internal class NavigateToDateRange(private val holder: DateClickLambda) : () -> Unit {
    override fun invoke() {
        val fragment = holder.fragment
        val dates = ArrayList<String>()
        // selectedDates is a TreeSet, so the array is in ascending date order.
        for (date in fragment.graphVM.selectedDates) {
            dates.add(formatLocalDate(date, "yyyy-MM-dd"))
        }

        val project = fragment.graphVM.findSelectedProject()

        fragment.findNavController().navigate(
            NewToCalendarAction(
                project?.restriction?.firstAllowedDate,
                project?.restriction?.lastAllowedDate,
                dates.toTypedArray(),
                false,
                null)
        )
    }
}
