/*
 * Gives typed access to one project row of the selection list: inflate builds it from
 * R.layout.item_project_selection, and bind finds the account name and icon, project check, count,
 * expand icon, header, project layout and title by id. It has the same ids as
 * ItemProjectCheckBinding apart from the account check, which this row has no field for.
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
 * Binding of item_project_selection.xml (a project row of an account with several projects; the first row shows the account header).
 */
public final class ItemProjectSelectionBinding {
    /**
     * Cast from the bound view, so the layout must have a LinearLayout at its top.
     */
    public final LinearLayout root;
    public final TextView iProjectAccount;
    public final ImageView iProjectAccountIcon;
    public final ImageView iProjectCheck;
    public final TextView iProjectCount;
    public final ImageView iProjectExpand;
    /**
     * The header and iProjectLayout are separate ConstraintLayouts inside the root, each found by
     * its own id.
     */
    public final ConstraintLayout iProjectHeader;
    public final ConstraintLayout iProjectLayout;
    public final TextView iProjectTitle;

    public ItemProjectSelectionBinding(LinearLayout root, TextView iProjectAccount, ImageView iProjectAccountIcon, ImageView iProjectCheck, TextView iProjectCount, ImageView iProjectExpand, ConstraintLayout iProjectHeader, ConstraintLayout iProjectLayout, TextView iProjectTitle) {
        this.root = root;
        this.iProjectAccount = iProjectAccount;
        this.iProjectAccountIcon = iProjectAccountIcon;
        this.iProjectCheck = iProjectCheck;
        this.iProjectCount = iProjectCount;
        this.iProjectExpand = iProjectExpand;
        this.iProjectHeader = iProjectHeader;
        this.iProjectLayout = iProjectLayout;
        this.iProjectTitle = iProjectTitle;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ItemProjectSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The row is added to parent only when attachToParent is true; parent must then be non-null,
     * or addView throws NullPointerException.
     */
    public static ItemProjectSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_project_selection, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemProjectSelectionBinding bind(View view) {
        // Arguments must follow the constructor's parameter order, since several adjacent
        // parameters share a type and a swap would still compile.
        return new ItemProjectSelectionBinding(
                (LinearLayout) view,
                (TextView) view.findViewById(R.id.i_project_account),
                (ImageView) view.findViewById(R.id.i_project_account_icon),
                (ImageView) view.findViewById(R.id.i_project_check),
                (TextView) view.findViewById(R.id.i_project_count),
                (ImageView) view.findViewById(R.id.i_project_expand),
                (ConstraintLayout) view.findViewById(R.id.i_project_header),
                (ConstraintLayout) view.findViewById(R.id.i_project_layout),
                (TextView) view.findViewById(R.id.i_project_title));
    }
}
