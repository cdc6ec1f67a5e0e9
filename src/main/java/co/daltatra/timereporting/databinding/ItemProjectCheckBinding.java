/*
 * Holds the views of one project row whose layout carries an account header above the project
 * line: inflate builds it from R.layout.item_project_check, and bind resolves the header, account
 * icon and name, count, account check, expand icon, project layout, title and project check by id.
 * The account check is typed as the app's PartiallyCheckedImageView while the project check is a
 * plain ImageView.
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
import co.daltatra.timereporting.ui.views.PartiallyCheckedImageView;

/**
 * Binding of item_project_check.xml (a project row of the filter, with its account header).
 */
public final class ItemProjectCheckBinding {
    public final LinearLayout root;
    /**
     * Header container found by id, separate from iProjectLayout; both lie inside the LinearLayout
     * root.
     */
    public final ConstraintLayout iProjectHeader;
    public final ImageView iProjectAccountIcon;
    public final TextView iProjectAccount;
    public final TextView iProjectCount;
    /**
     * Typed as the custom PartiallyCheckedImageView, so bind throws ClassCastException if the
     * layout declares a plain ImageView under this id.
     */
    public final PartiallyCheckedImageView iAccountCheck;
    public final ImageView iProjectExpand;
    public final ConstraintLayout iProjectLayout;
    public final TextView iProjectTitle;
    public final ImageView iProjectCheck;

    public ItemProjectCheckBinding(LinearLayout root, ConstraintLayout iProjectHeader, ImageView iProjectAccountIcon, TextView iProjectAccount, TextView iProjectCount, PartiallyCheckedImageView iAccountCheck, ImageView iProjectExpand, ConstraintLayout iProjectLayout, TextView iProjectTitle, ImageView iProjectCheck) {
        this.root = root;
        this.iProjectHeader = iProjectHeader;
        this.iProjectAccountIcon = iProjectAccountIcon;
        this.iProjectAccount = iProjectAccount;
        this.iProjectCount = iProjectCount;
        this.iAccountCheck = iAccountCheck;
        this.iProjectExpand = iProjectExpand;
        this.iProjectLayout = iProjectLayout;
        this.iProjectTitle = iProjectTitle;
        this.iProjectCheck = iProjectCheck;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ItemProjectCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation passes false for attach; addView adds the row only on request, and parent must
     * then be non-null.
     */
    public static ItemProjectCheckBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_project_check, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemProjectCheckBinding bind(View view) {
        // Each field comes from one findViewById on the row root; missing ids become nulls.
        return new ItemProjectCheckBinding(
                (LinearLayout) view,
                (ConstraintLayout) view.findViewById(R.id.i_project_header),
                (ImageView) view.findViewById(R.id.i_project_account_icon),
                (TextView) view.findViewById(R.id.i_project_account),
                (TextView) view.findViewById(R.id.i_project_count),
                (PartiallyCheckedImageView) view.findViewById(R.id.i_account_check),
                (ImageView) view.findViewById(R.id.i_project_expand),
                (ConstraintLayout) view.findViewById(R.id.i_project_layout),
                (TextView) view.findViewById(R.id.i_project_title),
                (ImageView) view.findViewById(R.id.i_project_check));
    }
}
