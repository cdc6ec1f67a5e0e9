/*
 * Handles the result of saving a report. On SUCCESS it passes the saved dates to the home screen
 * as a fragment result, shows a success snackbar naming the dates and leaves the screen. On any
 * other status it re-enables the log button that SubmitReportAction disabled, so the user can
 * submit again.
 */
package app.newreport

import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.setFragmentResult
import app.util.formatDates
import app.util.formatLocalDate
import co.daltatra.timereporting.R
import co.daltatra.timereporting.data.other.model.project.CallResult
import co.daltatra.timereporting.data.other.model.project.SnackbarType
import co.daltatra.timereporting.ui.fragments.newReport.NewReportFragment
import co.daltatra.timereporting.ui.main.MainActivity

internal class ReportSaveResultHandler(private val fragment: NewReportFragment) : (CallResult<*>) -> Unit {
    override fun invoke(result: CallResult<*>) {
            if (result.status == CallResult.Status.SUCCESS) {
                val selectedDatesStr = ArrayList<String>()
                for (date in fragment.graphVM.selectedDates) {
                    selectedDatesStr.add(formatLocalDate(date, "yyyy-MM-dd"))
                }

                // The request key and bundle key must match the ones the home screen's listener
                // uses; the dates are yyyy-MM-dd strings in ascending order.
                fragment.setFragmentResult("HomeFragment_REPORTS_UPDATE_RC", bundleOf("HomeFragment_REPORTS_UPDATE_KEY" to selectedDatesStr))

                val mainActivity = fragment.activity as MainActivity
                // The string resource is treated as HTML, so its markup is styled in the snackbar
                // rather than shown as text.
                val message = HtmlCompat.fromHtml(
                    fragment.getString(
                        R.string.logged_successfully_message,
                        formatDates(fragment.graphVM.selectedDates)
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                mainActivity.showSnackbar(message, SnackbarType.Success)

                (fragment.activity as MainActivity).onBackPressed()
            } else {
                fragment.binding!!.newLog.isEnabled = true
            }
        }

}
