package app.newreport

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import co.daltatra.timereporting.R
import co.daltatra.timereporting.data.other.model.api.Project

internal class NavigateToProjectSelect(private val holder: ProjectClickLambda) : () -> Unit {
    override fun invoke() {
        val fragment = holder.fragment
        // Passes the current selection and the projects sorted by account, then name (the project
        // list groups an account's projects, which must be next to each other); with no loaded
        // data an empty array is sent.
        fragment.findNavController().navigate(
            R.id.action_new_to_project_select, bundleOf(
                "selectedID" to fragment.graphVM.selectedProjectId,
                "projects" to (fragment.graphVM.reportData?.projects?.sortedWith(
                    compareBy({ it.account.name }, { it.account.id }, { it.name }))
                    ?.toTypedArray()
                    ?: arrayOf())
            ), null)
    }
}
