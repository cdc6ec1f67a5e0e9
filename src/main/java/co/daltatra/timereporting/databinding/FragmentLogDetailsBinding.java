/*
 * Provides typed, final references to the log details layout's views, resolved once from one
 * inflated tree. inflate builds the tree and passes it to bind. bind casts the root to
 * CoordinatorLayout, looks up each child by id, and passes them to the constructor in parameter
 * order. All fields are plain views, with no nested bindings, so every lookup happens directly in
 * bind.
 */
package co.daltatra.timereporting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import co.daltatra.timereporting.R;

/**
 * Binding of fragment_log_details.xml (LogDetailsFragment builds it in onCreateView).
 */
public final class FragmentLogDetailsBinding {
    public final CoordinatorLayout root;
    public final ConstraintLayout logDetailsBottomSheet;
    public final ImageButton logDetailsClose;
    public final TextView logDetailsDate;
    public final TextView logDetailsDesc;
    /**
     * The edit action is an AppCompatButton. The view under log_details_edit must be that class,
     * or bind throws ClassCastException.
     */
    public final AppCompatButton logDetailsEdit;
    public final TextView logDetailsExtTime;
    public final Guideline logDetailsGuideline;
    public final TextView logDetailsIntTime;
    public final TextView logDetailsProjectName;
    public final TextView logDetailsTitle;
    public final Toolbar logDetailsToolbar;
    /**
     * The fields named new are looked up under new_date_layout, new_desc_layout, new_ext, new_int
     * and new_project. These are the same ids that FragmentNewReportBinding resolves, but each
     * lookup is limited to its own inflated tree.
     */
    public final ConstraintLayout newDateLayout;
    public final ConstraintLayout newDescLayout;
    public final TextView newExt;
    public final TextView newInt;
    public final ConstraintLayout newProject;
    /**
     * Looked up under the ids textView17, textView18 and textView19, all cast to TextView.
     */
    public final TextView textView17;
    public final TextView textView18;
    public final TextView textView19;

    /**
     * There are twenty positional parameters, eleven of them TextViews. bind must pass the
     * arguments in exactly this order, because a swap between TextViews compiles and silently
     * shows text in the wrong place.
     */
    public FragmentLogDetailsBinding(CoordinatorLayout root, ConstraintLayout logDetailsBottomSheet, ImageButton logDetailsClose, TextView logDetailsDate, TextView logDetailsDesc, AppCompatButton logDetailsEdit, TextView logDetailsExtTime, Guideline logDetailsGuideline, TextView logDetailsIntTime, TextView logDetailsProjectName, TextView logDetailsTitle, Toolbar logDetailsToolbar, ConstraintLayout newDateLayout, ConstraintLayout newDescLayout, TextView newExt, TextView newInt, ConstraintLayout newProject, TextView textView17, TextView textView18, TextView textView19) {
        this.root = root;
        this.logDetailsBottomSheet = logDetailsBottomSheet;
        this.logDetailsClose = logDetailsClose;
        this.logDetailsDate = logDetailsDate;
        this.logDetailsDesc = logDetailsDesc;
        this.logDetailsEdit = logDetailsEdit;
        this.logDetailsExtTime = logDetailsExtTime;
        this.logDetailsGuideline = logDetailsGuideline;
        this.logDetailsIntTime = logDetailsIntTime;
        this.logDetailsProjectName = logDetailsProjectName;
        this.logDetailsTitle = logDetailsTitle;
        this.logDetailsToolbar = logDetailsToolbar;
        this.newDateLayout = newDateLayout;
        this.newDescLayout = newDescLayout;
        this.newExt = newExt;
        this.newInt = newInt;
        this.newProject = newProject;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static FragmentLogDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, and the view is added to parent afterwards only on request. A
     * true attachToParent with a null parent throws NullPointerException.
     */
    public static FragmentLogDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_log_details, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The root must be a CoordinatorLayout. Children of the wrong class throw ClassCastException,
     * and missing ids leave fields null.
     */
    public static FragmentLogDetailsBinding bind(View view) {
        return new FragmentLogDetailsBinding(
                (CoordinatorLayout) view,
                (ConstraintLayout) view.findViewById(R.id.log_details_bottom_sheet),
                (ImageButton) view.findViewById(R.id.log_details_close),
                (TextView) view.findViewById(R.id.log_details_date),
                (TextView) view.findViewById(R.id.log_details_desc),
                (AppCompatButton) view.findViewById(R.id.log_details_edit),
                (TextView) view.findViewById(R.id.log_details_ext_time),
                (Guideline) view.findViewById(R.id.log_details_guideline),
                (TextView) view.findViewById(R.id.log_details_int_time),
                (TextView) view.findViewById(R.id.log_details_project_name),
                (TextView) view.findViewById(R.id.log_details_title),
                (Toolbar) view.findViewById(R.id.log_details_toolbar),
                (ConstraintLayout) view.findViewById(R.id.new_date_layout),
                (ConstraintLayout) view.findViewById(R.id.new_desc_layout),
                (TextView) view.findViewById(R.id.new_ext),
                (TextView) view.findViewById(R.id.new_int),
                (ConstraintLayout) view.findViewById(R.id.new_project),
                (TextView) view.findViewById(R.id.textView17),
                (TextView) view.findViewById(R.id.textView18),
                (TextView) view.findViewById(R.id.textView19));
    }
}
