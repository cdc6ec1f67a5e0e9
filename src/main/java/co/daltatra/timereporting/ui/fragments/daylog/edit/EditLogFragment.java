package co.daltatra.timereporting.ui.fragments.daylog.edit;

import a0.b.i.j;
import a0.n.d0_2;
import a0.n.e0_2;
import a0.n.f0_2;
import a0.n.g0_2;
import a0.n.h0_2;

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
import androidx.navigation.NavController;

import co.daltatra.timereporting.R;
import co.daltatra.timereporting.data.other.model.api.UserTimeReport;
import co.daltatra.timereporting.ui.views.BaseTextInputEditText;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.shawnlin.numberpicker.NumberPicker;

import f0.o.a.a;

import java.time.LocalDate;
import java.util.ArrayList;

import unnamed.FragmentResultHandler;
import unnamed.PickerValueChangeListener;

import app.daylog.edit.EditLogViewModel;
import app.daylog.edit.ReloadProjectsDialogAction;
import app.base.timereporting.ui.fragments.daylog.edit.ProjectsObserver;
import app.daylog.edit.DescriptionFocusListener;
import app.base.timereporting.ui.fragments.daylog.edit.ShowCalendarAction;
import app.base.timereporting.ui.fragments.daylog.edit.CloseEditAction;
import app.daylog.edit.SaveLogAction;
import app.base.timereporting.ui.fragments.daylog.edit.ShowProjectsAction;
import app.daylog.edit.ShowDeleteDialogAction;
import app.daylog.edit.DescriptionChangeHandler;
import app.base.timereporting.ui.fragments.daylog.details.LogDetailsFragmentArgs;
import app.base.timereporting.utils.extensions.AfterTextChangedWatcher;
import app.base.timereporting.databinding.EditLogBinding;
import app.base.timereporting.databinding.LoaderBinding;

public final class EditLogFragment extends c0.a.f.b {
    public static final int DEFAULT_INDEX = 0;

    public e0_2 viewModelFactory;
    public EditLogViewModel viewModel;
    public UserTimeReport report;
    public EditLogBinding binding;

    /**
     * Moves focus onto the edit layout before running the action, so any text field in focus loses
     * it first. The binding is null-checked because this can run after the view is destroyed; the
     * action still runs in that case.
     */
    public static final void focusAndRun(EditLogFragment editLogFragment, a action) {
        EditLogBinding editLogBinding = editLogFragment.binding;
        if (editLogBinding != null) {
            ViewGroup editLayout = editLogBinding.editLayout;
            if (editLayout != null) {
                editLayout.requestFocus();
            }
        }
        action.b();
    }

    /**
     * Passes the dates of the changed reports to the home screen and navigates back to it.
     * @param isToolbarBack when true, the date selected in the view model is not added
     */
    public final void navigateHomeWithResult(boolean isToolbarBack) {
        ArrayList<String> dates = new ArrayList<>();
        // The toolbar back path leaves the selected date out and reports only the original day. A
        // null selected date adds nothing.
        if(!isToolbarBack) {
            EditLogViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                LocalDate localDate = viewModel.selectedDate;
                if (localDate != null)
                    dates.add(a0.s.b.m(localDate, "yyyy-MM-dd", null,2));
            } else {
                // Reports the uninitialised viewModel property and throws. The following "throw
                // null" is never reached.
                f0.o.b.e.k("viewModel");
                throw null;
            }
        }

        // The report's date is stored in the "yyyy-MM-dd'T'HH:mm:ss'Z'" form and is reduced to
        // "yyyy-MM-dd" to match the selected-date entry.
        UserTimeReport userTimeReport = this.report;
        if (userTimeReport != null) {
            dates.add(a0.s.b.l(userTimeReport.getDate(),
                    "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd"));
        }

        // The request key and the bundle key must match what the home screen listens for, or the
        // result is dropped.
        a0.h.b.f.J(this, "HomeFragment_REPORTS_UPDATE_RC",
                a0.h.b.f.d(
                        new f0.d<>("HomeFragment_REPORTS_UPDATE_KEY", dates)
                )
        );

