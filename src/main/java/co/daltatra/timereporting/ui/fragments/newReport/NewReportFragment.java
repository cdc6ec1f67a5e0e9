/*
 * Drives a new-report form screen. It gets a NewReportViewModel shared through the navigation back
 * stack entry of the new_report destination, builds the view binding by hand, and hands this
 * fragment to the listener and lambda objects behind each control. The view model must exist
 * before the view does, because onCreateView reads its internalHours and externalHours to seed the
 * two half-hour pickers. The binding field is the state shared by the lifecycle callbacks and the
 * static helpers: it is set in onCreateView, cleared in onDestroyView, and checked on each access,
 * so a helper called outside that window throws. Load state arrives through the observed
 * combinedResult, and picked dates and project ids come back as fragment results under two fixed
 * keys.
 */
package co.daltatra.timereporting.ui.fragments.newReport;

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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import co.daltatra.timereporting.R;
import co.daltatra.timereporting.data.other.model.api.Project;
import co.daltatra.timereporting.data.other.model.project.NewReportData;
import co.daltatra.timereporting.databinding.FragmentNewReportBinding;
import co.daltatra.timereporting.databinding.ViewLoaderBinding;
import co.daltatra.timereporting.ui.views.BaseTextInputEditText;
import app.ui.nav.TextWatcherAdapter;
import app.injection.support.SupportInjectingFragment;
import app.newreport.CloseClickLambda;
import app.newreport.DateClickLambda;
import app.newreport.DescriptionFocusListener;
import app.newreport.LoadResultObserver;
import app.newreport.LogButtonEnabler;
import app.newreport.LogClickLambda;
import app.newreport.NewReportViewModel;
import app.newreport.ProjectClickLambda;
import app.newreport.RetryClickLambda;
import app.util.AppUtilsKt;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.shawnlin.numberpicker.NumberPicker;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import unnamed.NewReportPickerListener;
import unnamed.NewReportResultListener;

