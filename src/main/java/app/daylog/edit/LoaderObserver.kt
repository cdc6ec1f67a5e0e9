/*
 * Observer that drives the edit screen from a CallResult. Each change shows the loader, the retry
 * view or the content according to status. On success it copies the project list into the view
 * model, and on error it shows the error message in a snackbar.
 */
package app.daylog.edit

import androidx.lifecycle.Observer
import co.daltatra.timereporting.data.other.model.api.Project
import co.daltatra.timereporting.data.other.model.project.CallResult
import co.daltatra.timereporting.ui.fragments.daylog.edit.EditLogFragment
import co.daltatra.timereporting.ui.main.MainActivity

internal class LoaderObserver<T>(private val fragment: EditLogFragment) : Observer<T> {

    override fun onChanged(result: T) {
        // This is a cast on the generic value, so anything other than a CallResult throws
        // ClassCastException. After it, result is smart-cast to CallResult for the rest of the
        // method.
        result as CallResult<*>;
        val binding = fragment.binding!!

        binding.editLoader.loader.visibleOrInvis(result.status == CallResult.Status.LOADING)
        binding.editLoader.retry.visibleOrInvis(result.status == CallResult.Status.ERROR)
        binding.editTopLayout.visibleOrInvis(result.status == CallResult.Status.SUCCESS)
        binding.editBottomLayout.visibleOrInvis(result.status == CallResult.Status.SUCCESS)
    
        if (result.status == CallResult.Status.SUCCESS) {
            val viewModel = fragment.viewModel
            // A null payload becomes an empty list, so the view model's projects are cleared
            // rather than left holding an earlier load.
            val projects = result.data as ArrayList<Project>? ?: arrayListOf()
            // Clearing and then adding replaces the contents of the same list instance the view
            // model already holds.
            viewModel.projects.clear()
            viewModel.projects.addAll(projects)
        }
    
        if (result.status == CallResult.Status.ERROR) {
            val activity = fragment.activity as MainActivity
            // An error result must carry a message, because `!!` throws on null.
            val message = result.message!!
            activity.showSnackbar(message)
        }
    }

}
