/*
 * Keeps the month list and the empty-state view of a NonWorkingBaseFragment in step with its month
 * adapter: with no items the empty view shows and the list hides, otherwise the list shows and the
 * empty view hides. RecyclerView calls it because the fragment registers it on the month adapter
 * in onCreateView. It reads the fragment's binding on each change, so the adapter must not report
 * changes after the fragment's view is destroyed.
 */
package app.nonworking.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import co.daltatra.timereporting.databinding.FragmentBaseNonWorkingBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NonWorkingEmptyStateObserver extends RecyclerView.AdapterDataObserver {
    public final NonWorkingBaseFragment fragment;

    public NonWorkingEmptyStateObserver(NonWorkingBaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only the whole-data-set callback is overridden; RecyclerView's range callbacks (inserted,
     * removed, moved) do nothing by default, so item-level notifications leave the empty state as
     * it is.
     */
    @Override
    public void onChanged() {
        if (fragment.monthAdapter.getItemCount() == 0) {
            FragmentBaseNonWorkingBinding fragmentBaseNonWorkingBinding = fragment.binding;
            Intrinsics.checkNotNull(fragmentBaseNonWorkingBinding);
            LinearLayout linearLayout = fragmentBaseNonWorkingBinding.nwEmptyView;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.nwEmptyView");
            linearLayout.setVisibility(View.VISIBLE);
            FragmentBaseNonWorkingBinding fragmentBaseNonWorkingBinding2 = fragment.binding;
            Intrinsics.checkNotNull(fragmentBaseNonWorkingBinding2);
            RecyclerView recyclerView = fragmentBaseNonWorkingBinding2.nwMonthRv;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.nwMonthRv");
            recyclerView.setVisibility(View.INVISIBLE);
            return;
        }
        FragmentBaseNonWorkingBinding fragmentBaseNonWorkingBinding3 = fragment.binding;
        Intrinsics.checkNotNull(fragmentBaseNonWorkingBinding3);
        RecyclerView recyclerView2 = fragmentBaseNonWorkingBinding3.nwMonthRv;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.nwMonthRv");
        // The swap runs only while the list is not visible, so repeated changes with data leave
        // both views untouched.
        if (recyclerView2.getVisibility() != View.VISIBLE) {
            FragmentBaseNonWorkingBinding fragmentBaseNonWorkingBinding4 = fragment.binding;
            Intrinsics.checkNotNull(fragmentBaseNonWorkingBinding4);
            LinearLayout linearLayout2 = fragmentBaseNonWorkingBinding4.nwEmptyView;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.nwEmptyView");
            linearLayout2.setVisibility(View.INVISIBLE);
            FragmentBaseNonWorkingBinding fragmentBaseNonWorkingBinding5 = fragment.binding;
            Intrinsics.checkNotNull(fragmentBaseNonWorkingBinding5);
            RecyclerView recyclerView3 = fragmentBaseNonWorkingBinding5.nwMonthRv;
            Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.nwMonthRv");
            recyclerView3.setVisibility(View.VISIBLE);
        }
    }
}
