/*
 * Gives the new-report screen typed, final references to its views, all resolved once from one
 * inflated tree. inflate builds the tree from the new report layout, optionally adds it to a
 * parent, and hands it to bind. bind casts the root, finds each child by id, and passes everything
 * to the constructor in parameter order. The loader is a nested binding built from its own
 * subtree, so its views are reached through newLoader.
 */
package co.daltatra.timereporting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import co.daltatra.timereporting.R;
import co.daltatra.timereporting.ui.views.BaseTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * Binding of fragment_new_report.xml (NewReportFragment builds it in onCreateView; the root is also newReportLayout).
 */
public final class FragmentNewReportBinding {
    public final ConstraintLayout root;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * The image views come early in this field order, unlike in EditLogBinding. bind must follow
     * this class's constructor order, not the other binding's.
     */
    public final ImageView imageView10;
    public final ImageView imageView9;
    public final LinearLayout newBottomLayout;
    public final ConstraintLayout newBottomSheet;
    public final ImageButton newClose;
    public final BaseTextInputEditText newDate;
    public final ConstraintLayout newDateLayout;
    public final TextInputLayout newDateTextInput;
    public final BaseTextInputEditText newDesc;
    public final ConstraintLayout newDescLayout;
    public final TextInputLayout newDescTextInput;
    public final TextView newExt;
    /**
     * Both pickers are the com.shawnlin.numberpicker NumberPicker, not the platform widget.
     * Configuring code must use that library's API.
     */
    public final NumberPicker newExtPicker;
    public final Guideline newGuideline;
    public final TextView newInt;
    public final NumberPicker newIntPicker;
    /**
     * This field gets the inflated view itself in bind, not an id lookup. It and root therefore
     * always hold one and the same ConstraintLayout.
     */
    public final ConstraintLayout newReportLayout;
    /**
     * A nested binding built by ViewLoaderBinding.bind from the view found under new_loader.
     */
    public final ViewLoaderBinding newLoader;
    public final AppCompatButton newLog;
    public final ConstraintLayout newProject;
    public final BaseTextInputEditText newProjectName;
    public final TextInputLayout newProjectTextInput;
    public final TextView newTitle;
    public final Toolbar newToolbar;
    public final ConstraintLayout newTopLayout;
    /**
     * Typed as plain View because bind passes these lookups uncast, so any view class is accepted
     * under view4 and view5.
     */
    public final View view4;
    public final View view5;

    /**
     * There are twenty-nine positional parameters, with groups of the same type:
     * ConstraintLayouts, BaseTextInputEditTexts, TextInputLayouts, TextViews and NumberPickers. An
     * argument swap in bind still compiles but binds the wrong view.
     */
    public FragmentNewReportBinding(ConstraintLayout root, CoordinatorLayout coordinatorLayout, ImageView imageView10, ImageView imageView9, LinearLayout newBottomLayout, ConstraintLayout newBottomSheet, ImageButton newClose, BaseTextInputEditText newDate, ConstraintLayout newDateLayout, TextInputLayout newDateTextInput, BaseTextInputEditText newDesc, ConstraintLayout newDescLayout, TextInputLayout newDescTextInput, TextView newExt, NumberPicker newExtPicker, Guideline newGuideline, TextView newInt, NumberPicker newIntPicker, ConstraintLayout newReportLayout, ViewLoaderBinding newLoader, AppCompatButton newLog, ConstraintLayout newProject, BaseTextInputEditText newProjectName, TextInputLayout newProjectTextInput, TextView newTitle, Toolbar newToolbar, ConstraintLayout newTopLayout, View view4, View view5) {
        this.root = root;
        this.coordinatorLayout = coordinatorLayout;
        this.imageView10 = imageView10;
        this.imageView9 = imageView9;
        this.newBottomLayout = newBottomLayout;
        this.newBottomSheet = newBottomSheet;
        this.newClose = newClose;
        this.newDate = newDate;
        this.newDateLayout = newDateLayout;
        this.newDateTextInput = newDateTextInput;
        this.newDesc = newDesc;
        this.newDescLayout = newDescLayout;
        this.newDescTextInput = newDescTextInput;
        this.newExt = newExt;
        this.newExtPicker = newExtPicker;
        this.newGuideline = newGuideline;
        this.newInt = newInt;
        this.newIntPicker = newIntPicker;
        this.newReportLayout = newReportLayout;
        this.newLoader = newLoader;
        this.newLog = newLog;
        this.newProject = newProject;
        this.newProjectName = newProjectName;
        this.newProjectTextInput = newProjectTextInput;
        this.newTitle = newTitle;
        this.newToolbar = newToolbar;
        this.newTopLayout = newTopLayout;
        this.view4 = view4;
        this.view5 = view5;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentNewReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets attachToRoot false, so parent only supplies layout params. addView
     * runs only when attachToParent is true, and it throws NullPointerException if parent is null.
     */
    public static FragmentNewReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_new_report, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Every lookup searches the whole subtree and returns the first match, so each id must be
     * unique in the layout. A wrong view class throws ClassCastException, and a missing id leaves
     * a null field.
     */
    public static FragmentNewReportBinding bind(View view) {
        // The inflated view appears twice in this list, first for root and again, in nineteenth
        // place, for newReportLayout. The remaining arguments follow the constructor's order.
        return new FragmentNewReportBinding(
                (ConstraintLayout) view,
                (CoordinatorLayout) view.findViewById(R.id.coordinatorLayout),
                (ImageView) view.findViewById(R.id.imageView10),
                (ImageView) view.findViewById(R.id.imageView9),
                (LinearLayout) view.findViewById(R.id.new_bottom_layout),
                (ConstraintLayout) view.findViewById(R.id.new_bottom_sheet),
                (ImageButton) view.findViewById(R.id.new_close),
                (BaseTextInputEditText) view.findViewById(R.id.new_date),
                (ConstraintLayout) view.findViewById(R.id.new_date_layout),
                (TextInputLayout) view.findViewById(R.id.new_date_textInput),
                (BaseTextInputEditText) view.findViewById(R.id.new_desc),
                (ConstraintLayout) view.findViewById(R.id.new_desc_layout),
                (TextInputLayout) view.findViewById(R.id.new_desc_textInput),
                (TextView) view.findViewById(R.id.new_ext),
                (NumberPicker) view.findViewById(R.id.new_ext_picker),
                (Guideline) view.findViewById(R.id.new_guideline),
                (TextView) view.findViewById(R.id.new_int),
                (NumberPicker) view.findViewById(R.id.new_int_picker),
                (ConstraintLayout) view,
                ViewLoaderBinding.bind(view.findViewById(R.id.new_loader)),
                (AppCompatButton) view.findViewById(R.id.new_log),
                (ConstraintLayout) view.findViewById(R.id.new_project),
                (BaseTextInputEditText) view.findViewById(R.id.new_project_name),
                (TextInputLayout) view.findViewById(R.id.new_project_textInput),
                (TextView) view.findViewById(R.id.new_title),
                (Toolbar) view.findViewById(R.id.new_toolbar),
                (ConstraintLayout) view.findViewById(R.id.new_top_layout),
                view.findViewById(R.id.view4),
                view.findViewById(R.id.view5));
    }
}