public final class NewReportFragment extends SupportInjectingFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Must be assigned by the time onCreate runs; onCreate reads it once to build the view model
     * and throws an uninitialized-property exception if it is still null.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Null until onCreate finishes. Every read in this class checks it and throws the same
     * uninitialized-property exception, and graphVMOf exposes it to the listener and lambda
     * objects built with this fragment.
     */
    public NewReportViewModel graphVM;
    public boolean isFormFilled;
    /**
     * Non-null only between the end of onCreateView and onDestroyView. Each use goes through
     * checkNotNull, so touching it outside that window raises a NullPointerException rather than
     * acting on stale views.
     */
    public FragmentNewReportBinding binding;

    /**
     * Moves focus to the root layout before running the callback, so a text field that held focus
     * loses it before the callback's work starts. Needs a live binding, so it may only run while
     * the view exists.
     */
    public static final void focusRootAndRun(NewReportFragment fragment, Function0 callback) {
        FragmentNewReportBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.newReportLayout.requestFocus();
        callback.invoke();
    }

    /**
     * Sets the project field's text to the project in the view model's report data whose id equals
     * selectedProjectId. The first match in list order wins, so with duplicate ids the earlier
     * entry is shown. With no match, the field keeps whatever text it already had.
     */
    public static final void updateProjectLabel(NewReportFragment fragment) {
        NewReportViewModel viewModel = fragment.graphVM;
        Object match = null;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("graphVM");
            throw null;
        }
        // When no report data has been loaded yet, or its project list is null, an empty list
        // stands in. The loop then finds nothing and the label is left untouched, so this is
        // harmless to call before loading ends.
        NewReportData reportData = viewModel.reportData;
        Iterable projects;
        if (reportData == null || (projects = reportData.getProjects()) == null) {
            projects = new ArrayList<>();
        }
        // graphVM is re-read and null-checked on each pass, but the same object is compared each
        // time. The loop stops at the first project whose id equals the selected id.
        for (Object element : projects) {
            int projectId = ((Project) element).getId();
            NewReportViewModel currentViewModel = fragment.graphVM;
            if (currentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("graphVM");
                throw null;
            }
            if (projectId == currentViewModel.selectedProjectId) {
                match = element;
                break;
            }
        }
        // match stays null when the loop ran out without a hit, and that case skips the update
        // below.
        Project project = (Project) match;
        if (project != null) {
            FragmentNewReportBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            // The project name and its account's name are the two format arguments of the
            // strings_one_in_brackets resource. For example, a project named Mobile under account
            // Internal passes "Mobile" and "Internal" in that order.
            binding.newProjectName.setText(fragment.getString(
                    R.string.strings_one_in_brackets,
                    project.getName(),
                    project.getAccount().getName()
            ));
        }
    }

    /**
     * Scopes the view model to the back stack entry of R.id.new_report, not to this fragment. Any
     * screen that asks for the same class through that entry and factory gets the same instance,
     * and the instance lives as long as that entry stays on the back stack.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");
        // findNavController throws if this fragment is not hosted inside a NavHostFragment.
        NavController controller = NavHostFragment.findNavController(this);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        // getBackStackEntry throws IllegalArgumentException when new_report is not on the back
        // stack. This fragment can therefore only be created while that destination is present.
        ViewModelStoreOwner backStackEntry = controller.getBackStackEntry(R.id.new_report);
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        // ViewModelProvider returns the instance already stored for this owner, or asks the
        // factory to create one the first time.
        NewReportViewModel viewModel = new ViewModelProvider(backStackEntry, factory)
                .get(NewReportViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(\n     \u2026redViewModel::class.java)");
        this.graphVM = viewModel;
    }

    /**
     * Inflates the layout and looks up each required view in a fixed order. missingId is set just
     * before each lookup, so the first lookup that returns null leaves its own id there for the
     * error below. Only when every lookup succeeds is the binding built and the pickers and bottom
     * sheet configured from view model state.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_new_report, container, false);
        int missingId = R.id.coordinatorLayout;
        CoordinatorLayout coordinatorLayout = inflate.findViewById(
                R.id.coordinatorLayout);
        if (coordinatorLayout != null) {
            missingId = R.id.imageView10;
            ImageView imageView = inflate.findViewById(R.id.imageView10);
            if (imageView != null) {
                missingId = R.id.imageView9;
                ImageView imageView2 = inflate.findViewById(R.id.imageView9);
                if (imageView2 != null) {
                    missingId = R.id.new_bottom_layout;
                    LinearLayout linearLayout = inflate.findViewById(R.id.new_bottom_layout);
                    if (linearLayout != null) {
                        missingId = R.id.new_bottom_sheet;
                        ConstraintLayout constraintLayout = inflate.findViewById(
                                R.id.new_bottom_sheet);
                        if (constraintLayout != null) {
                            missingId = R.id.new_close;
                            ImageButton imageButton = inflate.findViewById(R.id.new_close);
                            if (imageButton != null) {
                                missingId = R.id.new_date;
                                BaseTextInputEditText baseTextInputEditText = inflate.findViewById(
                                        R.id.new_date);
                                if (baseTextInputEditText != null) {
                                    missingId = R.id.new_date_layout;
                                    ConstraintLayout constraintLayout2 = inflate.findViewById(
                                            R.id.new_date_layout);
                                    if (constraintLayout2 != null) {
                                        missingId = R.id.new_date_textInput;
                                        TextInputLayout textInputLayout = inflate.findViewById(
                                                R.id.new_date_textInput);
                                        if (textInputLayout != null) {
                                            missingId = R.id.new_desc;
                                            BaseTextInputEditText textInputEditText = inflate.findViewById(R.id.new_desc);
                                            if (textInputEditText != null) {
                                                missingId = R.id.new_desc_layout;
                                                ConstraintLayout constraintLayout3 = inflate.findViewById(R.id.new_desc_layout);
                                                if (constraintLayout3 != null) {
                                                    missingId = R.id.new_desc_textInput;
                                                    TextInputLayout textInputLayout2 = inflate.findViewById(R.id.new_desc_textInput);
                                                    if (textInputLayout2 != null) {
                                                        missingId = R.id.new_ext;
                                                        TextView textView = inflate.findViewById(
                                                                R.id.new_ext);
                                                        if (textView != null) {
                                                            missingId = R.id.new_ext_picker;
                                                            NumberPicker numberPicker = inflate.findViewById(R.id.new_ext_picker);
                                                            if (numberPicker != null) {
                                                                missingId = R.id.new_guideline;
                                                                Guideline guideline = inflate.findViewById(R.id.new_guideline);
                                                                if (guideline != null) {
                                                                    missingId = R.id.new_int;
                                                                    TextView textView2 = inflate.findViewById(R.id.new_int);
                                                                    if (textView2 != null) {
                                                                        missingId = R.id.new_int_picker;
                                                                        NumberPicker numberPicker2 = inflate.findViewById(R.id.new_int_picker);
                                                                        if (numberPicker2 != null) {
                                                                            // The inflated root is not looked up by id; this
                                                                            // cast assumes the layout's root element is a
                                                                            // ConstraintLayout and would throw
                                                                            // ClassCastException otherwise.
                                                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) inflate;
                                                                            missingId = R.id.new_loader;
                                                                            View loaderView = inflate.findViewById(R.id.new_loader);
                                                                            if (loaderView != null) {
                                                                                // new_loader is an included layout with its own
                                                                                // binding. Its retry button is wired up later in
                                                                                // onViewCreated.
                                                                                ViewLoaderBinding loaderBinding = ViewLoaderBinding.bind(loaderView);
                                                                                missingId = R.id.new_log;
                                                                                AppCompatButton appCompatButton = inflate.findViewById(R.id.new_log);
                                                                                if (appCompatButton != null) {
                                                                                    missingId = R.id.new_project;
                                                                                    ConstraintLayout constraintLayout5 = inflate.findViewById(R.id.new_project);
                                                                                    if (constraintLayout5 != null) {
                                                                                        missingId = R.id.new_project_name;
                                                                                        BaseTextInputEditText baseTextInputEditText2 = inflate.findViewById(R.id.new_project_name);
                                                                                        if (baseTextInputEditText2 != null) {
                                                                                            missingId = R.id.new_project_textInput;
                                                                                            TextInputLayout textInputLayout3 = inflate.findViewById(R.id.new_project_textInput);
                                                                                            if (textInputLayout3 != null) {
                                                                                                missingId = R.id.new_title;
                                                                                                TextView textView3 = inflate.findViewById(R.id.new_title);
                                                                                                if (textView3 != null) {
                                                                                                    missingId = R.id.new_toolbar;
                                                                                                    Toolbar toolbar = inflate.findViewById(R.id.new_toolbar);
                                                                                                    if (toolbar != null) {
                                                                                                        missingId = R.id.new_top_layout;
                                                                                                        ConstraintLayout constraintLayout6 = inflate.findViewById(R.id.new_top_layout);
                                                                                                        if (constraintLayout6 != null) {
                                                                                                            missingId = R.id.view4;
                                                                                                            View view4 = inflate.findViewById(
                                                                                                                    R.id.view4);
                                                                                                            if (view4 != null) {
                                                                                                                missingId = R.id.view5;
                                                                                                                View view5 = inflate.findViewById(
                                                                                                                        R.id.view5);
                                                                                                                if (view5 != null) {
                                                                                                                    // The root ConstraintLayout is passed twice, once as
                                                                                                                    // the binding's root and once in a second slot, so
                                                                                                                    // both fields point at the same view.
                                                                                                                    FragmentNewReportBinding binding = new FragmentNewReportBinding(
                                                                                                                            constraintLayout4,
                                                                                                                            coordinatorLayout,
                                                                                                                            imageView,
                                                                                                                            imageView2,
                                                                                                                            linearLayout,
                                                                                                                            constraintLayout,
                                                                                                                            imageButton, baseTextInputEditText, constraintLayout2, textInputLayout,
                                                                                                                            textInputEditText, constraintLayout3, textInputLayout2, textView,
                                                                                                                            numberPicker, guideline, textView2, numberPicker2,
                                                                                                                            constraintLayout4, loaderBinding, appCompatButton, constraintLayout5,
                                                                                                                            baseTextInputEditText2, textInputLayout3, textView3,
                                                                                                                            toolbar, constraintLayout6, view4, view5
                                                                                                                    );
                                                                                                                    this.binding = binding;
                                                                                                                    Intrinsics.checkNotNull(binding);
                                                                                                                    // Both pickers get their labels and a maximum of 25
                                                                                                                    // before any value is assigned, so the values set
                                                                                                                    // below fall inside an already configured range.
                                                                                                                    NumberPicker numberPicker3 = binding.newIntPicker;
                                                                                                                    Intrinsics.checkNotNullExpressionValue(numberPicker3, "binding.newIntPicker");
                                                                                                                    setupPicker(numberPicker3);
                                                                                                                    FragmentNewReportBinding binding2 = this.binding;
                                                                                                                    Intrinsics.checkNotNull(binding2);
                                                                                                                    NumberPicker numberPicker4 = binding2.newExtPicker;
                                                                                                                    Intrinsics.checkNotNullExpressionValue(numberPicker4, "binding.newExtPicker");
                                                                                                                    setupPicker(numberPicker4);
                                                                                                                    FragmentNewReportBinding binding3 = this.binding;
                                                                                                                    Intrinsics.checkNotNull(binding3);
                                                                                                                    NumberPicker numberPicker5 = binding3.newIntPicker;
                                                                                                                    Intrinsics.checkNotNullExpressionValue(numberPicker5, "binding.newIntPicker");
                                                                                                                    NewReportViewModel newReportViewModel = this.graphVM;
                                                                                                                    if (newReportViewModel == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("graphVM");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // Converts stored hours to a picker position. For
                                                                                                                    // example, 3.5 internal hours becomes 3.5 × 2 + 1 =
                                                                                                                    // 8, which shows the label "3.5".
                                                                                                                    numberPicker5.setValue(toPickerValue(newReportViewModel.internalHours));
                                                                                                                    FragmentNewReportBinding binding4 = this.binding;
                                                                                                                    Intrinsics.checkNotNull(binding4);
                                                                                                                    NumberPicker numberPicker6 = binding4.newExtPicker;
                                                                                                                    Intrinsics.checkNotNullExpressionValue(numberPicker6, "binding.newExtPicker");
                                                                                                                    NewReportViewModel newReportViewModel2 = this.graphVM;
                                                                                                                    if (newReportViewModel2 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("graphVM");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // External hours take the same path as internal
                                                                                                                    // hours. A stored 0.0 maps to position 1, the "0.0"
                                                                                                                    // label.
                                                                                                                    numberPicker6.setValue(toPickerValue(newReportViewModel2.externalHours));
                                                                                                                    FragmentNewReportBinding binding5 = this.binding;
                                                                                                                    Intrinsics.checkNotNull(binding5);
                                                                                                                    // BottomSheetBehavior.from throws
                                                                                                                    // IllegalArgumentException unless new_bottom_sheet
                                                                                                                    // sits directly in a CoordinatorLayout with a bottom
                                                                                                                    // sheet behavior set.
                                                                                                                    BottomSheetBehavior behavior = BottomSheetBehavior.from(binding5.newBottomSheet);
                                                                                                                    Intrinsics.checkNotNullExpressionValue(behavior, "BottomSheetBehavior.from(binding.newBottomSheet)");
                                                                                                                    // Uses the system display metrics, the whole
                                                                                                                    // screen's height in pixels, not the size of this
                                                                                                                    // fragment's container.
                                                                                                                    Resources system = Resources.getSystem();
                                                                                                                    Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
                                                                                                                    // Peek at 40% of the screen height
                                                                                                                    behavior.setPeekHeight((system.getDisplayMetrics().heightPixels
                                                                                                                            * 4)
                                                                                                                            / 10);
                                                                                                                    FragmentNewReportBinding binding6 = this.binding;
                                                                                                                    Intrinsics.checkNotNull(binding6);
                                                                                                                    // The binding's root is the view handed back to the
                                                                                                                    // fragment manager; it is the same object as the
                                                                                                                    // inflated view.
                                                                                                                    ConstraintLayout constraintLayout7 = binding6.root;
                                                                                                                    Intrinsics.checkNotNullExpressionValue(constraintLayout7, "binding.root");
                                                                                                                    return constraintLayout7;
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
        // missingId holds the id of the first view that was not found.
        String resourceName = inflate.getResources().getResourceName(missingId);
        // Aborts view creation with the full resource name of the first missing view, in the
        // package:id/name form that getResourceName returns. No partial binding is stored in that
        // case.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Holds the watcher attached on the most recent onStart so the next onStart can detach it
     * first. It is null before the first start, and it is left as is when the view is destroyed.
     */
    private TextWatcherAdapter descriptionWatcher;

    /**
     * Dropping the binding here keeps the fragment from holding on to views after they are
     * destroyed. The fragment instance itself may outlive its view while on the back stack, and a
     * later onCreateView builds a fresh binding.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Syncs the log button with the description field each time the fragment becomes visible, then
     * attaches the listeners that keep the two in step afterwards.
     */
    @Override public void onStart() {
        super.onStart();
        FragmentNewReportBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        Button button = binding.newLog;
        Intrinsics.checkNotNullExpressionValue(button, "binding.newLog");
        FragmentNewReportBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        AppCompatEditText textInputEditText = binding2.newDesc;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.newDesc");
        Editable text = textInputEditText.getText();
        // The log button is enabled only for a non-blank description. Null text, empty text or
        // whitespace only, such as "   ", leaves it disabled.
        button.setEnabled(!((text == null || StringsKt.isBlank(text)) ? true : false));
        FragmentNewReportBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        EditText editText = binding3.newDesc;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.newDesc");
        // This runs on every onStart; the watcher of an earlier start is removed, so the field
        // keeps one.
        LogButtonEnabler logButtonEnabler = new LogButtonEnabler(this);
        Intrinsics.checkNotNullParameter(editText, "$this$afterTextChanged");
        Intrinsics.checkNotNullParameter(logButtonEnabler, "afterTextChanged");
        // Detaches the previous start's watcher before adding the new one. Without this, each stop
        // and start cycle would add one more LogButtonEnabler to the same field.
        editText.removeTextChangedListener(this.descriptionWatcher);
        this.descriptionWatcher = new TextWatcherAdapter(logButtonEnabler);
        editText.addTextChangedListener(this.descriptionWatcher);
        FragmentNewReportBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        // setOnFocusChangeListener keeps a single listener, so repeated starts simply replace the
        // previous DescriptionFocusListener.
        binding4.newDesc.setOnFocusChangeListener(new DescriptionFocusListener(this));
    }

    /**
     * Connects the controls to their handlers once the view exists. Clicks go through
     * clickWithThrottle, the pickers and fragment results go to shared listener classes told apart
     * by an integer tag, and load results go to LoadResultObserver.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentNewReportBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ImageButton imageButton = binding.newClose;
        Intrinsics.checkNotNullExpressionValue(imageButton, "binding.newClose");
        // Each click target is wrapped by clickWithThrottle with its own lambda object that
        // receives this fragment. The project and date fields act as buttons here rather than as
        // free text inputs.
        AppUtilsKt.clickWithThrottle(imageButton, new CloseClickLambda(this));
        FragmentNewReportBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        AppCompatButton appCompatButton = binding2.newLog;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.newLog");
        AppUtilsKt.clickWithThrottle(appCompatButton, new LogClickLambda(this));
        FragmentNewReportBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        BaseTextInputEditText baseTextInputEditText = binding3.newProjectName;
        Intrinsics.checkNotNullExpressionValue(baseTextInputEditText, "binding.newProjectName");
        AppUtilsKt.clickWithThrottle(baseTextInputEditText, new ProjectClickLambda(this));
        FragmentNewReportBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        BaseTextInputEditText baseTextInputEditText2 = binding4.newDate;
        Intrinsics.checkNotNullExpressionValue(baseTextInputEditText2, "binding.newDate");
        AppUtilsKt.clickWithThrottle(baseTextInputEditText2, new DateClickLambda(this));
        FragmentNewReportBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        // The retry button lives inside the included loader layout, so it is reached through that
        // layout's own binding.
        AppCompatButton appCompatButton2 = binding5.newLoader.retry;
        Intrinsics.checkNotNullExpressionValue(appCompatButton2, "binding.newLoader.retry");
        AppUtilsKt.clickWithThrottle(
                appCompatButton2,
                new RetryClickLambda(this)
        );
        FragmentNewReportBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        // The same listener class serves both pickers. Tag 0 is used for the external-hours picker
        // and tag 1 for the internal-hours picker, so swapping the tags would swap which value
        // each picker drives.
        binding6.newExtPicker.setOnValueChangedListener(new NewReportPickerListener(0, this));
        FragmentNewReportBinding binding7 = this.binding;
        Intrinsics.checkNotNull(binding7);
        binding7.newIntPicker.setOnValueChangedListener(new NewReportPickerListener(1, this));
        NewReportViewModel newReportViewModel = this.graphVM;
        if (newReportViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("graphVM");
            throw null;
        }
        // Observing with the view lifecycle owner removes this observer when the view is
        // destroyed. A view created again later registers a fresh one instead of stacking a second
        // observer on a dead view.
        newReportViewModel.combinedResult.observe(getViewLifecycleOwner(), new LoadResultObserver<>(this));
        // The key strings must match exactly the ones the calendar and project-select screens send
        // their results under, or no result is delivered. Tag 0 handles the picked date and tag 1
        // the picked project id.
        FragmentKt.setFragmentResultListener(this, "CalendarBottomSheetDialogFragment_SELECTED_DATE_RC", new NewReportResultListener(0, this));
        FragmentKt.setFragmentResultListener(this, "ProjectSelectFragment_SELECTED_ID_RC", new NewReportResultListener(1, this));
    }

    /**
     * Static accessor for the view model that throws, as every other read in this class does, when
     * onCreate has not yet stored it.
     */
    public static final NewReportViewModel graphVMOf(NewReportFragment fragment) {
        NewReportViewModel newReportViewModel = fragment.graphVM;
        if (newReportViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("graphVM");
            throw null;
        }
        return newReportViewModel;
    }

    // Hours go in half-hour steps; picker values start at 1
    public final int toPickerValue(double hours) {
        return (int) (hours * 2) + 1;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupPicker(NumberPicker picker) {
        // Applies the semibold font used for labels that are not selected.
        picker.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.source_sans_semibold));
        // Builds 25 labels from "0.0" to "12.0" in 0.5 steps, using String.valueOf on a double.
        // Adding 0.5 is exact in binary floating point, so the running total never drifts and
        // labels never show rounding noise.
        String[] labels = new String[25];
        double hours = 0.0;
        for (int j = 0; j < 25; j++) {
            labels[j] = String.valueOf(hours);
            hours += 0.5;
        }
        // With values starting at 1 and a maximum of 25, the range holds exactly 25 positions.
        // Position v shows labels[v − 1], which is (v − 1) × 0.5 hours.
        picker.setMaxValue(labels.length);
        picker.setDisplayedValues(labels);
        // Each touch event on the picker pulls focus to the root layout, which takes it away from
        // the description field while the user scrolls hours.
        picker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(final View v, MotionEvent event) {
                Intrinsics.checkNotNullExpressionValue(event, "event");
                // Calling performClick on release keeps the click semantics that the lint
                // suppression on this method refers to.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.performClick();
                }
                FragmentNewReportBinding binding =
                        NewReportFragment.this.binding;
                Intrinsics.checkNotNull(binding);
                binding.newReportLayout.requestFocus();
                // Returning false leaves the event unconsumed, so the picker's own scrolling and
                // flinging still receive it.
                return false;
            }
        });
        // The value at the selection position is drawn in bold, while the labels scrolling past
        // use the semibold face set around it.
        picker.setSelectedTypeface(ResourcesCompat.getFont(requireContext(), R.font.source_sans_bold));
        picker.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.source_sans_semibold));
    }
}
