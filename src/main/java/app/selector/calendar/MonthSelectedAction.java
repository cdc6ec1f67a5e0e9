/*
 * Kotlin one-argument function called with the calendar month now in view. It updates the
 * fragment's view model and controls only when that month differs from the stored one.
 */
package app.selector.calendar;

import co.daltatra.timereporting.ui.fragments.selector_calendar.CalendarBottomSheetDialogFragment;

import com.kizitonwose.calendarview.model.CalendarMonth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MonthSelectedAction extends Lambda<Unit> implements Function1<CalendarMonth, Unit> {
    public final CalendarBottomSheetDialogFragment fragment;

    public MonthSelectedAction(CalendarBottomSheetDialogFragment calendarBottomSheetDialogFragment) {
        super(1);
        this.fragment = calendarBottomSheetDialogFragment;
    }

    @Override
    public Unit invoke(CalendarMonth month) {
        // Reload only when the shown month actually changed
        if (!Intrinsics.areEqual(this.fragment.getViewModel().yearMonth, month.getYearMonth())) {
            // The new month is stored, the data is reloaded, and updateMonthButtons runs last,
            // after the view model already holds the new month.
            this.fragment.getViewModel().setYearMonth(month.getYearMonth());
            this.fragment.getViewModel().reload();
            this.fragment.updateMonthButtons();
        }
        return Unit.INSTANCE;
    }
}