        f0.o.b.e.f(this, "$this$findNavController");
        NavController controller = a0.r.v.b.w0(this);
        f0.o.b.e.b(controller, "NavHostFragment.findNavController(this)");
        // Uses an explicit action to home with an empty bundle instead of popping back, so the
        // home screen is reached even from deeper in the stack.
        controller.h(R.id.action_edit_to_home, new Bundle(), null);
    }

    @Override
    public void L(Bundle bundle) {
        super.L(bundle);
        e0_2 factory = this.viewModelFactory;
        if (factory != null) {
            h0_2 store = i();
            String canonicalName = EditLogViewModel.class.getCanonicalName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The store key is built from the canonical class name, so the same instance is
            // returned across configuration changes.
            String str = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            Class modelClass = EditLogViewModel.class;

            // An instance of the right class is reused as is. Otherwise a new one is made by the
            // factory and stored, and any model it replaces at that key is cleared.
            d0_2 model = store.a.get(str);

            if (modelClass.isInstance(model)) {
                if (factory instanceof g0_2) {
                    g0_2 requeryFactory = (g0_2) factory;
                }
            } else {
                model = (factory instanceof f0_2 ? ((f0_2) factory).b(str, EditLogViewModel.class) : factory.a(EditLogViewModel.class));
                d0_2 previous = store.a.put(str, model);
                if (previous != null) {
                    previous.b();
                }
            }

            f0.o.b.e.d(model, "ViewModelProvider(this, \u2026LogViewModel::class.java)");
            this.viewModel = (EditLogViewModel) model;

            // The arguments are read as LogDetailsFragmentArgs. Without arguments, report stays
            // null and the view model is left unseeded.
            Bundle it = this.j_2;
            if (it != null) {
                LogDetailsFragmentArgs fromBundle = LogDetailsFragmentArgs.fromBundle(it);
                f0.o.b.e.d(fromBundle, "LogDetailsFragmentArgs.fromBundle(it)");
                this.report = fromBundle.getReport();
            }

            UserTimeReport report = this.report;
            if (report != null) {
                // If the stored date fails to parse, the view model keeps whatever selected date
                // it already had.
                LocalDate date = a0.s.b.k(report.getDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'", null, 2);
                if (date != null) {
                    EditLogViewModel editLogViewModel = this.viewModel;
                    if (editLogViewModel != null) {
                        editLogViewModel.selectedDate = date;
                    } else {
                        f0.o.b.e.k("viewModel");
                        throw null;
                    }
                }

                EditLogViewModel editLogViewModel2 = this.viewModel;
                if (editLogViewModel2 != null) {
                    // The project id and both hour values are copied from the report, so the
                    // pickers and the save step start from the existing entry.
                    editLogViewModel2.setSelectedProjectId(report.getProject().getId());
                } else {
                    f0.o.b.e.k("viewModel");
                    throw null;
                }

                EditLogViewModel editLogViewModel3 = this.viewModel;
                if (editLogViewModel3 != null) {
                    editLogViewModel3.externalHours = report.getExternalHours();
                } else {
                    f0.o.b.e.k("viewModel");
                    throw null;
                }

                EditLogViewModel editLogViewModel4 = this.viewModel;
                if (editLogViewModel4 != null) {
                    editLogViewModel4.internalHours = report.getInternalHours();
                } else {
                    f0.o.b.e.k("viewModel");
                    throw null;
                }
            }
            return;
        }
        f0.o.b.e.k("viewModelFactory");
        throw null;
    }

    @Override
    public View O(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates the layout and binds every view by id. The id variable tracks the last view
        // looked up, so a missing one is named in the exception thrown at the end.
        f0.o.b.e.e(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_edit_log, viewGroup, false);
        int id = R.id.coordinatorLayout;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate.findViewById(R.id.coordinatorLayout);
        if (coordinatorLayout != null) {
            id = R.id.edit_bottom_layout;
            LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.edit_bottom_layout);
            if (linearLayout != null) {
                id = R.id.edit_bottom_sheet;
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(R.id.edit_bottom_sheet);
                if (constraintLayout != null) {
                    id = R.id.edit_close;
                    ImageButton imageButton = (ImageButton) inflate.findViewById(R.id.edit_close);
                    if (imageButton != null) {
                        id = R.id.edit_date;
                        BaseTextInputEditText baseTextInputEditText = (BaseTextInputEditText) inflate.findViewById(R.id.edit_date);
                        if (baseTextInputEditText != null) {
                            id = R.id.edit_date_layout;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate.findViewById(R.id.edit_date_layout);
                            if (constraintLayout2 != null) {
                                id = R.id.edit_date_textInput;
                                TextInputLayout textInputLayout = (TextInputLayout) inflate.findViewById(R.id.edit_date_textInput);
                                if (textInputLayout != null) {
                                    id = R.id.edit_delete;
                                    AppCompatButton appCompatButton = (AppCompatButton) inflate.findViewById(R.id.edit_delete);
                                    if (appCompatButton != null) {
                                        id = R.id.edit_desc;
                                        BaseTextInputEditText baseTextInputEditText2 = (BaseTextInputEditText) inflate.findViewById(R.id.edit_desc);
                                        if (baseTextInputEditText2 != null) {
                                            id = R.id.edit_desc_layout;
                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate.findViewById(R.id.edit_desc_layout);
                                            if (constraintLayout3 != null) {
                                                id = R.id.edit_desc_textInput;
                                                TextInputLayout textInputLayout2 = (TextInputLayout) inflate.findViewById(R.id.edit_desc_textInput);
                                                if (textInputLayout2 != null) {
                                                    id = R.id.edit_ext;
                                                    TextView textView = (TextView) inflate.findViewById(R.id.edit_ext);
                                                    if (textView != null) {
                                                        id = R.id.edit_ext_picker;
                                                        NumberPicker numberPicker = (NumberPicker) inflate.findViewById(R.id.edit_ext_picker);
                                                        if (numberPicker != null) {
                                                            id = R.id.edit_guideline;
                                                            Guideline guideline = (Guideline) inflate.findViewById(R.id.edit_guideline);
                                                            if (guideline != null) {
                                                                id = R.id.edit_int;
                                                                TextView textView2 = (TextView) inflate.findViewById(R.id.edit_int);
                                                                if (textView2 != null) {
                                                                    id = R.id.edit_int_picker;
                                                                    NumberPicker numberPicker2 = (NumberPicker) inflate.findViewById(R.id.edit_int_picker);
                                                                    if (numberPicker2 != null) {
                                                                        ConstraintLayout root = (ConstraintLayout) inflate;
                                                                        id = R.id.edit_loader;
                                                                        View loaderView = inflate.findViewById(R.id.edit_loader);
                                                                        if (loaderView != null) {
                                                                        LoaderBinding emptyLoaderBinding = LoaderBinding.bind(loaderView);
                                                                            id = R.id.edit_project;
                                                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) inflate.findViewById(R.id.edit_project);
                                                                            if (constraintLayout4 != null) {
                                                                                id = R.id.edit_project_name;
                                                                                BaseTextInputEditText baseTextInputEditText3 = (BaseTextInputEditText) inflate.findViewById(R.id.edit_project_name);
                                                                                if (baseTextInputEditText3 != null) {
                                                                                    id = R.id.edit_project_textInput;
                                                                                    TextInputLayout textInputLayout3 = (TextInputLayout) inflate.findViewById(R.id.edit_project_textInput);
                                                                                    if (textInputLayout3 != null) {
                                                                                        id = R.id.edit_save;
                                                                                        AppCompatButton appCompatButton2 = (AppCompatButton) inflate.findViewById(R.id.edit_save);
                                                                                        if (appCompatButton2 != null) {
                                                                                            id = R.id.edit_title;
                                                                                            TextView textView3 = (TextView) inflate.findViewById(R.id.edit_title);
                                                                                            if (textView3 != null) {
                                                                                                id = R.id.edit_toolbar;
                                                                                                Toolbar toolbar = (Toolbar) inflate.findViewById(R.id.edit_toolbar);
                                                                                                if (toolbar != null) {
                                                                                                    id = R.id.edit_top_layout;
                                                                                                    ConstraintLayout constraintLayout5 = (ConstraintLayout) inflate.findViewById(R.id.edit_top_layout);
                                                                                                    if (constraintLayout5 != null) {
                                                                                                        id = R.id.imageView10;
                                                                                                        ImageView imageView = (ImageView) inflate.findViewById(R.id.imageView10);
                                                                                                        if (imageView != null) {
                                                                                                            id = R.id.imageView9;
                                                                                                            ImageView imageView2 = (ImageView) inflate.findViewById(R.id.imageView9);
                                                                                                            if (imageView2 != null) {
                                                                                                                id = R.id.view4;
                                                                                                                View findViewById = inflate.findViewById(R.id.view4);
                                                                                                                if (findViewById != null) {
                                                                                                                    id = R.id.view5;
                                                                                                                    View findViewById2 = inflate.findViewById(R.id.view5);
                                                                                                                    if (findViewById2 != null) {
                                                                                                                        // The binding is kept in a field until the view is
                                                                                                                        // destroyed. Later code reads it through the
                                                                                                                        // non-null check each time.
                                                                                                                        EditLogBinding bind = new EditLogBinding((ConstraintLayout) inflate, coordinatorLayout, linearLayout, constraintLayout, imageButton, baseTextInputEditText, constraintLayout2, textInputLayout, appCompatButton, baseTextInputEditText2, constraintLayout3, textInputLayout2, textView, numberPicker, guideline, textView2, numberPicker2, root, emptyLoaderBinding, constraintLayout4, baseTextInputEditText3, textInputLayout3, appCompatButton2, textView3, toolbar, constraintLayout5, imageView, imageView2, findViewById, findViewById2);
                                                                                                                        this.binding = bind;
                                                                                                                        NumberPicker numberPicker3 = bind.editIntPicker;
                                                                                                                        f0.o.b.e.d(numberPicker3, "binding.editIntPicker");
                                                                                                                        // The pickers must be configured with their
                                                                                                                        // displayed values before their values are set
                                                                                                                        // below.
                                                                                                                        setupPicker(numberPicker3);

                                                                                                                        EditLogBinding editLogBinding = this.binding;
                                                                                                                        f0.o.b.e.c(editLogBinding);
                                                                                                                        NumberPicker numberPicker4 = editLogBinding.editExtPicker;
                                                                                                                        f0.o.b.e.d(numberPicker4, "binding.editExtPicker");
                                                                                                                        setupPicker(numberPicker4);

                                                                                                                        EditLogBinding editLogBinding2 = this.binding;
                                                                                                                        f0.o.b.e.c(editLogBinding2);
                                                                                                                        TextView textView4 = editLogBinding2.editTitle;
                                                                                                                        f0.o.b.e.d(textView4, "binding.editTitle");
                                                                                                                        UserTimeReport userTimeReport = this.report;
                                                                                                                        String reportDate;
                                                                                                                        // The title shows the report's day as "MMMM, d". It
                                                                                                                        // is blank when there is no report or no date.
                                                                                                                        textView4.setText((userTimeReport == null || (reportDate = userTimeReport.getDate()) == null) ? "" : a0.s.b.l(reportDate, "yyyy-MM-dd'T'HH:mm:ss'Z'", "MMMM, d"));

                                                                                                                        UserTimeReport userTimeReport2 = this.report;
                                                                                                                        if (userTimeReport2 != null) {
                                                                                                                            EditLogBinding editLogBinding3 = this.binding;
                                                                                                                            f0.o.b.e.c(editLogBinding3);
                                                                                                                            NumberPicker numberPicker5 = editLogBinding3.editIntPicker;
                                                                                                                            f0.o.b.e.d(numberPicker5, "binding.editIntPicker");
                                                                                                                            EditLogViewModel editLogViewModel = this.viewModel;
                                                                                                                            if (editLogViewModel != null) {
                                                                                                                                // Picker value = hours × 2 + 1, which maps half-hour
                                                                                                                                // steps onto picker positions. For example, 3.5 h
                                                                                                                                // gives 7 + 1 = 8, and 0 h gives 1. The int cast
                                                                                                                                // truncates, so 1.25 h gives 2 + 1 = 3.
                                                                                                                                numberPicker5.setValue(((int) (editLogViewModel.internalHours * 2)) + 1);

                                                                                                                                EditLogBinding editLogBinding4 = this.binding;
                                                                                                                                f0.o.b.e.c(editLogBinding4);
                                                                                                                                NumberPicker numberPicker6 = editLogBinding4.editExtPicker;
                                                                                                                                f0.o.b.e.d(numberPicker6, "binding.editExtPicker");
                                                                                                                                EditLogViewModel viewModel = this.viewModel;
                                                                                                                                if (viewModel != null) {
                                                                                                                                    numberPicker6.setValue(((int) (viewModel.externalHours * 2)) + 1);

                                                                                                                                    EditLogBinding editLogBinding5 = this.binding;
                                                                                                                                    f0.o.b.e.c(editLogBinding5);
                                                                                                                                    // The project label is built from the project name
                                                                                                                                    // plus the customer name through the bracket format
                                                                                                                                    // string.
                                                                                                                                    editLogBinding5.editProjectName.setText(A(R.string.strings_one_in_brackets, userTimeReport2.getProject().getName(), userTimeReport2.getProject().getCustomer().getName()));

                                                                                                                                    EditLogBinding editLogBinding6 = this.binding;
                                                                                                                                    f0.o.b.e.c(editLogBinding6);
                                                                                                                                    editLogBinding6.editDesc.setText(userTimeReport2.getDescription());

                                                                                                                                    EditLogBinding editLogBinding7 = this.binding;
                                                                                                                                    f0.o.b.e.c(editLogBinding7);
                                                                                                                                    Button button = editLogBinding7.editSave;
                                                                                                                                    f0.o.b.e.d(button, "binding.editSave");
                                                                                                                                    // Save is enabled only when the existing description
                                                                                                                                    // is not blank. The same rule is re-applied on
                                                                                                                                    // resume and on every text change.
                                                                                                                                    button.setEnabled(!f0.t.e.l(userTimeReport2.getDescription()));
                                                                                                                                } else {
                                                                                                                                    f0.o.b.e.k("viewModel");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                f0.o.b.e.k("viewModel");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                        }
                                                                                                                        EditLogBinding editLogBinding8 = this.binding;
                                                                                                                        f0.o.b.e.c(editLogBinding8);
                                                                                                                        baseTextInputEditText = editLogBinding8.editDate;
                                                                                                                        EditLogViewModel editLogViewModel2 = this.viewModel;
                                                                                                                        if (editLogViewModel2 != null) {
                                                                                                                            LocalDate localDate = editLogViewModel2.selectedDate;
                                                                                                                            // The date field shows the view model's selected
                                                                                                                            // date, which may differ from the report's date
                                                                                                                            // after a calendar pick. It is empty when no date is
                                                                                                                            // set.
                                                                                                                            baseTextInputEditText.setText(localDate != null ? a0.s.b.m(localDate, "MMMM, d", null, 2) : null);

                                                                                                                            EditLogBinding editLogBinding9 = this.binding;
                                                                                                                            f0.o.b.e.c(editLogBinding9);
                                                                                                                            constraintLayout = editLogBinding9.editBottomSheet;
                                                                                                                            BottomSheetBehavior<ConstraintLayout> behavior = BottomSheetBehavior.G(constraintLayout);
                                                                                                                            f0.o.b.e.d(behavior, "BottomSheetBehavior.from(binding.editBottomSheet)");

                                                                                                                            // The bottom sheet peek height is 40% of the screen
                                                                                                                            // height, in pixels. For example, 2000 px gives 800
                                                                                                                            // px.
                                                                                                                            behavior.K((Resources.getSystem().getDisplayMetrics().heightPixels * 4) / 10);

                                                                                                                            EditLogBinding editLogBinding10 = this.binding;
                                                                                                                            f0.o.b.e.c(editLogBinding10);
                                                                                                                            ConstraintLayout constraintLayout6 = editLogBinding10.root;
                                                                                                                            f0.o.b.e.d(constraintLayout6, "binding.root");
                                                                                                                            return constraintLayout6;
                                                                                                                        } else {
                                                                                                                            f0.o.b.e.k("viewModel");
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
        // Reached only when some required view is missing from the layout. The message names the
        // resource of the last id tried.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void P() {
        // After the view is destroyed, the binding is dropped so the view tree is not held. Code
        // that can run later, such as focusAndRun and the picker touch listener, checks it for
        // null.
        this.G = true;
        this.binding = null;
    }

    @Override
    public void Z() {
        // On resume, Save is re-evaluated from the current description text, treating null as
        // blank. The description listeners are then attached.
        this.G = true;
        EditLogBinding editLogBinding = this.binding;
        f0.o.b.e.c(editLogBinding);
        Button button = editLogBinding.editSave;
        f0.o.b.e.d(button, "binding.editSave");
        EditLogBinding editLogBinding1 = this.binding;
        f0.o.b.e.c(editLogBinding1);
        j descView = editLogBinding1.editDesc;
        f0.o.b.e.d(descView, "binding.editDesc");
        Editable text = descView.getText();
        button.setEnabled(!(text == null || f0.t.e.l(text)));
        EditLogBinding editLogBinding2 = this.binding;
        f0.o.b.e.c(editLogBinding2);
        EditText descField = editLogBinding2.editDesc;
        f0.o.b.e.d(descField, "binding.editDesc");
        DescriptionChangeHandler changeHandler = new DescriptionChangeHandler(this);
        f0.o.b.e.e(descField, "$this$afterTextChanged");
        f0.o.b.e.e(changeHandler, "afterTextChanged");
        // Each text change goes to DescriptionChangeHandler, which receives this fragment.
        descField.addTextChangedListener(new AfterTextChangedWatcher(changeHandler));

        EditLogBinding editLogBinding3 = this.binding;
        f0.o.b.e.c(editLogBinding3);
        editLogBinding3.editDesc.setOnFocusChangeListener(new DescriptionFocusListener(this));
    }

    @Override
    public void d0(View view, Bundle bundle) {
        f0.o.b.e.e(view, "view");
        EditLogBinding editLogBinding = this.binding;
        f0.o.b.e.c(editLogBinding);
        ImageButton imageButton = editLogBinding.editClose;
        f0.o.b.e.d(imageButton, "binding.editClose");
        a0.s.b.a(imageButton, new CloseEditAction(this));

        EditLogBinding editLogBinding2 = this.binding;
        f0.o.b.e.c(editLogBinding2);
        AppCompatButton appCompatButton = editLogBinding2.editSave;
        f0.o.b.e.d(appCompatButton, "binding.editSave");
        a0.s.b.a(appCompatButton, new SaveLogAction(this));

        EditLogBinding editLogBinding3 = this.binding;
        f0.o.b.e.c(editLogBinding3);
        BaseTextInputEditText projectName = editLogBinding3.editProjectName;
        f0.o.b.e.d(projectName, "binding.editProjectName");
        a0.s.b.a(projectName, new ShowProjectsAction(this));

        EditLogBinding editLogBinding4 = this.binding;
        f0.o.b.e.c(editLogBinding4);
        BaseTextInputEditText date = editLogBinding4.editDate;
        f0.o.b.e.d(date, "binding.editDate");
        a0.s.b.a(date, new ShowCalendarAction(this));

        EditLogBinding editLogBinding5 = this.binding;
        f0.o.b.e.c(editLogBinding5);
        AppCompatButton editDelete = editLogBinding5.editDelete;
        f0.o.b.e.d(editDelete, "binding.editDelete");
        a0.s.b.a(editDelete, new ShowDeleteDialogAction(this));

        EditLogBinding editLogBinding6 = this.binding;
        f0.o.b.e.c(editLogBinding6);
        AppCompatButton retryButton = editLogBinding6.editLoader.retry;
        f0.o.b.e.d(retryButton, "binding.editLoader.retry");
        a0.s.b.a(retryButton, new ReloadProjectsDialogAction(this));

        EditLogBinding editLogBinding7 = this.binding;
        f0.o.b.e.c(editLogBinding7);
        // The first argument selects which picker the listener serves: 0 for external hours, 1 for
        // internal hours.
        editLogBinding7.editExtPicker.setOnValueChangedListener(new PickerValueChangeListener(0, this));
        EditLogBinding editLogBinding8 = this.binding;
        f0.o.b.e.c(editLogBinding8);
        editLogBinding8.editIntPicker.setOnValueChangedListener(new PickerValueChangeListener(1, this));

        EditLogViewModel editLogViewModel = this.viewModel;
        if (editLogViewModel != null) {
            // Observes with the view lifecycle owner, so updates stop when the view is destroyed
            // even if the fragment lives on.
            editLogViewModel.projects.f(B(), new ProjectsObserver<>(this));

            // These request keys must match those used by the calendar sheet and the project
            // picker when they return a selection.
            a0.h.b.f.K(this, "CalendarBottomSheetDialogFragment_SELECTED_DATE_RC", new FragmentResultHandler(0, this));

            a0.h.b.f.K(this, "ProjectSelectFragment_SELECTED_ID_RC", new FragmentResultHandler(1, this));
        } else {
            f0.o.b.e.k("viewModel");
            throw null;
        }
    }

    /**
     * True only when the nav controller's current destination is this edit screen. Returns false
     * when there is no current destination.
     */
    public final boolean isCurrentDestination() {
        f0.o.b.e.f(this, "$this$findNavController");
        NavController c = a0.r.v.b.w0(this);
        f0.o.b.e.b(c, "NavHostFragment.findNavController(this)");
        a0.r.j d = c.d();
        return d != null && d.g == R.id.editLogFragment;
    }

    /**
     * Accessor that throws the uninitialised-property error instead of returning null.
     */
    public static final EditLogViewModel getViewModel(EditLogFragment editLogFragment) {
        EditLogViewModel viewModel = editLogFragment.viewModel;
        if (viewModel == null) {
            f0.o.b.e.k("viewModel");
            throw null;
        }
        return viewModel;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupPicker(NumberPicker numberPicker) {
        numberPicker.setTypeface(a0.h.c.b.h.c(l0(), R.font.source_sans_semibold));
        double count = 0;
        String[] items = new String[24 + 1];
        for(int i = 0; i < 25; i++) {
            items[i] = String.valueOf(count);
            count+=0.5;
        }
        // The maximum value of 25 pairs with the hours × 2 + 1 mapping: 12 h gives 25.
        numberPicker.setMaxValue(25);
        numberPicker.setDisplayedValues(items);
        numberPicker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                f0.o.b.e.d(event, "event");
                // Calls performClick on touch release to keep accessibility click handling, as the
                // suppressed lint check requires.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.performClick();
                }

                // Touching a picker pulls focus off the text fields. Returning false leaves the
                // touch to the picker so scrolling still works.
                EditLogBinding binding = EditLogFragment.this.binding;
                if (binding != null) {
                    ViewGroup editLayout = binding.editLayout;
                    if (editLayout != null) {
                        editLayout.requestFocus();
                    }
                }
                return false;
            }
        });
        numberPicker.setSelectedTypeface(a0.h.c.b.h.c(l0(), R.font.source_sans_bold));
        numberPicker.setTypeface(a0.h.c.b.h.c(l0(), R.font.source_sans_semibold));
    }
}
