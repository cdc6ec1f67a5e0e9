/*
 * Adapter observer that switches the home screen between the reports list and its empty-state view
 * after a full data change on the report adapter. With no items it shows the empty view and hides
 * the list. With items it swaps back only if the list is not already visible. Each view is reached
 * through the fragment's binding, read afresh each time.
 */
package app.ui.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import co.daltatra.timereporting.databinding.FragmentHomeBinding;
import co.daltatra.timereporting.ui.fragments.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ReportsDataObserver extends RecyclerView.AdapterDataObserver {
    public final HomeFragment fragment;

    public ReportsDataObserver(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onChanged() {
        boolean isEmpty;
        // The item count is read from the adapter at notification time, so it already reflects the
        // change just made.
        if (fragment.getReportAdapter().getItemCount() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        if (isEmpty) {
            FragmentHomeBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            LinearLayout linearLayout = binding.homeEmptyView;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.homeEmptyView");
            linearLayout.setVisibility(View.VISIBLE);
            FragmentHomeBinding binding2 = fragment.binding;
            Intrinsics.checkNotNull(binding2);
            // The list becomes INVISIBLE rather than GONE, so it keeps its layout space while the
            // empty view shows.
            ViewGroup viewGroup = binding2.homeRecycler;
            Intrinsics.checkNotNullExpressionValue(viewGroup, "binding.homeRecycler");
            // The binding must be non-null, so the adapter may change only while the fragment
            // has its view (its results are observed on the view's lifecycle).
            viewGroup.setVisibility(View.INVISIBLE);
            return;
        }
        FragmentHomeBinding binding3 = fragment.binding;
        Intrinsics.checkNotNull(binding3);
        ViewGroup viewGroup2 = binding3.homeRecycler;
        Intrinsics.checkNotNullExpressionValue(viewGroup2, "binding.homeRecycler");
        // When the list is already visible no views are touched, so repeated non-empty updates
        // cost only this check.
        if (viewGroup2.getVisibility() != View.VISIBLE) {
            FragmentHomeBinding binding4 = fragment.binding;
            Intrinsics.checkNotNull(binding4);
            LinearLayout linearLayout2 = binding4.homeEmptyView;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.homeEmptyView");
            linearLayout2.setVisibility(View.INVISIBLE);
            FragmentHomeBinding binding5 = fragment.binding;
            Intrinsics.checkNotNull(binding5);
            ViewGroup viewGroup3 = binding5.homeRecycler;
            Intrinsics.checkNotNullExpressionValue(viewGroup3, "binding.homeRecycler");
            viewGroup3.setVisibility(View.VISIBLE);
        }
    }
}
