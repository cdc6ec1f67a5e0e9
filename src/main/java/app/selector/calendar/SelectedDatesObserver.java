/*
 * Observer of the calendar sheet's selected-date set that keeps the log button in step with the
 * selection. The button is enabled only when the observed set is non-empty. The button label is
 * built from the calendar controller's own selectedDates, not from the observed value, and only
 * when the controller and its set exist.
 */
package app.selector.calendar;

import android.widget.Button;

import androidx.lifecycle.Observer;

import app.calendar.CalendarController;
import co.daltatra.timereporting.databinding.CalendarBottomSheetBinding;
import app.util.AppUtilsKt;

import co.daltatra.timereporting.R;
import co.daltatra.timereporting.ui.fragments.selector_calendar.CalendarBottomSheetDialogFragment;

import java.time.LocalDate;
import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;

public final class SelectedDatesObserver implements Observer {
    public final CalendarBottomSheetDialogFragment fragment;

    public SelectedDatesObserver(CalendarBottomSheetDialogFragment calendarBottomSheetDialogFragment) {
        this.fragment = calendarBottomSheetDialogFragment;
    }

    @Override
    public void onChanged(Object set) {
        // The observed value must be a Set; any other type fails this cast.
        Collection selection = (Set) set;
        CalendarBottomSheetBinding binding = this.fragment.binding;
        Button button = binding.bsCalendarLogButton;
        // An empty selection disables the button; any selected date enables it.
        button.setEnabled(!selection.isEmpty());
        CalendarController calendarController = this.fragment.calendarController;
        if (calendarController != null) {
            // The label uses the controller's TreeSet, so the dates are formatted in ascending
            // order. If the controller or its set is null, the label keeps its previous text while
            // the enabled state is still updated.
            TreeSet<LocalDate> selectedDates = calendarController.selectedDates;
            if (selectedDates != null) {
                String datesText = AppUtilsKt.formatDates(selectedDates);
                this.fragment.binding.bsCalendarLogButton.setText(this.fragment.getString(R.string.new_log_w_str, datesText));
            }
        }
    }
}
