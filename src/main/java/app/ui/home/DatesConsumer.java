/*
 * Observer that receives a TreeMap of dates and hands it to the home fragment's calendar
 * controller, which displays them.
 */
package app.ui.home;

import androidx.lifecycle.Observer;

import app.calendar.CalendarController;
import co.daltatra.timereporting.ui.fragments.home.HomeFragment;

import java.util.TreeMap;

import kotlin.jvm.internal.Intrinsics;

public final class DatesConsumer implements Observer {
    public final HomeFragment fragment;

    public DatesConsumer(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object value) {
        TreeMap dates = (TreeMap) value;
        CalendarController calendarController = fragment.homeCalendarHelper;
        // Until the fragment's calendar controller is set, each update is dropped rather than
        // queued, so the map passed here is lost.
        if (calendarController != null) {
            Intrinsics.checkNotNullExpressionValue(dates, "dates");
            calendarController.setCalendarData(dates);
        }
    }
}
