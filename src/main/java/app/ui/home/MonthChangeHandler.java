/*
 * Callback run with the calendar month now shown. When that month differs from the one in the home
 * view model, it stores the new month, refetches the time reports and refreshes the fragment's
 * month header.
 */
package app.ui.home;

import co.daltatra.timereporting.ui.fragments.home.HomeFragment;

import com.kizitonwose.calendarview.model.CalendarMonth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class MonthChangeHandler extends Lambda<Unit> implements Function1<CalendarMonth, Unit> {
    public final HomeFragment fragment;

    public MonthChangeHandler(HomeFragment homeFragment) {
        super(1);
        fragment = homeFragment;
    }

    @Override
    public Unit invoke(@NotNull CalendarMonth month) {
        Intrinsics.checkNotNullParameter(month, "month");
        // The guard makes repeated calls for the same month do nothing, so scrolling back onto the
        // stored month triggers no extra fetch.
        if (!Intrinsics.areEqual(fragment.getHomeVM().getYearMonth(), month.getYearMonth())) {
            fragment.getHomeVM().setYearMonth(month.getYearMonth());
            fragment.getHomeVM().fetchTimeReports();
            fragment.updateMonthHeader();
        }
        return Unit.INSTANCE;
    }
}
