package app.daylog.edit

import android.content.DialogInterface
import co.daltatra.timereporting.ui.fragments.daylog.edit.EditLogFragment
import co.daltatra.timereporting.ui.main.MainActivity

internal class DeleteConfirmListener(private val fragment: EditLogFragment) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        // The dialog is dismissed before the request starts.
        di.dismiss()
        val cxt = fragment.activity as MainActivity
        val viewModel = fragment.viewModel
        
        // The report must be loaded, otherwise this throws.
        val reportId = fragment.report!!.id
        
        // The result is observed once against the view lifecycle.
        cxt.observeOnce(
            viewModel.deleteReport(reportId),
            fragment.viewLifecycleOwner,
            onResult = DeleteResultHandler(fragment)
        )
    }

}
