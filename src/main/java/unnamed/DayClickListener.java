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
                    CalendarDay day = (CalendarDay) this.$day;
                    CalendarController.DateSelectListener dateListener = dayBinder.controller.dateListener;
                    // With no dateListener, the click does nothing.
                    if (dateListener != null) {
                        dateListener.onDateSelected(day.getDate());
                    }
                } else {
                    throw null;
                }
            } else {
                CalendarController.DayBinder dayBinder = (CalendarController.DayBinder) this.outer;
                CalendarDay day = (CalendarDay) this.$day;
                // Clicking the day that is already selected changes nothing.
                if (!dayBinder.controller.selectedDates.contains(day.getDate())) {
                    Iterable $this$firstOrNull$iv = dayBinder.controller.selectedDates;
                    Intrinsics.checkNotNullParameter($this$firstOrNull$iv, "$this$firstOrNull");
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
                    dayBinder.controller.selectedDates.add(day.getDate());
                    CalendarController controller = dayBinder.controller;
                    // The changed set is passed to selectedDatesLiveData after every change.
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
            CalendarController.DayBinder dayBinder = (CalendarController.DayBinder) this.outer;
            CalendarDay day = (CalendarDay) this.$day;
            // A selected day is removed and an unselected one added.
            if (dayBinder.controller.selectedDates.contains(day.getDate())) {
                dayBinder.controller.selectedDates.remove(day.getDate());
            } else {
                dayBinder.controller.selectedDates.add(day.getDate());
            }
            CalendarController controller2 = dayBinder.controller;
            controller2.selectedDatesLiveData.setValue(controller2.selectedDates);
            dayBinder.controller.calendarView.notifyDayChanged(day);
        }
    }
}
