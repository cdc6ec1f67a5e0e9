/*
 * Handles the result of saving an edited report. On success it shows a snackbar with the report's
 * date and navigates home with false as the result. On any other status it re-enables the save
 * button that SaveEditAction disabled, so the user can try again.
 */
package app.daylog.edit

import androidx.core.text.HtmlCompat
import app.util.reformatDate
import co.daltatra.timereporting.R
import co.daltatra.timereporting.data.other.model.project.CallResult
import co.daltatra.timereporting.data.other.model.project.SnackbarType
import co.daltatra.timereporting.ui.fragments.daylog.edit.EditLogFragment
import co.daltatra.timereporting.ui.main.MainActivity

internal class EditResultHandler(private val fragment: EditLogFragment) : (CallResult<out Any>) -> Unit {

    override fun invoke(result: CallResult<out Any>) {
        if (result.status == CallResult.Status.SUCCESS) {
            val activity = fragment.activity as MainActivity
            // The date is formatted the same way as in DeleteResultHandler, and a missing report
            // or date gives empty text.
            val date = fragment.report?.reportingDate?.reformatDate("yyyy-MM-dd'T'HH:mm:ss'Z'", "MMMM, d") ?: ""
            val message = HtmlCompat.fromHtml(
                fragment.getString(R.string.edited_successfully_message, date),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            
            activity.showSnackbar(message, SnackbarType.Success, iconRes = R.drawable.ic_edit)
            fragment.navigateHomeWithResult(false)
        }
        else {
            // The view binding must still exist, because `!!` throws if the view has been
            // destroyed.
            fragment.binding!!.editSave.enable()
        }
    }

}
