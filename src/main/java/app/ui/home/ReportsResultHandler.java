/*
 * Handles a time-report call result by updating the fragment's totals and then replacing the
 * report adapter's rows with the result's data. A result without data counts as an empty list for
 * both steps, which clears the list.
 */
package app.ui.home;

import co.daltatra.timereporting.data.other.model.api.UserTimeReport;
import co.daltatra.timereporting.data.other.model.project.CallResult;
import co.daltatra.timereporting.ui.fragments.home.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ReportsResultHandler extends Lambda<Unit> implements Function1<CallResult<? extends List<? extends UserTimeReport>>, Unit> {
    public final HomeFragment fragment;

    public ReportsResultHandler(HomeFragment homeFragment) {
        super(1);
        fragment = homeFragment;
    }

    @Override
    public Unit invoke(@NotNull CallResult<? extends List<? extends UserTimeReport>> callResult) {
        Intrinsics.checkNotNullParameter(callResult, "result");

        fragment.bindTotals(callResult.getData() == null ? CollectionsKt.emptyList() : (List) callResult.getData(), fragment.getExpectedHours());
        ReportsAdapter reportAdapter = fragment.getReportAdapter();
        // The data is cast to ArrayList, so any non-null list delivered here must be an ArrayList.
        ArrayList data = (ArrayList) callResult.getData();
        if (data == null) {
            data = new ArrayList();
        }
        reportAdapter.reports.clear();
        reportAdapter.reports.addAll(data);
        // The full-change notification makes the RecyclerView rebind every row from the replaced
        // list.
        reportAdapter.notifyDataSetChanged();

        return Unit.INSTANCE;
    }
}
