/*
 * Confirm-button handler for the calendar dialog: it closes the dialog, then asks the fragment to
 * send its selected dates.
 */
package app.selector.calendar;

import android.content.DialogInterface;

import co.daltatra.timereporting.ui.fragments.selector_calendar.CalendarBottomSheetDialogFragment;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final CalendarBottomSheetDialogFragment fragment;

    public ConfirmClickListener(CalendarBottomSheetDialogFragment calendarBottomSheetDialogFragment) {
        this.fragment = calendarBottomSheetDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the dates are sent.
        dialog.dismiss();
        this.fragment.sendSelectedDates();
    }
}
