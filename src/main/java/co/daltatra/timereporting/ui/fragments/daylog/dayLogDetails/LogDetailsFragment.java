/*
 * Shows one user time report in a bottom-sheet details screen. onCreate reads the report from the
 * fragment arguments into timeReport. onCreateView then inflates the layout, checks that each
 * required child view exists, builds the binding, sizes the sheet, wires the close and edit
 * buttons, enables Edit only for reports from the current month or later, and fills the text views
 * from the report. The binding is shared state that is set in onCreateView and cleared in
 * onDestroyView, so code touching the views is valid only between those two calls.
 */
package co.daltatra.timereporting.ui.fragments.daylog.dayLogDetails;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import co.daltatra.timereporting.databinding.FragmentLogDetailsBinding;
import app.nav.logdetails.LogDetailsArgs;
import app.util.AppUtilsKt;

import app.injection.support.SupportInjectingFragment;

import co.daltatra.timereporting.R;
import co.daltatra.timereporting.data.other.model.api.UserTimeReport;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.time.LocalDate;
import java.time.ZoneId;

import kotlin.jvm.internal.Intrinsics;

import unnamed.IndexedClickListener;

import timber.log.Timber;

public final class LogDetailsFragment extends SupportInjectingFragment {
    /**
     * This stays null when the fragment has no arguments; onCreateView checks for null before each
     * use, so the screen then shows the bare layout with Edit disabled.
     */
    public UserTimeReport timeReport;
    /**
     * Holds a value only while the view exists: it is assigned in onCreateView and reset to null
     * in onDestroyView.
     */
    public FragmentLogDetailsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them timeReport keeps its current value, which is null
        // for a newly created instance.
        Bundle bundle = getArguments();
        if (bundle != null) {
            LogDetailsArgs fromBundle = LogDetailsArgs.fromBundle(bundle);
            Intrinsics.checkNotNullExpressionValue(fromBundle, "LogDetailsFragmentArgs.fromBundle(it)");
            this.timeReport = fromBundle.getTimeReport();
        }
    }

    /**
     * Builds the binding by looking up each required view by id in a fixed order; the first lookup
     * that returns null ends the chain and leads to the NullPointerException at the end.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The inflater must be non-null, while the container may be null; inflate gets false so
        // the view is not attached to the container here, because the fragment framework attaches
        // it later.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Each required child view is looked up in turn, and missingId records the one being checked so a
        // missing one can be named in the exception below.
        View inflate = layoutInflater.inflate(R.layout.fragment_log_details, viewGroup, false);
        int missingId = R.id.log_details_bottom_sheet;
        ConstraintLayout logDetailsBottomSheet = inflate.findViewById(R.id.log_details_bottom_sheet);
        if (logDetailsBottomSheet != null) {
            missingId = R.id.log_details_close;
            ImageButton logDetailsClose = inflate.findViewById(R.id.log_details_close);
            if (logDetailsClose != null) {
                missingId = R.id.log_details_date;
                TextView logDetailsDate = inflate.findViewById(R.id.log_details_date);
                if (logDetailsDate != null) {
                    missingId = R.id.log_details_desc;
                    TextView logDetailsDesc = inflate.findViewById(R.id.log_details_desc);
                    if (logDetailsDesc != null) {
                        missingId = R.id.log_details_edit;
                        AppCompatButton logDetailsEdit = inflate.findViewById(R.id.log_details_edit);
                        if (logDetailsEdit != null) {
                            missingId = R.id.log_details_ext_time;
                            TextView logDetailsExtTime = inflate.findViewById(R.id.log_details_ext_time);
                            if (logDetailsExtTime != null) {
                                missingId = R.id.log_details_guideline;
                                Guideline logDetailsGuideline = inflate.findViewById(R.id.log_details_guideline);
                                if (logDetailsGuideline != null) {
                                    missingId = R.id.log_details_int_time;
                                    TextView logDetailsIntTime = inflate.findViewById(R.id.log_details_int_time);
                                    if (logDetailsIntTime != null) {
                                        missingId = R.id.log_details_project_name;
                                        TextView logDetailsProjectName = inflate.findViewById(R.id.log_details_project_name);
                                        if (logDetailsProjectName != null) {
                                            missingId = R.id.log_details_title;
                                            TextView logDetailsTitle = inflate.findViewById(R.id.log_details_title);
                                            if (logDetailsTitle != null) {
                                                missingId = R.id.log_details_toolbar;
                                                Toolbar logDetailsToolbar = inflate.findViewById(R.id.log_details_toolbar);
                                                if (logDetailsToolbar != null) {
                                                    missingId = R.id.new_date_layout;
                                                    ConstraintLayout newDateLayout = inflate.findViewById(R.id.new_date_layout);
                                                    if (newDateLayout != null) {
                                                        missingId = R.id.new_desc_layout;
                                                        ConstraintLayout newDescLayout = inflate.findViewById(R.id.new_desc_layout);
                                                        if (newDescLayout != null) {
                                                            missingId = R.id.new_ext;
                                                            TextView newExt = inflate.findViewById(R.id.new_ext);
                                                            if (newExt != null) {
                                                                missingId = R.id.new_int;
                                                                TextView newInt = inflate.findViewById(R.id.new_int);
                                                                if (newInt != null) {
                                                                    missingId = R.id.new_project;
                                                                    ConstraintLayout newProject = inflate.findViewById(R.id.new_project);
                                                                    if (newProject != null) {
                                                                        missingId = R.id.textView17;
                                                                        TextView textView17 = inflate.findViewById(R.id.textView17);
                                                                        if (textView17 != null) {
                                                                            missingId = R.id.textView18;
                                                                            TextView textView18 = inflate.findViewById(R.id.textView18);
                                                                            if (textView18 != null) {
                                                                                missingId = R.id.textView19;
                                                                                TextView textView19 = inflate.findViewById(R.id.textView19);
                                                                                if (textView19 != null) {
                                                                                    // Reached only when all nineteen lookups succeed;
                                                                                    // the root is cast to CoordinatorLayout, so the
                                                                                    // layout's top-level view must be one, or a
                                                                                    // ClassCastException follows.
                                                                                    FragmentLogDetailsBinding newBinding = new FragmentLogDetailsBinding((CoordinatorLayout) inflate, logDetailsBottomSheet, logDetailsClose, logDetailsDate, logDetailsDesc, logDetailsEdit, logDetailsExtTime, logDetailsGuideline, logDetailsIntTime, logDetailsProjectName, logDetailsTitle, logDetailsToolbar, newDateLayout, newDescLayout, newExt, newInt, newProject, textView17, textView18, textView19);
                                                                                    // The binding is stored before the rest of setup
                                                                                    // because every later step reads it back through
                                                                                    // this.binding.
                                                                                    this.binding = newBinding;
                                                                                    Intrinsics.checkNotNull(newBinding);
                                                                                    // BottomSheetBehavior.from requires the sheet to be
                                                                                    // a child of a CoordinatorLayout with a bottom-sheet
                                                                                    // behavior attached, and throws otherwise.
                                                                                    BottomSheetBehavior behavior = BottomSheetBehavior.from(newBinding.logDetailsBottomSheet);
                                                                                    Intrinsics.checkNotNullExpressionValue(behavior, "BottomSheetBehavior.from…ng.logDetailsBottomSheet)");
                                                                                    Resources system = Resources.getSystem();
                                                                                    Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
                                                                                    // Peek height is 60% of the display height from the
                                                                                    // system resources, using integer math; for example,
                                                                                    // 2000 px gives 2000 * 6 / 10 = 1200 px, and 1999 px
                                                                                    // gives 11994 / 10 = 1199 px.
                                                                                    behavior.setPeekHeight((system.getDisplayMetrics().heightPixels * 6) / 10);
                                                                                    FragmentLogDetailsBinding closeBinding = this.binding;
                                                                                    // Each later read of this.binding is checked
                                                                                    // non-null in the same way.
                                                                                    Intrinsics.checkNotNull(closeBinding);
                                                                                    // Both buttons get an IndexedClickListener that
                                                                                    // holds this fragment; the close button is given
                                                                                    // index 0 and the edit button index 1, so one
                                                                                    // listener class serves both.
                                                                                    closeBinding.logDetailsClose.setOnClickListener(new IndexedClickListener(0, this));
                                                                                    FragmentLogDetailsBinding editBinding = this.binding;
                                                                                    Intrinsics.checkNotNull(editBinding);
                                                                                    editBinding.logDetailsEdit.setOnClickListener(new IndexedClickListener(1, this));
                                                                                    FragmentLogDetailsBinding editStateBinding = this.binding;
                                                                                    Intrinsics.checkNotNull(editStateBinding);
                                                                                    Button button = editStateBinding.logDetailsEdit;
                                                                                    Intrinsics.checkNotNullExpressionValue(button, "binding.logDetailsEdit");
                                                                                    // Editing is allowed for reports from the current month or from a later date.
                                                                                    boolean isEditable;
                                                                                    try {
                                                                                        UserTimeReport userTimeReport = this.timeReport;
                                                                                        String reportingDate;
                                                                                        LocalDate reportDate;
                                                                                        LocalDate now;
                                                                                        // Every step of the chain must give a non-null
                                                                                        // value: the report, its date string, the parsed
                                                                                        // date and today's date in the Europe/Kiev zone. If
                                                                                        // any is null, the else branch disables editing. The
                                                                                        // pattern expects a timestamp with a literal T and a
                                                                                        // trailing literal Z.
                                                                                        if (userTimeReport != null && (reportingDate = userTimeReport.getReportingDate()) != null
                                                                                                && (reportDate = AppUtilsKt.parseToLocalDate(reportingDate, "yyyy-MM-dd'T'HH:mm:ss'Z'", null, 2)) != null
                                                                                                && (now = LocalDate.now(ZoneId.of("Europe/Kiev"))) != null) {
                                                                                            // getMonth compares only the month of the year, so a
                                                                                            // year check is added. A report from today's month
                                                                                            // in this year or a later year is editable; any
                                                                                            // other report is editable only if it falls after
                                                                                            // today. For example, a report from earlier in the
                                                                                            // current month is editable, one from the previous
                                                                                            // month is not, and one from the following month
                                                                                            // passes through isAfter.
                                                                                            isEditable = reportDate.getMonth() == now.getMonth() && reportDate.getYear() >= now.getYear()
                                                                                                    ? true : reportDate.isAfter(now);
                                                                                        } else {
                                                                                            isEditable = false;
                                                                                        }
                                                                                    } catch (Exception exception) {
                                                                                        Timber.d("LogDetailsFragment: " + exception);
                                                                                        isEditable = false;
                                                                                    }
                                                                                    // The button is set on every path, including when
                                                                                    // there is no report, so its enabled state never
                                                                                    // depends on the layout default.
                                                                                    button.setEnabled(isEditable);
                                                                                    // The text views are filled only when a report is
                                                                                    // present; without one they keep the text from the
                                                                                    // layout.
                                                                                    UserTimeReport userTimeReport2 = this.timeReport;
                                                                                    if (userTimeReport2 != null) {
                                                                                        // The reformatted date string is computed once and
                                                                                        // shown in both the title and the date views; it
                                                                                        // uses the same input pattern as the edit check.
                                                                                        String reformatDate = AppUtilsKt.reformatDate(userTimeReport2.getReportingDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "MMMM, d");
                                                                                        FragmentLogDetailsBinding titleBinding = this.binding;
                                                                                        Intrinsics.checkNotNull(titleBinding);
                                                                                        TextView titleView = titleBinding.logDetailsTitle;
                                                                                        Intrinsics.checkNotNullExpressionValue(titleView, "binding.logDetailsTitle");
                                                                                        titleView.setText(reformatDate);
                                                                                        FragmentLogDetailsBinding dateBinding = this.binding;
                                                                                        Intrinsics.checkNotNull(dateBinding);
                                                                                        TextView dateView = dateBinding.logDetailsDate;
                                                                                        Intrinsics.checkNotNullExpressionValue(dateView, "binding.logDetailsDate");
                                                                                        dateView.setText(reformatDate);
                                                                                        FragmentLogDetailsBinding intTimeBinding = this.binding;
                                                                                        Intrinsics.checkNotNull(intTimeBinding);
                                                                                        TextView intTimeView = intTimeBinding.logDetailsIntTime;
                                                                                        Intrinsics.checkNotNullExpressionValue(intTimeView, "binding.logDetailsIntTime");
                                                                                        // Internal and external hours are shown as plain
                                                                                        // String.valueOf text, with no unit or rounding
                                                                                        // applied here.
                                                                                        intTimeView.setText(String.valueOf(userTimeReport2.getInternalHours()));
                                                                                        FragmentLogDetailsBinding extTimeBinding = this.binding;
                                                                                        Intrinsics.checkNotNull(extTimeBinding);
                                                                                        TextView extTimeView = extTimeBinding.logDetailsExtTime;
                                                                                        Intrinsics.checkNotNullExpressionValue(extTimeView, "binding.logDetailsExtTime");
                                                                                        extTimeView.setText(String.valueOf(userTimeReport2.getExternalHours()));
                                                                                        FragmentLogDetailsBinding projectNameBinding = this.binding;
                                                                                        Intrinsics.checkNotNull(projectNameBinding);
                                                                                        TextView projectNameView = projectNameBinding.logDetailsProjectName;
                                                                                        Intrinsics.checkNotNullExpressionValue(projectNameView, "binding.logDetailsProjectName");
                                                                                        // The project name and the account name fill the two
                                                                                        // placeholders of the strings_one_in_brackets format
                                                                                        // string, in that order.
                                                                                        projectNameView.setText(getString(R.string.strings_one_in_brackets, userTimeReport2.getProject().getName(), userTimeReport2.getAccount().getName()));
                                                                                        FragmentLogDetailsBinding descBinding = this.binding;
                                                                                        Intrinsics.checkNotNull(descBinding);
                                                                                        TextView descView = descBinding.logDetailsDesc;
                                                                                        Intrinsics.checkNotNullExpressionValue(descView, "binding.logDetailsDesc");
                                                                                        descView.setText(userTimeReport2.getWorkDescription());
                                                                                    }
                                                                                    FragmentLogDetailsBinding rootBinding = this.binding;
                                                                                    Intrinsics.checkNotNull(rootBinding);
                                                                                    // The binding's root CoordinatorLayout becomes the
                                                                                    // fragment's view.
                                                                                    CoordinatorLayout coordinatorLayout = rootBinding.root;
                                                                                    Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.root");
                                                                                    return coordinatorLayout;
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
        // Reached only when one of the required views is missing; the message names the resource
        // of the id last assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding drops references to the destroyed views; code that reads
        // this.binding after this point fails its checkNotNull.
        this.binding = null;
    }
}
