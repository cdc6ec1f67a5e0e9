/*
 * Fragment-result listener that reloads the home time reports when another screen reports changed
 * dates. It reads a list of date strings from the bundle and parses each as a yyyy-MM-dd date. It
 * triggers one fetch if any of them lies in the month the home view model currently shows.
 */
package app.ui.home;

import android.os.Bundle;

import app.util.AppUtilsKt;
import co.daltatra.timereporting.ui.fragments.home.HomeFragment;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ReportsResultListener extends Lambda<Unit> implements Function2<String, Bundle, Unit> {
    public final HomeFragment fragment;

    public ReportsResultListener(HomeFragment homeFragment) {
        super(2);
        fragment = homeFragment;
    }

    @Override
    public Unit invoke(@NotNull String requestKey, @NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        ArrayList<String> updatedDates = bundle.getStringArrayList("HomeFragment_REPORTS_UPDATE_KEY");
        // A missing or empty list leaves the shown reports as they are.
        if (updatedDates != null && (!updatedDates.isEmpty())) {
            // Reload only when one of the updated dates falls into the shown month
            boolean hasShownMonth = false;
            // The loop keeps going after a match, but fetchTimeReports still runs at most once per
            // call.
            for (String dateString : updatedDates) {
                Intrinsics.checkNotNullExpressionValue(dateString, "str");
                LocalDate date = AppUtilsKt.parseToLocalDate(dateString, "yyyy-MM-dd", null, 2);
                // A string that does not parse gives a null date and so a null month.
                YearMonth month = date == null ? null : YearMonth.from(date);
                if (Intrinsics.areEqual(month, fragment.getHomeVM().getYearMonth())) {
                    hasShownMonth = true;
                }
            }
            if (hasShownMonth) {
                fragment.getHomeVM().fetchTimeReports();
            }
        }
        return Unit.INSTANCE;
    }
}
