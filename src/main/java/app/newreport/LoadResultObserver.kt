/*
 * Drives the new-report screen from each load result it receives. Every status switches the
 * loader, retry button and form layouts, so each state shows only its own views. The first SUCCESS
 * also fills the hour pickers, date field and project label. The fragment's isFormFilled flag
 * stops later SUCCESS emissions from overwriting what the user has changed. ERROR results show
 * their message in MainActivity's snackbar.
 */
package app.newreport

import android.view.View
import androidx.lifecycle.Observer
import app.util.formatDates
import co.daltatra.timereporting.data.other.model.project.CallResult
import co.daltatra.timereporting.data.other.model.project.CallResult.Status.ERROR
import co.daltatra.timereporting.data.other.model.project.CallResult.Status.LOADING
import co.daltatra.timereporting.data.other.model.project.CallResult.Status.SUCCESS
import co.daltatra.timereporting.data.other.model.project.NewReportData
import co.daltatra.timereporting.ui.fragments.newReport.NewReportFragment
import co.daltatra.timereporting.ui.main.MainActivity

/**
 * Shows the loader, retry button or report layouts for each load state and fills the form once the report data arrives.
 */
internal class LoadResultObserver<T>(private val fragment: NewReportFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // Unchecked cast, so every value delivered here must be a CallResult or this throws
        // ClassCastException.
        val result = value as CallResult<*>
        val status = result.status

        // INVISIBLE rather than GONE keeps each view's space in the layout, so switching states
        // does not shift the screen.
        fragment.binding!!.newLoader.loader.visibility = if (status === LOADING) View.VISIBLE else View.INVISIBLE
        fragment.binding!!.newLoader.retry.visibility = if (status === ERROR) View.VISIBLE else View.INVISIBLE
        fragment.binding!!.newTopLayout.visibility = if (status === SUCCESS) View.VISIBLE else View.INVISIBLE
        fragment.binding!!.newBottomLayout.visibility = if (status === SUCCESS) View.VISIBLE else View.INVISIBLE

        if (result.status === SUCCESS) {
            // The flag is set before filling, so any later SUCCESS skips this block even if the
            // data has changed.
            if (!fragment.isFormFilled) {
                fragment.isFormFilled = true

                // A SUCCESS without data still fills the form, with both hour fields set to 0.0.
                val reportData = result.data as NewReportData?
                val report = reportData?.report

                val intPickerValue = fragment.toPickerValue(report?.internalHours ?: 0.0)
                fragment.binding!!.newIntPicker.value = intPickerValue

                val extPickerValue = fragment.toPickerValue(report?.externalHours ?: 0.0)
                fragment.binding!!.newExtPicker.value = extPickerValue
                // Setting a picker's value does not call its listener, so the hours shown are
                // copied into the view model that the log step sends.
                fragment.graphVM.internalHours = report?.internalHours ?: 0.0
                fragment.graphVM.externalHours = report?.externalHours ?: 0.0

                // When the result comes from NewReportViewModel.combineResults, selectedDates
                // already holds the report's date, because that method calls setDates before
                // returning SUCCESS.
                fragment.binding!!.newDate.setText(formatDates(fragment.graphVM.selectedDates))
                NewReportFragment.updateProjectLabel(fragment)
            }
        } else if (status === ERROR) {
            val mainActivity = fragment.activity as MainActivity
            // ERROR results must carry a message, or the non-null assertion throws.
            mainActivity.showSnackbar(result.message!!)
        }

    }
}
