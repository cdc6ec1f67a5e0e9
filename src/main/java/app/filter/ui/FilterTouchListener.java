/*
 * Touch listener for the filter screen that turns a finished tap into a click and, on every touch
 * event, moves focus to the filter focus layout as long as the fragment's view binding still
 * exists.
 */
package app.filter.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import co.daltatra.timereporting.ui.fragments.home.filter.FilterFragment;

import co.daltatra.timereporting.databinding.FragmentFilterBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FilterTouchListener implements View.OnTouchListener {
    public final FilterFragment fragment;

    public FilterTouchListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullExpressionValue(motionEvent, "event");
        // ACTION_UP is the end of a tap.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            view.performClick();
        }
        FragmentFilterBinding fragmentFilterBinding = this.fragment.binding;
        if (fragmentFilterBinding != null) {
            ViewGroup viewGroup = fragmentFilterBinding.filterFocusLayout;
            if (viewGroup != null) {
                viewGroup.requestFocus();
                // Returning false on every path leaves the event unconsumed, so the touched view
                // still receives and handles it as well.
                return false;
            }
            return false;
        }
        return false;
    }
}
