/*
 * Opens the calendar from the edit screen. It passes the selected project's allowed date range and
 * an enabledDays array that holds the currently selected date, if there is one.
 */
package app.daylog.edit

import androidx.navigation.fragment.findNavController
import app.util.formatLocalDate

internal class OpenCalendarAction(private val holder: DateClickAction) : () -> Unit {

    override fun invoke() {
        val fragment = holder.fragment
        val enabledDays = ArrayList<String>()
        if (fragment.viewModel.selectedDate != null) {
            // Formatted as yyyy-MM-dd, so enabledDays has zero or one entry.
            enabledDays.add(formatLocalDate(fragment.viewModel.selectedDate!!, pattern = "yyyy-MM-dd"))
        }
        val project = fragment.viewModel.selectedProject
        
        if (fragment.isCurrentDestination()) {
            val controller = fragment.findNavController()
            // The first and last allowed dates are null when no project or no restriction is
            // selected.
            val directions =
                ActionEditToCalendar(project?.restriction?.firstAllowedDate, project?.restriction?.lastAllowedDate, enabledDays.toTypedArray(), true, null)
            controller.navigate(directions)
        }
    }

}
