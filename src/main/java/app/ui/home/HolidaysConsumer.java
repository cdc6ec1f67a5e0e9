/*
 * Observer that turns a list of Holiday objects into their parsed dates. It replaces the calendar
 * controller's holiday set with those dates, then asks the calendar view to redraw.
 */
package app.ui.home;

import androidx.lifecycle.Observer;

import app.calendar.CalendarController;
import co.daltatra.timereporting.data.other.model.api.Holiday;
import co.daltatra.timereporting.ui.fragments.home.HomeFragment;

import java.time.LocalDate;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class HolidaysConsumer implements Observer {
    public final HomeFragment fragment;

    public HolidaysConsumer(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object value) {
        ArrayList dates = new ArrayList();
        Iterable<Holiday> holidays = (ArrayList) value;
        Intrinsics.checkNotNullExpressionValue(holidays, "holidays");
        for (Holiday holiday : holidays) {
            LocalDate parsedDate = holiday.getParsedDate();
            // A holiday whose date does not parse gives null and is skipped, so the date list may
            // be shorter than the holiday list.
            if (parsedDate != null) {
                dates.add(parsedDate);
            }
        }
        CalendarController calendarController = fragment.homeCalendarHelper;
        if (calendarController != null) {
            Intrinsics.checkNotNullParameter(dates, "dates");
            // Clearing before adding replaces the previous holidays rather than merging with them.
            // The redraw comes last, so the calendar sees the complete new set.
            calendarController.holidays.clear();
            calendarController.holidays.addAll(dates);
            calendarController.calendarView.notifyCalendarChanged();
        }
    }
}
