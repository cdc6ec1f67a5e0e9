package app.nonworking.ui;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentBaseNonWorkingBinding;

/**
 * Adapter data observer that shows the empty view when the month list has no items and the list
 * when it has some.
 */
public final class NonWorkingEmptyStateObserver extends RecyclerView.g {
    public final NonWorkingBaseFragment fragment;

    public NonWorkingEmptyStateObserver(NonWorkingBaseFragment nonWorkingBaseFragment) {
        fragment = nonWorkingBaseFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.g
    public void a() {
        // With zero items, the empty view is shown and the list is hidden, using INVISIBLE so it
        // keeps its space.
        if (fragment.monthAdapter.a() == 0) {
            FragmentBaseNonWorkingBinding fragmentBaseNonWorkingBinding = fragment.binding;
            f0.o.b.e.c(fragmentBaseNonWorkingBinding);
            LinearLayout linearLayout = fragmentBaseNonWorkingBinding.nwEmptyView;
            f0.o.b.e.d(linearLayout, "binding.nwEmptyView");
            linearLayout.setVisibility(0);
            FragmentBaseNonWorkingBinding fragmentBaseNonWorkingBinding2 = fragment.binding;
            f0.o.b.e.c(fragmentBaseNonWorkingBinding2);
            RecyclerView recyclerView = fragmentBaseNonWorkingBinding2.nwMonthRv;
            f0.o.b.e.d(recyclerView, "binding.nwMonthRv");
            recyclerView.setVisibility(4);
            return;
        }
        FragmentBaseNonWorkingBinding fragmentBaseNonWorkingBinding3 = fragment.binding;
        f0.o.b.e.c(fragmentBaseNonWorkingBinding3);
        RecyclerView recyclerView2 = fragmentBaseNonWorkingBinding3.nwMonthRv;
        f0.o.b.e.d(recyclerView2, "binding.nwMonthRv");
        // The views are only swapped back when the list is hidden; when it is already visible,
        // nothing changes.
        if (recyclerView2.getVisibility() != 0) {
            FragmentBaseNonWorkingBinding fragmentBaseNonWorkingBinding4 = fragment.binding;
            f0.o.b.e.c(fragmentBaseNonWorkingBinding4);
            LinearLayout linearLayout2 = fragmentBaseNonWorkingBinding4.nwEmptyView;
            f0.o.b.e.d(linearLayout2, "binding.nwEmptyView");
            linearLayout2.setVisibility(4);
            FragmentBaseNonWorkingBinding fragmentBaseNonWorkingBinding5 = fragment.binding;
            f0.o.b.e.c(fragmentBaseNonWorkingBinding5);
            RecyclerView recyclerView3 = fragmentBaseNonWorkingBinding5.nwMonthRv;
            f0.o.b.e.d(recyclerView3, "binding.nwMonthRv");
            recyclerView3.setVisibility(0);
        }
    }
}
