/*
 * Reflects a CallResult's status on a NonWorkingBaseFragment's views. Loading shows the loader,
 * success shows the list, and error shows retry, hiding the other two. On success it passes the
 * data to the fragment; on error it clears the fragment's summary and months and shows the
 * message.
 */
package app.nonworking.ui

import android.view.View
import androidx.lifecycle.Observer
import co.daltatra.timereporting.data.other.model.project.CallResult
import co.daltatra.timereporting.ui.main.MainActivity

class StatusObserver<T>(val fragment: NonWorkingBaseFragment<T>) : Observer<CallResult<T>> {

    override fun onChanged(result: CallResult<T>) {
        val status = result.status

        // The fragment's binding must exist whenever this runs, or the non-null assertion throws.
        fragment.binding!!.nwLoader.loader.visibility =
            if (status == CallResult.Status.LOADING) View.VISIBLE else View.INVISIBLE
        fragment.binding!!.nwListLayout.visibility =
            if (status == CallResult.Status.SUCCESS) View.VISIBLE else View.INVISIBLE
        fragment.binding!!.nwLoader.retry.visibility =
            if (status == CallResult.Status.ERROR) View.VISIBLE else View.INVISIBLE

        // Loading only switches visibility and leaves the previous summary and months in place.
        if (result.status == CallResult.Status.SUCCESS) {
            val data = result.data
            fragment.showSummary(data)
            fragment.showMonths(data)
        } else if (result.status == CallResult.Status.ERROR) {
            // On error, the message must be non-null and the host activity must be MainActivity,
            // or the assertion or cast throws.
            fragment.showSummary(null)
            fragment.showMonths(null)
            (fragment.activity as MainActivity).showSnackbar(result.message!!)
        }
    }
}
