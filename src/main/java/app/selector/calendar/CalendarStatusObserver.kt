/*
 * Updates a calendar bottom sheet from each result emitted by the reported-dates data: the loader
 * shows only while loading, the retry view only on error, and the log button only on success. On
 * success the day map is handed to the fragment's calendar controller; on error the message is
 * shown as a snackbar through MainActivity.
 */
package app.selector.calendar

import androidx.lifecycle.Observer
import android.view.View
import co.daltatra.timereporting.data.other.model.project.CallResult
import co.daltatra.timereporting.ui.fragments.selector_calendar.CalendarBottomSheetDialogFragment
import co.daltatra.timereporting.ui.main.MainActivity
import co.daltatra.timereporting.ui.views.ReportedDate
import java.util.TreeMap

class CalendarStatusObserver<T> (private val calendarFragment: CalendarBottomSheetDialogFragment) : Observer<T> {
    override fun onChanged(result: T?) {
        val datesResult = result as CallResult<TreeMap<String, ReportedDate?>>?
        val eventsStatus = datesResult!!.status
        calendarFragment.binding!!.bsLoader.loader.visibility =
            if (eventsStatus == CallResult.Status.LOADING) View.VISIBLE else View.INVISIBLE
        calendarFragment.binding!!.bsLoader.retry.visibility =
            if (eventsStatus == CallResult.Status.ERROR) View.VISIBLE else View.INVISIBLE
        calendarFragment.binding!!.bsCalendarLogButton
            .visibility = if (eventsStatus != CallResult.Status.SUCCESS) View.INVISIBLE else View.VISIBLE
        when (datesResult.status) {
            CallResult.Status.SUCCESS -> {
                // Nothing reaches the controller when the success carries no data or the
                // controller is null.
                datesResult.data?.let { calendarFragment.calendarController?.setCalendarData(it) }
            }
            CallResult.Status.ERROR -> (calendarFragment.activity as MainActivity)
                .showSnackbar(datesResult.message!!)
            else -> {}
        }
    }
}
