/*
 * Shows an edit form for one existing time report and sends the user back to the home screen with
 * the days the edit touched. onCreate must run first: it gets the view model from the injected
 * factory, reads the report from the fragment arguments, and seeds the model's date, project and
 * hours once. onCreateView then binds the layout, fills the fields and sets up both hour pickers.
 * onViewCreated and onResume attach the click, picker, text and result listeners. The binding
 * exists only between onCreateView and onDestroyView, and every method that reads it with
 * checkNotNull depends on that window.
 */
package co.daltatra.timereporting.ui.fragments.daylog.edit;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProvider;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import co.daltatra.timereporting.R;
import co.daltatra.timereporting.data.other.model.api.UserTimeReport;
import co.daltatra.timereporting.ui.views.BaseTextInputEditText;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.shawnlin.numberpicker.NumberPicker;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.time.LocalDate;
import java.util.ArrayList;

import unnamed.EditLogResultListener;
import unnamed.PickerListener;

import app.daylog.edit.EditLogViewModel;
import app.daylog.edit.RetryClickAction;
import app.daylog.edit.LoaderObserver;
import app.daylog.edit.DescriptionFocusListener;
import app.daylog.edit.DateClickAction;
import app.daylog.edit.CloseClickAction;
import app.daylog.edit.SaveClickAction;
import app.daylog.edit.ProjectClickAction;
import app.daylog.edit.ShowDeleteDialogAction;
import app.daylog.edit.DescriptionChangeHandler;
import app.nav.logdetails.LogDetailsArgs;
import app.ui.nav.TextWatcherAdapter;
import app.injection.support.SupportInjectingFragment;
import app.util.AppUtilsKt;
import co.daltatra.timereporting.databinding.EditLogBinding;
import co.daltatra.timereporting.databinding.ViewLoaderBinding;

/**
 * Every piece of user input (date, project, hours, description) is held in EditLogViewModel, not
 * in this fragment. The views are refilled from the model each time the view is rebuilt.
 */
