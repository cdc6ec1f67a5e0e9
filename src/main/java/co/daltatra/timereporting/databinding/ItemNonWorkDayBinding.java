/*
 * Binds one non-working-day row: inflate creates it from R.layout.item_non_work_day and bind finds
 * its description and hours texts by id, keeping both with the root in final fields.
 */
package co.daltatra.timereporting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import co.daltatra.timereporting.R;

/**
 * Binding of item_non_work_day.xml (NonWorkDayAdapter builds it with the constructor).
 */
public final class ItemNonWorkDayBinding {
    public final ConstraintLayout root;
    public final TextView iNwDesc;
    public final TextView iNwHrs;

    public ItemNonWorkDayBinding(ConstraintLayout root, TextView iNwDesc, TextView iNwHrs) {
        this.root = root;
        this.iNwDesc = iNwDesc;
        this.iNwHrs = iNwHrs;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemNonWorkDayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used for layout params; addView attaches the row only when attachToParent is true,
     * and parent must then be non-null.
     */
    public static ItemNonWorkDayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_non_work_day, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemNonWorkDayBinding bind(View view) {
        // An absent id leaves the field null instead of failing here.
        return new ItemNonWorkDayBinding(
                (ConstraintLayout) view,
                (TextView) view.findViewById(R.id.i_nw_desc),
                (TextView) view.findViewById(R.id.i_nw_hrs));
    }
}
