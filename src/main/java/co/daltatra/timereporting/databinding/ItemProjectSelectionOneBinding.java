/*
 * References the views of a single-line project row that shows account and project together:
 * inflate creates it from R.layout.item_project_selection_one, and bind finds the account name and
 * icon, check, layout and project name by id, storing them in final fields.
 */
package co.daltatra.timereporting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import co.daltatra.timereporting.R;

/**
 * Binding of item_project_selection_one.xml (the only project of an account, in one row).
 */
public final class ItemProjectSelectionOneBinding {
    /**
     * The row root, cast from the bound view; iProjectOneLayout is a different view found by id.
     */
    public final LinearLayout root;
    public final TextView iProjectOneAccount;
    public final ImageView iProjectOneAccountIcon;
    public final ImageView iProjectOneCheck;
    public final ConstraintLayout iProjectOneLayout;
    public final TextView iProjectOneName;

    public ItemProjectSelectionOneBinding(LinearLayout root, TextView iProjectOneAccount, ImageView iProjectOneAccountIcon, ImageView iProjectOneCheck, ConstraintLayout iProjectOneLayout, TextView iProjectOneName) {
        this.root = root;
        this.iProjectOneAccount = iProjectOneAccount;
        this.iProjectOneAccountIcon = iProjectOneAccountIcon;
        this.iProjectOneCheck = iProjectOneCheck;
        this.iProjectOneLayout = iProjectOneLayout;
        this.iProjectOneName = iProjectOneName;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ItemProjectSelectionOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params; only when attachToParent is true is the row added, which
     * needs a non-null parent.
     */
    public static ItemProjectSelectionOneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_project_selection_one, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemProjectSelectionOneBinding bind(View view) {
        // The two TextViews and two ImageViews are passed by position, so swapping their order
        // would compile but cross the fields; a missing id gives null.
        return new ItemProjectSelectionOneBinding(
                (LinearLayout) view,
                (TextView) view.findViewById(R.id.i_project_one_account),
                (ImageView) view.findViewById(R.id.i_project_one_account_icon),
                (ImageView) view.findViewById(R.id.i_project_one_check),
                (ConstraintLayout) view.findViewById(R.id.i_project_one_layout),
                (TextView) view.findViewById(R.id.i_project_one_name));
    }
}