public final class EditLogFragment extends SupportInjectingFragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Must be set before onCreate runs. If it is still null there, onCreate throws an
     * UninitializedPropertyAccessException instead of building the model.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Assigned once in onCreate. Every reader here throws UninitializedPropertyAccessException
     * rather than go on with a null model.
     */
    public EditLogViewModel viewModel;
    /**
     * The report being edited, taken from the LogDetailsArgs arguments. It stays null when the
     * fragment has no arguments, and then the title is empty and no field is prefilled.
     */
    public UserTimeReport report;
    /**
     * Non-null only between onCreateView and onDestroyView. Lifecycle methods reach it through
     * checkNotNull, which throws NullPointerException outside that window. focusAndRun and the
     * picker touch listener test for null instead.
     */
    public EditLogBinding binding;

    /**
     * Focus moves to the layout container before the action runs, so any text field that held
     * focus loses it first. When the view is gone, the focus step is skipped but the action still
     * runs.
     */
    public static final void focusAndRun(EditLogFragment editLogFragment, Function0 action) {
        EditLogBinding editLogBinding = editLogFragment.binding;
        if (editLogBinding != null) {
            ViewGroup editLayout = editLogBinding.editLayout;
            if (editLayout != null) {
                editLayout.requestFocus();
            }
        }
        action.invoke();
    }

    /**
     * Passes the dates of the changed reports to the home screen and navigates back to it.
     * @param isToolbarBack when true, the date selected in the view model is not added
     */
    public final void navigateHomeWithResult(boolean isToolbarBack) {
        // Collects day strings in the yyyy-MM-dd pattern for the home screen. If the chosen date
        // was not changed, the same day can appear twice.
        ArrayList<String> dates = new ArrayList<>();
        // A missing view model throws even in this branch. A model whose selectedDate is still
        // null adds nothing.
        if(!isToolbarBack) {
            EditLogViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                LocalDate localDate = viewModel.selectedDate;
                if (localDate != null)
                    dates.add(AppUtilsKt.formatLocalDate(localDate, "yyyy-MM-dd", null,2));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }

        // The report's original day is always added when a report exists, so the home screen can
        // refresh the day the entry came from as well as the day it moved to.
        UserTimeReport userTimeReport = this.report;
        if (userTimeReport != null) {
            // Cuts a timestamp in the pattern yyyy-MM-dd'T'HH:mm:ss'Z' down to its yyyy-MM-dd date
            // part, the same form as the selected date above.
            dates.add(AppUtilsKt.reformatDate(userTimeReport.getReportingDate(),
                    "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd"));
        }

        // The result must be set before navigating so the home screen's listener for this request
        // key receives the list of dates under the update key.
        FragmentKt.setFragmentResult(this, "HomeFragment_REPORTS_UPDATE_RC",
                BundleKt.bundleOf(
                        new Pair<>("HomeFragment_REPORTS_UPDATE_KEY", dates)
                )
        );

        Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");
        NavController controller = NavHostFragment.findNavController(this);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        // Navigates along the edit-to-home action with an empty argument bundle. The changed days
        // travel only through the fragment result set above.
        controller.navigate(R.id.action_edit_to_home, new Bundle(), null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A null factory skips all of the setup below and falls through to the throw at the end of
        // the method.
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            // The model is kept in this fragment's store under the default key, so the same
            // instance is returned across configuration changes.
            EditLogViewModel model = new ViewModelProvider(this, factory).get(EditLogViewModel.class);

            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, \u2026LogViewModel::class.java)");
            this.viewModel = model;

            // The arguments are read as LogDetailsArgs. Without arguments, report stays
            // null and the view model is left unseeded.
            Bundle args = getArguments();
            if (args != null) {
                LogDetailsArgs fromBundle = LogDetailsArgs.fromBundle(args);
                Intrinsics.checkNotNullExpressionValue(fromBundle, "LogDetailsFragmentArgs.fromBundle(it)");
                this.report = fromBundle.getTimeReport();
            }

            // Reading the field into a local lets the rest of the block use one non-null value.
            UserTimeReport report = this.report;
            // Only a new view model is seeded: one that survived a recreate keeps the user's
            // unsaved choices.
            if (report != null && this.viewModel.selectedDate == null) {
                // The stored timestamp is parsed with the same pattern used everywhere else here.
                // If parsing returns null, selectedDate is left untouched but the project and
                // hours below are still copied.
                LocalDate date = AppUtilsKt.parseToLocalDate(report.getReportingDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'", null, 2);
                if (date != null) {
                    EditLogViewModel editLogViewModel = this.viewModel;
                    if (editLogViewModel != null) {
                        editLogViewModel.selectedDate = date;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }

                EditLogViewModel editLogViewModel2 = this.viewModel;
                if (editLogViewModel2 != null) {
                    // The selected project starts as the report's own project, so saving without
                    // picking a new one keeps it.
                    editLogViewModel2.setSelectedProjectId(report.getProject().getId());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                EditLogViewModel editLogViewModel3 = this.viewModel;
                if (editLogViewModel3 != null) {
                    // Hours are copied into the model here. The pickers read them back from the
                    // model in onCreateView, not from the report.
                    editLogViewModel3.externalHours = report.getExternalHours();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                EditLogViewModel editLogViewModel4 = this.viewModel;
                if (editLogViewModel4 != null) {
                    editLogViewModel4.internalHours = report.getInternalHours();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            return;
        }
        // Reached only when viewModelFactory was not set.
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates the layout and binds every view by id. The missingId variable tracks the last view
        // looked up, so a missing one is named in the exception thrown at the end.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The view is inflated without attaching to the container, as the fragment framework
        // requires. The views are then looked up one at a time, in a fixed order.
        View inflate = layoutInflater.inflate(R.layout.fragment_edit_log, viewGroup, false);
        int missingId = R.id.coordinatorLayout;
        CoordinatorLayout coordinatorLayout = inflate.findViewById(R.id.coordinatorLayout);
        if (coordinatorLayout != null) {
            missingId = R.id.edit_bottom_layout;
            LinearLayout linearLayout = inflate.findViewById(R.id.edit_bottom_layout);
            if (linearLayout != null) {
                missingId = R.id.edit_bottom_sheet;
                ConstraintLayout constraintLayout = inflate.findViewById(R.id.edit_bottom_sheet);
                if (constraintLayout != null) {
                    missingId = R.id.edit_close;
                    ImageButton imageButton = inflate.findViewById(R.id.edit_close);
                    if (imageButton != null) {
                        missingId = R.id.edit_date;
                        BaseTextInputEditText baseTextInputEditText = inflate.findViewById(R.id.edit_date);
                        if (baseTextInputEditText != null) {
                            missingId = R.id.edit_date_layout;
                            ConstraintLayout constraintLayout2 = inflate.findViewById(R.id.edit_date_layout);
                            if (constraintLayout2 != null) {
                                missingId = R.id.edit_date_textInput;
                                TextInputLayout textInputLayout = inflate.findViewById(R.id.edit_date_textInput);
                                if (textInputLayout != null) {
                                    missingId = R.id.edit_delete;
                                    AppCompatButton appCompatButton = inflate.findViewById(R.id.edit_delete);
                                    if (appCompatButton != null) {
                                        missingId = R.id.edit_desc;
                                        BaseTextInputEditText baseTextInputEditText2 = inflate.findViewById(R.id.edit_desc);
                                        if (baseTextInputEditText2 != null) {
                                            missingId = R.id.edit_desc_layout;
                                            ConstraintLayout constraintLayout3 = inflate.findViewById(R.id.edit_desc_layout);
                                            if (constraintLayout3 != null) {
                                                missingId = R.id.edit_desc_textInput;
                                                TextInputLayout textInputLayout2 = inflate.findViewById(R.id.edit_desc_textInput);
                                                if (textInputLayout2 != null) {
                                                    missingId = R.id.edit_ext;
                                                    TextView textView = inflate.findViewById(R.id.edit_ext);
                                                    if (textView != null) {
                                                        missingId = R.id.edit_ext_picker;
                                                        NumberPicker numberPicker = inflate.findViewById(R.id.edit_ext_picker);
                                                        if (numberPicker != null) {
                                                            missingId = R.id.edit_guideline;
                                                            Guideline guideline = inflate.findViewById(R.id.edit_guideline);
                                                            if (guideline != null) {
                                                                missingId = R.id.edit_int;
                                                                TextView textView2 = inflate.findViewById(R.id.edit_int);
                                                                if (textView2 != null) {
                                                                    missingId = R.id.edit_int_picker;
                                                                    NumberPicker numberPicker2 = inflate.findViewById(R.id.edit_int_picker);
                                                                    if (numberPicker2 != null) {
                                                                        // The inflated root is cast directly, so the
                                                                        // layout's root element must be a ConstraintLayout,
                                                                        // or a ClassCastException is thrown here.
                                                                        ConstraintLayout root = (ConstraintLayout) inflate;
                                                                        missingId = R.id.edit_loader;
                                                                        View loaderView = inflate.findViewById(R.id.edit_loader);
                                                                        if (loaderView != null) {
                                                                        // The loader is an included layout, so it gets its
                                                                        // own binding. Its retry button is reached later
                                                                        // through editLoader.
                                                                        ViewLoaderBinding loaderBinding = ViewLoaderBinding.bind(loaderView);
                                                                            missingId = R.id.edit_project;
                                                                            ConstraintLayout constraintLayout4 = inflate.findViewById(R.id.edit_project);
                                                                            if (constraintLayout4 != null) {
                                                                                missingId = R.id.edit_project_name;
                                                                                BaseTextInputEditText baseTextInputEditText3 = inflate.findViewById(R.id.edit_project_name);
                                                                                if (baseTextInputEditText3 != null) {
                                                                                    missingId = R.id.edit_project_textInput;
                                                                                    TextInputLayout textInputLayout3 = inflate.findViewById(R.id.edit_project_textInput);
                                                                                    if (textInputLayout3 != null) {
                                                                                        missingId = R.id.edit_save;
                                                                                        AppCompatButton appCompatButton2 = inflate.findViewById(R.id.edit_save);
                                                                                        if (appCompatButton2 != null) {
                                                                                            missingId = R.id.edit_title;
                                                                                            TextView textView3 = inflate.findViewById(R.id.edit_title);
                                                                                            if (textView3 != null) {
                                                                                                missingId = R.id.edit_toolbar;
                                                                                                Toolbar toolbar = inflate.findViewById(R.id.edit_toolbar);
                                                                                                if (toolbar != null) {
                                                                                                    missingId = R.id.edit_top_layout;
                                                                                                    ConstraintLayout constraintLayout5 = inflate.findViewById(R.id.edit_top_layout);
                                                                                                    if (constraintLayout5 != null) {
                                                                                                        missingId = R.id.imageView10;
                                                                                                        ImageView imageView = inflate.findViewById(R.id.imageView10);
                                                                                                        if (imageView != null) {
                                                                                                            missingId = R.id.imageView9;
                                                                                                            ImageView imageView2 = inflate.findViewById(R.id.imageView9);
                                                                                                            if (imageView2 != null) {
                                                                                                                missingId = R.id.view4;
                                                                                                                View view4 = inflate.findViewById(R.id.view4);
                                                                                                                if (view4 != null) {
                                                                                                                    missingId = R.id.view5;
                                                                                                                    View view5 = inflate.findViewById(R.id.view5);
                                                                                                                    if (view5 != null) {
                                                                                                                        // Only reached when every lookup above found its
                                                                                                                        // view. The binding is stored before the pickers are
                                                                                                                        // set up because the touch listener in setupPicker
                                                                                                                        // reads this.binding.
                                                                                                                        EditLogBinding bind = new EditLogBinding((ConstraintLayout) inflate, coordinatorLayout, linearLayout, constraintLayout, imageButton, baseTextInputEditText, constraintLayout2, textInputLayout, appCompatButton, baseTextInputEditText2, constraintLayout3, textInputLayout2, textView, numberPicker, guideline, textView2, numberPicker2, root, loaderBinding, constraintLayout4, baseTextInputEditText3, textInputLayout3, appCompatButton2, textView3, toolbar, constraintLayout5, imageView, imageView2, view4, view5);
                                                                                                                        this.binding = bind;
                                                                                                                        // Both pickers get the same 0 to 12 hour scale in
                                                                                                                        // half-hour steps before any value is written into
                                                                                                                        // them.
                                                                                                                        NumberPicker numberPicker3 = bind.editIntPicker;
                                                                                                                        Intrinsics.checkNotNullExpressionValue(numberPicker3, "binding.editIntPicker");
                                                                                                                        setupPicker(numberPicker3);

                                                                                                                        EditLogBinding editLogBinding = this.binding;
                                                                                                                        Intrinsics.checkNotNull(editLogBinding);
                                                                                                                        NumberPicker numberPicker4 = editLogBinding.editExtPicker;
                                                                                                                        Intrinsics.checkNotNullExpressionValue(numberPicker4, "binding.editExtPicker");
                                                                                                                        setupPicker(numberPicker4);

                                                                                                                        EditLogBinding editLogBinding2 = this.binding;
                                                                                                                        Intrinsics.checkNotNull(editLogBinding2);
                                                                                                                        TextView textView4 = editLogBinding2.editTitle;
                                                                                                                        Intrinsics.checkNotNullExpressionValue(textView4, "binding.editTitle");
                                                                                                                        UserTimeReport userTimeReport = this.report;
                                                                                                                        String reportDate;
                                                                                                                        // For example, a reporting date stored as
                                                                                                                        // yyyy-MM-dd'T'HH:mm:ss'Z' is shown with the "MMMM,
                                                                                                                        // d" pattern, as the full month name, a comma and
                                                                                                                        // the day. With no report or no date, the title is
                                                                                                                        // empty.
                                                                                                                        textView4.setText((userTimeReport == null || (reportDate = userTimeReport.getReportingDate()) == null) ? "" : AppUtilsKt.reformatDate(reportDate, "yyyy-MM-dd'T'HH:mm:ss'Z'", "MMMM, d"));

                                                                                                                        // The pickers, project name, description and save
                                                                                                                        // button are prefilled only when editing an existing
                                                                                                                        // report. The date field below is filled in every
                                                                                                                        // case.
                                                                                                                        UserTimeReport userTimeReport2 = this.report;
                                                                                                                        if (userTimeReport2 != null) {
                                                                                                                            EditLogBinding editLogBinding3 = this.binding;
                                                                                                                            Intrinsics.checkNotNull(editLogBinding3);
                                                                                                                            NumberPicker numberPicker5 = editLogBinding3.editIntPicker;
                                                                                                                            Intrinsics.checkNotNullExpressionValue(numberPicker5, "binding.editIntPicker");
                                                                                                                            EditLogViewModel editLogViewModel = this.viewModel;
                                                                                                                            if (editLogViewModel != null) {
                                                                                                                                // Hours become a picker value as (int)(hours * 2) +
                                                                                                                                // 1. For example, 7.5 hours gives 15 + 1 = 16, and 0
                                                                                                                                // gives 1. The cast drops any fraction below a half
                                                                                                                                // hour, so 1.3 gives (int)2.6 + 1 = 3, the same as
                                                                                                                                // 1.0.
                                                                                                                                numberPicker5.setValue(((int) (editLogViewModel.internalHours * 2)) + 1);

                                                                                                                                EditLogBinding editLogBinding4 = this.binding;
                                                                                                                                Intrinsics.checkNotNull(editLogBinding4);
                                                                                                                                NumberPicker numberPicker6 = editLogBinding4.editExtPicker;
                                                                                                                                Intrinsics.checkNotNullExpressionValue(numberPicker6, "binding.editExtPicker");
                                                                                                                                EditLogViewModel viewModel = this.viewModel;
                                                                                                                                if (viewModel != null) {
                                                                                                                                    // The external picker uses the same conversion as
                                                                                                                                    // the internal one, so a value of 25, the maximum
                                                                                                                                    // set in setupPicker, stands for 12 hours.
                                                                                                                                    numberPicker6.setValue(((int) (viewModel.externalHours * 2)) + 1);

                                                                                                                                    EditLogBinding editLogBinding5 = this.binding;
                                                                                                                                    Intrinsics.checkNotNull(editLogBinding5);
                                                                                                                                    // The project name and its account name are
                                                                                                                                    // formatted through a string resource that takes
                                                                                                                                    // both, so the shown text comes from that resource's
                                                                                                                                    // pattern.
                                                                                                                                    editLogBinding5.editProjectName.setText(getString(R.string.strings_one_in_brackets, userTimeReport2.getProject().getName(), userTimeReport2.getProject().getAccount().getName()));

                                                                                                                                    EditLogBinding editLogBinding6 = this.binding;
                                                                                                                                    Intrinsics.checkNotNull(editLogBinding6);
                                                                                                                                    editLogBinding6.editDesc.setText(userTimeReport2.getWorkDescription());

                                                                                                                                    EditLogBinding editLogBinding7 = this.binding;
                                                                                                                                    Intrinsics.checkNotNull(editLogBinding7);
                                                                                                                                    Button button = editLogBinding7.editSave;
                                                                                                                                    Intrinsics.checkNotNullExpressionValue(button, "binding.editSave");
                                                                                                                                    // Saving starts out disabled when the stored
                                                                                                                                    // description is blank or only whitespace. onResume
                                                                                                                                    // and the text watcher keep this flag up to date
                                                                                                                                    // later.
                                                                                                                                    button.setEnabled(!StringsKt.isBlank(userTimeReport2.getWorkDescription()));
                                                                                                                                } else {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                        }
                                                                                                                        EditLogBinding editLogBinding8 = this.binding;
                                                                                                                        Intrinsics.checkNotNull(editLogBinding8);
                                                                                                                        baseTextInputEditText = editLogBinding8.editDate;
                                                                                                                        EditLogViewModel editLogViewModel2 = this.viewModel;
                                                                                                                        if (editLogViewModel2 != null) {
                                                                                                                            LocalDate localDate = editLogViewModel2.selectedDate;
                                                                                                                            // The date field shows the model's date, not the
                                                                                                                            // report's, so a date the user picked survives a
                                                                                                                            // view rebuild. A null date clears the field.
                                                                                                                            baseTextInputEditText.setText(localDate != null ? AppUtilsKt.formatLocalDate(localDate, "MMMM, d", null, 2) : null);

                                                                                                                            EditLogBinding editLogBinding9 = this.binding;
                                                                                                                            Intrinsics.checkNotNull(editLogBinding9);
                                                                                                                            constraintLayout = editLogBinding9.editBottomSheet;
                                                                                                                            // Fails unless the bottom sheet view is a child of a
                                                                                                                            // CoordinatorLayout that has a BottomSheetBehavior,
                                                                                                                            // as the Material library requires.
                                                                                                                            BottomSheetBehavior<ConstraintLayout> behavior = BottomSheetBehavior.from(constraintLayout);
                                                                                                                            Intrinsics.checkNotNullExpressionValue(behavior, "BottomSheetBehavior.from(binding.editBottomSheet)");

                                                                                                                            // The collapsed sheet shows four tenths of the full
                                                                                                                            // display height, using integer math. For example,
                                                                                                                            // 2000 pixels gives 8000 / 10 = 800. System
                                                                                                                            // resources report the whole display, not the
                                                                                                                            // window.
                                                                                                                            behavior.setPeekHeight((Resources.getSystem().getDisplayMetrics().heightPixels * 4) / 10);

                                                                                                                            EditLogBinding editLogBinding10 = this.binding;
                                                                                                                            Intrinsics.checkNotNull(editLogBinding10);
                                                                                                                            // The root from the binding is what the fragment
                                                                                                                            // hosts. It is the same view as the inflated one.
                                                                                                                            ConstraintLayout constraintLayout6 = editLogBinding10.root;
                                                                                                                            Intrinsics.checkNotNullExpressionValue(constraintLayout6, "binding.root");
                                                                                                                            return constraintLayout6;
                                                                                                                        } else {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                                                                                            throw null;
                                                                                                                        }

                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup came back null. missingId then holds the id that failed, and
        // its full resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Keeps the watcher added on the last resume so the next resume can remove it before adding a
     * new one.
     */
    private TextWatcherAdapter descriptionWatcher;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is destroyed. The fragment and its view model
        // may outlive the view.
        this.binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        EditLogBinding editLogBinding = this.binding;
        Intrinsics.checkNotNull(editLogBinding);
        Button button = editLogBinding.editSave;
        Intrinsics.checkNotNullExpressionValue(button, "binding.editSave");
        EditLogBinding editLogBinding1 = this.binding;
        Intrinsics.checkNotNull(editLogBinding1);
        AppCompatEditText descView = editLogBinding1.editDesc;
        Intrinsics.checkNotNullExpressionValue(descView, "binding.editDesc");
        Editable text = descView.getText();
        // Recomputed on each resume from the text actually in the field, so it reflects any edits
        // made before the pause. Both null and whitespace-only text disable saving.
        button.setEnabled(!(text == null || StringsKt.isBlank(text)));
        EditLogBinding editLogBinding2 = this.binding;
        Intrinsics.checkNotNull(editLogBinding2);
        EditText descField = editLogBinding2.editDesc;
        Intrinsics.checkNotNullExpressionValue(descField, "binding.editDesc");
        DescriptionChangeHandler changeHandler = new DescriptionChangeHandler(this);
        Intrinsics.checkNotNullParameter(descField, "$this$afterTextChanged");
        Intrinsics.checkNotNullParameter(changeHandler, "afterTextChanged");
        // Each text change goes to DescriptionChangeHandler, which receives this fragment. The
        // watcher of an earlier resume is removed, so the field keeps one.
        descField.removeTextChangedListener(this.descriptionWatcher);
        this.descriptionWatcher = new TextWatcherAdapter(changeHandler);
        descField.addTextChangedListener(this.descriptionWatcher);

        EditLogBinding editLogBinding3 = this.binding;
        Intrinsics.checkNotNull(editLogBinding3);
        // Setting a focus listener replaces any earlier one, so repeated resumes still leave a
        // single focus listener.
        editLogBinding3.editDesc.setOnFocusChangeListener(new DescriptionFocusListener(this));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        EditLogBinding editLogBinding = this.binding;
        Intrinsics.checkNotNull(editLogBinding);
        ImageButton imageButton = editLogBinding.editClose;
        Intrinsics.checkNotNullExpressionValue(imageButton, "binding.editClose");
        // Every button and tappable field goes through clickWithThrottle, so each handler gets
        // this fragment and reacts to taps as the throttle allows.
        AppUtilsKt.clickWithThrottle(imageButton, new CloseClickAction(this));

        EditLogBinding editLogBinding2 = this.binding;
        Intrinsics.checkNotNull(editLogBinding2);
        AppCompatButton appCompatButton = editLogBinding2.editSave;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.editSave");
        AppUtilsKt.clickWithThrottle(appCompatButton, new SaveClickAction(this));

        EditLogBinding editLogBinding3 = this.binding;
        Intrinsics.checkNotNull(editLogBinding3);
        BaseTextInputEditText projectName = editLogBinding3.editProjectName;
        Intrinsics.checkNotNullExpressionValue(projectName, "binding.editProjectName");
        // The project and date fields open their pickers through click handlers rather than
        // typing. Their results come back through the fragment result listeners set below.
        AppUtilsKt.clickWithThrottle(projectName, new ProjectClickAction(this));

        EditLogBinding editLogBinding4 = this.binding;
        Intrinsics.checkNotNull(editLogBinding4);
        BaseTextInputEditText date = editLogBinding4.editDate;
        Intrinsics.checkNotNullExpressionValue(date, "binding.editDate");
        AppUtilsKt.clickWithThrottle(date, new DateClickAction(this));

        EditLogBinding editLogBinding5 = this.binding;
        Intrinsics.checkNotNull(editLogBinding5);
        AppCompatButton editDelete = editLogBinding5.editDelete;
        Intrinsics.checkNotNullExpressionValue(editDelete, "binding.editDelete");
        AppUtilsKt.clickWithThrottle(editDelete, new ShowDeleteDialogAction(this));

        EditLogBinding editLogBinding6 = this.binding;
        Intrinsics.checkNotNull(editLogBinding6);
        AppCompatButton retryButton = editLogBinding6.editLoader.retry;
        Intrinsics.checkNotNullExpressionValue(retryButton, "binding.editLoader.retry");
        // Retry is a button inside the included loader layout. Its handler also receives this
        // fragment.
        AppUtilsKt.clickWithThrottle(retryButton, new RetryClickAction(this));

        EditLogBinding editLogBinding7 = this.binding;
        Intrinsics.checkNotNull(editLogBinding7);
        // One PickerListener type serves both pickers, told apart by its first argument: 0 for
        // external hours and 1 for internal hours.
        editLogBinding7.editExtPicker.setOnValueChangedListener(new PickerListener(0, this));
        EditLogBinding editLogBinding8 = this.binding;
        Intrinsics.checkNotNull(editLogBinding8);
        editLogBinding8.editIntPicker.setOnValueChangedListener(new PickerListener(1, this));

        EditLogViewModel editLogViewModel = this.viewModel;
        if (editLogViewModel != null) {
            // The observer is bound to the view lifecycle owner, not the fragment, so it stops
            // when the view is destroyed and is added again for each new view.
            editLogViewModel.projectsResult.observe(getViewLifecycleOwner(), new LoaderObserver<>(this));

            // The date chosen in the calendar sheet comes back under this request key. Handler
            // type 0 deals with it.
            FragmentKt.setFragmentResultListener(this, "CalendarBottomSheetDialogFragment_SELECTED_DATE_RC", new EditLogResultListener(0, this));

            // The project chosen on the project selection screen comes back under this request
            // key. Handler type 1 deals with it.
            FragmentKt.setFragmentResultListener(this, "ProjectSelectFragment_SELECTED_ID_RC", new EditLogResultListener(1, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /**
     * Returns true only when the navigation controller's current destination is this edit screen.
     * It returns false when there is no current destination.
     */
    public final boolean isCurrentDestination() {
        Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");
        NavController controller = NavHostFragment.findNavController(this);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        NavDestination destination = controller.getCurrentDestination();
        return destination != null && destination.getId() == R.id.editLogFragment;
    }

    /**
     * Gives code that holds this fragment access to its model. It throws
     * UninitializedPropertyAccessException instead of returning null when onCreate has not set the
     * model yet.
     */
    public static final EditLogViewModel getViewModel(EditLogFragment editLogFragment) {
        EditLogViewModel viewModel = editLogFragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return viewModel;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupPicker(NumberPicker numberPicker) {
        // The regular typeface is set before the values are filled in and again at the end, after
        // the selected item gets the bold font.
        numberPicker.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.source_sans_semibold));
        double count = 0;
        // Builds 25 labels from 0.0 to 12.0 in half-hour steps: index 0 is "0.0", index 1 is
        // "0.5", and index 24 is "12.0". String.valueOf on a double always shows one decimal place
        // for these values.
        String[] items = new String[24 + 1];
        for(int i = 0; i < 25; i++) {
            items[i] = String.valueOf(count);
            count+=0.5;
        }
        // The maximum of 25 matches the +1 offset used when hours are written into the picker: 12
        // hours becomes 24 + 1 = 25, the last of the 25 labels.
        numberPicker.setMaxValue(25);
        numberPicker.setDisplayedValues(items);
        // The annotation above covers this listener. It handles touches itself but still calls
        // performClick when a touch ends.
        numberPicker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Intrinsics.checkNotNullExpressionValue(event, "event");
                // Only the end of a touch counts as a click, so a single drag or tap produces one
                // performClick call.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.performClick();
                }

                // Each touch on a picker, not only the last one, moves focus to the layout
                // container. This takes focus away from the description field while the hours are
                // being changed.
                EditLogBinding binding = EditLogFragment.this.binding;
                if (binding != null) {
                    ViewGroup editLayout = binding.editLayout;
                    if (editLayout != null) {
                        editLayout.requestFocus();
                    }
                }
                // Returning false leaves the touch unconsumed, so the picker's own scrolling and
                // selection still work.
                return false;
            }
        });
        // The selected row uses the bold face, while the other rows use the semibold face set on
        // the next line.
        numberPicker.setSelectedTypeface(ResourcesCompat.getFont(requireContext(), R.font.source_sans_bold));
        numberPicker.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.source_sans_semibold));
    }
}
