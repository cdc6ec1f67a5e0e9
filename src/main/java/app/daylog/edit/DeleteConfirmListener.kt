/*
 * Click listener for the delete confirmation dialog that ignores which button fired it. It closes
 * the dialog, asks the view model to delete the fragment's current report, and passes the result
 * to DeleteResultHandler.
 */
package app.daylog.edit

import android.content.DialogInterface
import co.daltatra.timereporting.ui.fragments.daylog.edit.EditLogFragment
import co.daltatra.timereporting.ui.main.MainActivity

internal class DeleteConfirmListener(private val fragment: EditLogFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        val activity = fragment.activity as MainActivity
        val viewModel = fragment.viewModel
        
        // The fragment must have a report loaded at this point, because `!!` throws
        // NullPointerException on null.
        val reportId = fragment.report!!.id
        
        activity.observeOnce(
            viewModel.deleteReport(reportId),
            fragment.viewLifecycleOwner,
            onResult = DeleteResultHandler(fragment)
        )
    }

}
