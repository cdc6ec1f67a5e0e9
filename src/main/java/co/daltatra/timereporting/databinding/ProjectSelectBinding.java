/*
 * Binds the project-selection screen: inflate builds the tree from
 * R.layout.fragment_project_select, and bind finds the back button, empty text, list, search field
 * and title by id. The root ConstraintLayout is stored twice, as root and as pSelectLayout.
 */
package co.daltatra.timereporting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import co.daltatra.timereporting.R;

/**
 * Binding of fragment_project_select.xml (ProjectSelectFragment; the root is also pSelectLayout).
 */
public final class ProjectSelectBinding {
    public final ConstraintLayout root;
    public final ImageButton pSelectBack;
    public final TextView pSelectEmpty;
    /**
     * Same object as root, because bind passes the bound view for it instead of a lookup.
     */
    public final ConstraintLayout pSelectLayout;
    /**
     * The list view; this class only holds it and sets no adapter or layout manager.
     */
    public final RecyclerView pSelectRv;
    public final EditText pSelectSearch;
    public final TextView pSelectTitle;

    public ProjectSelectBinding(ConstraintLayout root, ImageButton pSelectBack, TextView pSelectEmpty, ConstraintLayout pSelectLayout, RecyclerView pSelectRv, EditText pSelectSearch, TextView pSelectTitle) {
        this.root = root;
        this.pSelectBack = pSelectBack;
        this.pSelectEmpty = pSelectEmpty;
        this.pSelectLayout = pSelectLayout;
        this.pSelectRv = pSelectRv;
        this.pSelectSearch = pSelectSearch;
        this.pSelectTitle = pSelectTitle;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ProjectSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false the result stays unattached; with true, addView attaches it and
     * parent must be non-null.
     */
    public static ProjectSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_project_select, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ProjectSelectBinding bind(View view) {
        // A missing id gives a null field here, so the failure shows up only when that field is
        // used.
        return new ProjectSelectBinding(
                (ConstraintLayout) view,
                (ImageButton) view.findViewById(R.id.p_select_back),
                (TextView) view.findViewById(R.id.p_select_empty),
                (ConstraintLayout) view,
                (RecyclerView) view.findViewById(R.id.p_select_rv),
                (EditText) view.findViewById(R.id.p_select_search),
                (TextView) view.findViewById(R.id.p_select_title));
    }
}
