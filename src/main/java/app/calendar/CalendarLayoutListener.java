package app.calendar;

import android.view.ViewTreeObserver;

/**
 * Added by CalendarController.updateCalendar for the calendar's next layout pass; it removes
 * itself there, so the listeners do not pile up over repeated updates.
 */
public final class CalendarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CalendarController controller;

    public CalendarLayoutListener(CalendarController controller) {
        this.controller = controller;
    }

    /**
     * Removed on its first callback, so each listener added by updateCalendar runs at most once.
     */
    @Override
    public void onGlobalLayout() {
        controller.calendarView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
