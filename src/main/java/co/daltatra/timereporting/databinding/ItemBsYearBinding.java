/*
 * References the views of one year row: bind takes the row's root, finds the check icon and title
 * by id and stores them; inflate first creates the row from R.layout.item_bs_year.
 */
package co.daltatra.timereporting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import co.daltatra.timereporting.R;

/**
 * Binding of item_bs_year.xml (YearAdapter builds it with the constructor; the container is the root).
 */
public final class ItemBsYearBinding {
    public final ConstraintLayout root;
    public final ImageView iBsYearCheck;
    /**
     * Holds the same object as root, because bind passes the bound view for both, so changes
     * through either field act on one view.
     */
    public final ConstraintLayout iBsYearContainer;
    public final TextView iBsYearTitle;

    public ItemBsYearBinding(ConstraintLayout root, ImageView iBsYearCheck, ConstraintLayout iBsYearContainer, TextView iBsYearTitle) {
        this.root = root;
        this.iBsYearCheck = iBsYearCheck;
        this.iBsYearContainer = iBsYearContainer;
        this.iBsYearTitle = iBsYearTitle;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemBsYearBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The row is added to parent only when attachToParent is true, and parent must then be
     * non-null; otherwise parent just supplies layout params.
     */
    public static ItemBsYearBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_bs_year, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemBsYearBinding bind(View view) {
        // The bound view is passed twice, as root and as the container, with no lookup for the
        // container.
        return new ItemBsYearBinding(
                (ConstraintLayout) view,
                (ImageView) view.findViewById(R.id.i_bs_year_check),
                (ConstraintLayout) view,
                (TextView) view.findViewById(R.id.i_bs_year_title));
    }
}
