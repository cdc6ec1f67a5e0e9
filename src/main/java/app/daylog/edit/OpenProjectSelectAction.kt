/*
 * Opens the project picker from the edit screen. It passes the currently selected project id and
 * the loaded projects extended with the NO_PROJECT and ALL_PROJECT entries.
 */
package app.daylog.edit

import androidx.navigation.fragment.findNavController
import co.daltatra.timereporting.data.other.model.api.Project
import co.daltatra.timereporting.ui.fragments.daylog.edit.EditLogFragmentDirections

internal class OpenProjectSelectAction(private val holder: ProjectClickAction) : () -> Unit {

    override fun invoke() {
        val fragment = holder.fragment
        
        if (fragment.isCurrentDestination()) {
            val controller = fragment.findNavController()
            val viewModel = fragment.viewModel
            val selectedId = viewModel.selectedProjectId
            // The two fixed entries go after the loaded projects, so three loaded projects give
            // the picker five entries, with the fixed ones last.
            val projects = ArrayList(viewModel.projects + listOf(Project.NO_PROJECT, Project.ALL_PROJECT)).toTypedArray()
            val directions = EditLogFragmentDirections.actionEditToProjectSelect(selectedId, projects)
            controller.navigate(directions)
        }
    }

}
