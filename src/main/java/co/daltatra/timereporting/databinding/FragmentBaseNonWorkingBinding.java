/*
 * Collects typed, final references to the non-working layout's views from a single inflated tree.
 * The static inflate methods build the tree and pass it to bind. bind casts the root, finds each
 * child by id once, and feeds them to the constructor in parameter order. The loader comes through
 * as a nested binding rather than a view, so its parts are reached through nwLoader.
 */
package co.daltatra.timereporting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import co.daltatra.timereporting.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_base_non_working.xml (NonWorkingBaseFragment builds it with the constructor).
 */
public final class FragmentBaseNonWorkingBinding {
    public final CoordinatorLayout root;
    public final ConstraintLayout nwBottomSheet;
    public final ImageButton nwClose;
    /**
     * bind casts this view to MaterialButton, unlike the TextView title. The view under nw_date
     * must be a MaterialButton, or binding throws ClassCastException.
     */
    public final MaterialButton nwDate;
    /**
     * This is one of two RecyclerViews here, the other being nwMonthRv. Each is a separate list
     * with its own adapter and layout manager, and the binding sets neither.
     */
    public final RecyclerView nwDaysRecyclerView;
    public final ImageView nwEmptyImage;
    public final TextView nwEmptyText;
    public final LinearLayout nwEmptyView;
    public final Guideline nwGuideline;
    public final ConstraintLayout nwListLayout;
    /**
     * A nested binding built by ViewLoaderBinding.bind from the view found under nw_loader.
     */
    public final ViewLoaderBinding nwLoader;
    public final RecyclerView nwMonthRv;
    public final TextView nwTitle;
    public final Toolbar nwToolbar;

    /**
     * The parameters are positional, and several share a type: two ConstraintLayouts, two
     * RecyclerViews and two TextViews. Swapping same-typed arguments in bind would compile and
     * still wire the wrong views.
     */
    public FragmentBaseNonWorkingBinding(CoordinatorLayout root, ConstraintLayout nwBottomSheet, ImageButton nwClose, MaterialButton nwDate, RecyclerView nwDaysRecyclerView, ImageView nwEmptyImage, TextView nwEmptyText, LinearLayout nwEmptyView, Guideline nwGuideline, ConstraintLayout nwListLayout, ViewLoaderBinding nwLoader, RecyclerView nwMonthRv, TextView nwTitle, Toolbar nwToolbar) {
        this.root = root;
        this.nwBottomSheet = nwBottomSheet;
        this.nwClose = nwClose;
        this.nwDate = nwDate;
        this.nwDaysRecyclerView = nwDaysRecyclerView;
        this.nwEmptyImage = nwEmptyImage;
        this.nwEmptyText = nwEmptyText;
        this.nwEmptyView = nwEmptyView;
        this.nwGuideline = nwGuideline;
        this.nwListLayout = nwListLayout;
        this.nwLoader = nwLoader;
        this.nwMonthRv = nwMonthRv;
        this.nwTitle = nwTitle;
        this.nwToolbar = nwToolbar;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static FragmentBaseNonWorkingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false in this call, so parent only provides layout params. A true
     * attachToParent needs a non-null parent, or addView throws NullPointerException.
     */
    public static FragmentBaseNonWorkingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_base_non_working, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * A child missing from the layout gives a null field, and a child of the wrong class throws
     * ClassCastException. The root itself must be a CoordinatorLayout.
     */
    public static FragmentBaseNonWorkingBinding bind(View view) {
        return new FragmentBaseNonWorkingBinding(
                (CoordinatorLayout) view,
                (ConstraintLayout) view.findViewById(R.id.nw_bottom_sheet),
                (ImageButton) view.findViewById(R.id.nw_close),
                (MaterialButton) view.findViewById(R.id.nw_date),
                (RecyclerView) view.findViewById(R.id.nw_days_recycler_view),
                (ImageView) view.findViewById(R.id.nw_empty_image),
                (TextView) view.findViewById(R.id.nw_empty_text),
                (LinearLayout) view.findViewById(R.id.nw_empty_view),
                (Guideline) view.findViewById(R.id.nw_guideline),
                (ConstraintLayout) view.findViewById(R.id.nw_list_layout),
                ViewLoaderBinding.bind(view.findViewById(R.id.nw_loader)),
                (RecyclerView) view.findViewById(R.id.nw_month_rv),
                (TextView) view.findViewById(R.id.nw_title),
                (Toolbar) view.findViewById(R.id.nw_toolbar));
    }
}
