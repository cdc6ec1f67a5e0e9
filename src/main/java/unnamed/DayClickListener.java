/*
 * Handles a click on a calendar day cell for a CalendarController.DayBinder. It updates the
 * controller's selectedDates according to action, publishes the collection through
 * selectedDatesLiveData and redraws the changed days with calendarView.notifyDayChanged. dayBinder
 * and day are stored as Object and cast on each click, so they must hold a
 * CalendarController.DayBinder and a CalendarDay.
 */
package unnamed;

import android.view.View;

import com.kizitonwose.calendarview.CalendarView;
import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.DayOwner;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;

import app.calendar.CalendarController;
import kotlin.jvm.internal.Intrinsics;

public final class DayClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick, and only the values 0, 1 and 2 are handled.
     */
    public final int action;
    public final Object dayBinder;
    public final Object day;

    public DayClickListener(int action, Object dayBinder, Object day) {
        this.action = action;
        this.dayBinder = dayBinder;
        this.day = day;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 toggles the day in a multi-day selection, action 1 keeps a single selected day,
        // action 2 reports the day to dateListener, and any other action throws
        // NullPointerException.
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    CalendarController.DayBinder dayBinder = (CalendarController.DayBinder) this.dayBinder;
                    CalendarDay day = (CalendarDay) this.day;
                    CalendarController.DateSelectListener dateListener = dayBinder.controller.dateListener;
                    // With no dateListener set, this click does nothing.
                    if (dateListener != null) {
                        dateListener.onDateSelected(day.getDate());
                    }
                } else {
                    throw null;
                }
            } else {
                CalendarController.DayBinder dayBinder = (CalendarController.DayBinder) this.dayBinder;
                CalendarDay day = (CalendarDay) this.day;
                // A click on a date already in selectedDates changes nothing in this branch.
                if (!dayBinder.controller.selectedDates.contains(day.getDate())) {
                    Iterable selectedDates = dayBinder.controller.selectedDates;
                    Intrinsics.checkNotNullParameter(selectedDates, "$this$firstOrNull");
                    Object first = null;
                    // The first selected date is read before clear() below; read afterwards it
                    // would always be null and the old day would not be redrawn. A List is read
                    // with get(0) and any other Iterable through its iterator, and an empty
                    // collection leaves first null.
                    if (selectedDates instanceof List) {
                        List list = (List) selectedDates;
                        if (!list.isEmpty()) {
                            first = list.get(0);
                        }
                    } else {
                        Iterator iterator = selectedDates.iterator();
                        if (iterator.hasNext()) {
                            first = iterator.next();
                        }
                    }
                    LocalDate oldDate = (LocalDate) first;
                    dayBinder.controller.selectedDates.clear();
                    dayBinder.controller.selectedDates.add(day.getDate());
                    CalendarController controller = dayBinder.controller;
                    // The same collection object is set again as the LiveData value after each
                    // change.
                    controller.selectedDatesLiveData.setValue(controller.selectedDates);
                    dayBinder.controller.calendarView.notifyDayChanged(day);
                    // notifyDayChanged is also called for the previous date, wrapped as a CalendarDay
                    // with owner THIS_MONTH.
                    if (oldDate != null) {
                        CalendarView calendarView = dayBinder.controller.calendarView;
                        DayOwner owner = DayOwner.THIS_MONTH;
                        if (calendarView != null) {
                            Intrinsics.checkNotNullParameter(oldDate, "date");
                            Intrinsics.checkNotNullParameter(owner, "owner");
                            calendarView.notifyDayChanged(new CalendarDay(oldDate, owner));
                        } else {
                            throw null;
                        }
                    }
                }
            }
        } else {
            CalendarController.DayBinder dayBinder = (CalendarController.DayBinder) this.dayBinder;
            CalendarDay day = (CalendarDay) this.day;
            // Toggles the date: a selected date is removed and any other date is added. Clicking
            // one day twice therefore selects it and then deselects it.
            if (dayBinder.controller.selectedDates.contains(day.getDate())) {
                dayBinder.controller.selectedDates.remove(day.getDate());
            } else {
                dayBinder.controller.selectedDates.add(day.getDate());
            }
            CalendarController controller = dayBinder.controller;
            controller.selectedDatesLiveData.setValue(controller.selectedDates);
            dayBinder.controller.calendarView.notifyDayChanged(day);
        }
    }
}
