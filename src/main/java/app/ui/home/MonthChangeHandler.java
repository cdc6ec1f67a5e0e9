package app.ui.home;

import co.daltatra.timereporting.ui.fragments.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Runs when the calendar scrolls to a month; it reloads reports only when the month really
 * changes.
 */
public final class MonthChangeHandler extends Lambda implements Function1<b0.d.a.d.b, Unit> {
    public final HomeFragment fragment;

    public MonthChangeHandler(HomeFragment homeFragment) {
        super(1);
        fragment = homeFragment;
    }

    @Override
    public Unit invoke(@NotNull b0.d.a.d.b month) {
        Intrinsics.checkNotNullParameter(month, "month");
        // Scrolling back to the month already shown does nothing, which avoids a duplicate fetch
        // and header update.
        if (!Intrinsics.areEqual(HomeFragment.getHomeViewModel(fragment).yearMonth, month.e_2)) {
            // The view-model month is set before fetching, so the fetch uses the new month.
            HomeFragment.getHomeViewModel(fragment).yearMonth = month.e_2;
            HomeFragment.getHomeViewModel(fragment).fetchTimeReports();
            fragment.updateMonthHeader();
        }
        return Unit.INSTANCE;
    }
}
