package unnamed;

import android.view.View;

import com.kizitonwose.calendarview.CalendarView;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;

import app.calendar.CalendarController;

public final class DayClickListener implements View.OnClickListener {
    public final int $id;
    public final Object outer;
    public final Object $day;

    public DayClickListener(int id, Object outer, Object $day) {
        $id = id;
        this.outer = outer;
        this.$day = $day;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 toggles the day in a multi-day selection, id 1 keeps a single selected day, id 2
        // reports the day to dateListener, and any other id throws NullPointerException.
        if ($id != 0) {
            if ($id != 1) {
                if ($id == 2) {
                    CalendarController.DayBinder dayBinder = (CalendarController.DayBinder) this.outer;
                    b0.d.a.d.a day = (b0.d.a.d.a) this.$day;
                    CalendarController.DateSelectListener dateListener = dayBinder.controller.dateListener;
                    // With no dateListener, the click does nothing.
                    if (dateListener != null) {
                        dateListener.onDateSelected(day.e_2);
                    }
                } else {
                    throw null;
                }
            } else {
                CalendarController.DayBinder dayBinder = (CalendarController.DayBinder) this.outer;
                b0.d.a.d.a day = (b0.d.a.d.a) this.$day;
                // Clicking the day that is already selected changes nothing.
                if (!dayBinder.controller.selectedDates.contains(day.e_2)) {
                    Iterable $this$firstOrNull$iv = dayBinder.controller.selectedDates;
                    f0.o.b.e.e($this$firstOrNull$iv, "$this$firstOrNull");
                    // The previous date must be read before the clear below, or it is lost. It is
                    // null when nothing was selected.
                    Object first = null;
                    if ($this$firstOrNull$iv instanceof List) {
                        List list = (List) $this$firstOrNull$iv;
                        if (!list.isEmpty()) {
                            first = list.get(0);
                        }
                    } else {
                        Iterator iterator = $this$firstOrNull$iv.iterator();
                        if (iterator.hasNext()) {
                            first = iterator.next();
                        }
                    }
                    LocalDate oldDate = (LocalDate) first;
                    dayBinder.controller.selectedDates.clear();
                    dayBinder.controller.selectedDates.add(day.e_2);
                    CalendarController controller = dayBinder.controller;
                    // The changed set is passed to selectedDatesLiveData after every change.
                    controller.selectedDatesLiveData.l(controller.selectedDates);
                    dayBinder.controller.calendarView.v0(day);
                    // v0 is also called for the previous date, wrapped as a b0.d.a.d.a with owner
                    // THIS_MONTH.
                    if (oldDate != null) {
                        CalendarView calendarView = dayBinder.controller.calendarView;
                        b0.d.a.d.c owner = b0.d.a.d.c.THIS_MONTH;
                        if (calendarView != null) {
                            f0.o.b.e.e(oldDate, "date");
                            f0.o.b.e.e(owner, "owner");
                            calendarView.v0(new b0.d.a.d.a(oldDate, owner));
                        } else {
                            throw null;
                        }
                    }
                }
            }
        } else {
            CalendarController.DayBinder dayBinder = (CalendarController.DayBinder) this.outer;
            b0.d.a.d.a day = (b0.d.a.d.a) this.$day;
            // A selected day is removed and an unselected one added.
            if (dayBinder.controller.selectedDates.contains(day.e_2)) {
                dayBinder.controller.selectedDates.remove(day.e_2);
            } else {
                dayBinder.controller.selectedDates.add(day.e_2);
            }
            CalendarController controller2 = dayBinder.controller;
            controller2.selectedDatesLiveData.l(controller2.selectedDates);
            dayBinder.controller.calendarView.v0(day);
        }
    }
}
