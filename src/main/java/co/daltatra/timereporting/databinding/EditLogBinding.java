/*
 * Gives the edit-log screen typed, final references to the views it uses, all resolved once from
 * one inflated tree. inflate creates the tree from the edit log layout, optionally adds it to a
 * parent, and passes it to bind. bind casts the root, looks up each child by id, and hands the
 * results to the constructor in its parameter order. The loader is not a single view but a nested
 * binding built from the subtree under its id, so its own views are reached through editLoader.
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
 * Binding of fragment_edit_log.xml (EditLogFragment builds it in onCreateView; the root is also editLayout).
 */
public final class EditLogBinding {
    public final ConstraintLayout root;
    public final CoordinatorLayout coordinatorLayout;
    public final LinearLayout editBottomLayout;
    public final ConstraintLayout editBottomSheet;
    public final ImageButton editClose;
    public final BaseTextInputEditText editDate;
    public final ConstraintLayout editDateLayout;
    public final TextInputLayout editDateTextInput;
    public final AppCompatButton editDelete;
    public final BaseTextInputEditText editDesc;
    public final ConstraintLayout editDescLayout;
    public final TextInputLayout editDescTextInput;
    public final TextView editExt;
    /**
     * Both pickers are the com.shawnlin.numberpicker NumberPicker, not
     * android.widget.NumberPicker. Code that configures them must use that library's API, and the
     * views under these ids must be that class, or the cast in bind fails.
     */
    public final NumberPicker editExtPicker;
    public final Guideline editGuideline;
    public final TextView editInt;
    public final NumberPicker editIntPicker;
    /**
     * This field gets the inflated view itself rather than an id lookup. Since bind casts the same
     * object twice, this field and root can never point at different views.
     */
    public final ConstraintLayout editLayout;
    /**
     * A nested binding rather than a view. bind builds it by passing the view found under
     * edit_loader to ViewLoaderBinding.bind.
     */
    public final ViewLoaderBinding editLoader;
    public final ConstraintLayout editProject;
    public final BaseTextInputEditText editProjectName;
    public final TextInputLayout editProjectTextInput;
    public final AppCompatButton editSave;
    public final TextView editTitle;
    public final Toolbar editToolbar;
    public final ConstraintLayout editTopLayout;
    public final ImageView imageView10;
    public final ImageView imageView9;
    /**
     * Typed as plain View because bind passes these two lookups without a cast. Any view class
     * under view4 or view5 is therefore accepted.
     */
    public final View view4;
    public final View view5;

    /**
     * Order matters: many parameters share a type, such as the six ConstraintLayouts, three
     * BaseTextInputEditTexts and three TextInputLayouts. A swapped argument in bind still compiles
     * but wires the wrong view to a field.
     */
    public EditLogBinding(ConstraintLayout root, CoordinatorLayout coordinatorLayout, LinearLayout editBottomLayout, ConstraintLayout editBottomSheet, ImageButton editClose, BaseTextInputEditText editDate, ConstraintLayout editDateLayout, TextInputLayout editDateTextInput, AppCompatButton editDelete, BaseTextInputEditText editDesc, ConstraintLayout editDescLayout, TextInputLayout editDescTextInput, TextView editExt, NumberPicker editExtPicker, Guideline editGuideline, TextView editInt, NumberPicker editIntPicker, ConstraintLayout editLayout, ViewLoaderBinding editLoader, ConstraintLayout editProject, BaseTextInputEditText editProjectName, TextInputLayout editProjectTextInput, AppCompatButton editSave, TextView editTitle, Toolbar editToolbar, ConstraintLayout editTopLayout, ImageView imageView10, ImageView imageView9, View view4, View view5) {
        this.root = root;
        this.coordinatorLayout = coordinatorLayout;
        this.editBottomLayout = editBottomLayout;
        this.editBottomSheet = editBottomSheet;
        this.editClose = editClose;
        this.editDate = editDate;
        this.editDateLayout = editDateLayout;
        this.editDateTextInput = editDateTextInput;
        this.editDelete = editDelete;
        this.editDesc = editDesc;
        this.editDescLayout = editDescLayout;
        this.editDescTextInput = editDescTextInput;
        this.editExt = editExt;
        this.editExtPicker = editExtPicker;
        this.editGuideline = editGuideline;
        this.editInt = editInt;
        this.editIntPicker = editIntPicker;
        this.editLayout = editLayout;
        this.editLoader = editLoader;
        this.editProject = editProject;
        this.editProjectName = editProjectName;
        this.editProjectTextInput = editProjectTextInput;
        this.editSave = editSave;
        this.editTitle = editTitle;
        this.editToolbar = editToolbar;
        this.editTopLayout = editTopLayout;
        this.imageView10 = imageView10;
        this.imageView9 = imageView9;
        this.view4 = view4;
        this.view5 = view5;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static EditLogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attachToRoot false. parent, when given, only supplies
     * layout params, and the view is attached afterwards with addView. Passing attachToParent true
     * with a null parent throws NullPointerException at addView.
     */
    public static EditLogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_edit_log, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each lookup searches the whole subtree of view and returns the first match. Each id must
     * therefore be unique within the layout for a field to get the intended view. A missing id
     * leaves its field null, while a view of another class throws ClassCastException here.
     */
    public static EditLogBinding bind(View view) {
        // The arguments mirror the constructor's parameter order exactly. The inflated view
        // appears twice, in first place for root and in eighteenth place for editLayout.
        return new EditLogBinding(
                (ConstraintLayout) view,
                (CoordinatorLayout) view.findViewById(R.id.coordinatorLayout),
                (LinearLayout) view.findViewById(R.id.edit_bottom_layout),
                (ConstraintLayout) view.findViewById(R.id.edit_bottom_sheet),
                (ImageButton) view.findViewById(R.id.edit_close),
                (BaseTextInputEditText) view.findViewById(R.id.edit_date),
                (ConstraintLayout) view.findViewById(R.id.edit_date_layout),
                (TextInputLayout) view.findViewById(R.id.edit_date_textInput),
                (AppCompatButton) view.findViewById(R.id.edit_delete),
                (BaseTextInputEditText) view.findViewById(R.id.edit_desc),
                (ConstraintLayout) view.findViewById(R.id.edit_desc_layout),
                (TextInputLayout) view.findViewById(R.id.edit_desc_textInput),
                (TextView) view.findViewById(R.id.edit_ext),
                (NumberPicker) view.findViewById(R.id.edit_ext_picker),
                (Guideline) view.findViewById(R.id.edit_guideline),
                (TextView) view.findViewById(R.id.edit_int),
                (NumberPicker) view.findViewById(R.id.edit_int_picker),
                (ConstraintLayout) view,
                ViewLoaderBinding.bind(view.findViewById(R.id.edit_loader)),
                (ConstraintLayout) view.findViewById(R.id.edit_project),
                (BaseTextInputEditText) view.findViewById(R.id.edit_project_name),
                (TextInputLayout) view.findViewById(R.id.edit_project_textInput),
                (AppCompatButton) view.findViewById(R.id.edit_save),
                (TextView) view.findViewById(R.id.edit_title),
                (Toolbar) view.findViewById(R.id.edit_toolbar),
                (ConstraintLayout) view.findViewById(R.id.edit_top_layout),
                (ImageView) view.findViewById(R.id.imageView10),
                (ImageView) view.findViewById(R.id.imageView9),
                view.findViewById(R.id.view4),
                view.findViewById(R.id.view5));
    }
}
