/*
 * Handles the outcome of deleting a report. On success it shows a success snackbar with a delete
 * icon and the report's date, then navigates home with true as the result. Any other status is
 * ignored here.
 */
package app.daylog.edit

import androidx.core.text.HtmlCompat
import app.util.reformatDate
import co.daltatra.timereporting.R
import co.daltatra.timereporting.data.other.model.project.CallResult
import co.daltatra.timereporting.data.other.model.project.SnackbarType
import co.daltatra.timereporting.ui.fragments.daylog.edit.EditLogFragment
import co.daltatra.timereporting.ui.main.MainActivity

internal class DeleteResultHandler(private val fragment: EditLogFragment) : (CallResult<out Unit>) -> Unit {

    override fun invoke(result: CallResult<out Unit>) {
        if (result.status == CallResult.Status.SUCCESS) {
            val activity = fragment.activity as MainActivity
            // Converts the timestamp from the yyyy-MM-dd'T'HH:mm:ss'Z' pattern to
            // month-name-and-day text. If there is no report or no date, it yields an empty
            // string, so the message still shows.
            val date = fragment.report?.reportingDate?.reformatDate("yyyy-MM-dd'T'HH:mm:ss'Z'", "MMMM, d") ?: ""
            // The resource text is parsed as HTML in legacy mode, so any markup in it becomes
            // styled text in the snackbar.
            val message = HtmlCompat.fromHtml(
                fragment.getString(R.string.deleted_successfully_message, date),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            
            activity.showSnackbar(message, SnackbarType.Success, iconRes = R.drawable.ic_delete, iconTint = R.color.red)
            // Passing true marks the return home as a deletion, unlike the false that
            // EditResultHandler passes after an edit.
            fragment.navigateHomeWithResult(true)
        }
    }

}
