/*
 * Handles results sent back to the log-editing fragment. Each instance serves one request kind: it
 * reads a value from the result Bundle, stores it on the fragment's view model, then rewrites the
 * date field from view model state rather than from the raw input. Both branches read the
 * fragment's binding, so they assume its view exists, and a missing or empty value leaves
 * everything unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.widget.EditText;

import co.daltatra.timereporting.databinding.EditLogBinding;
import app.daylog.edit.EditLogViewModel;

import app.util.AppUtilsKt;
import co.daltatra.timereporting.R;
import co.daltatra.timereporting.data.other.model.api.Project;
import co.daltatra.timereporting.ui.fragments.daylog.edit.EditLogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Fragment result listener: request 0 takes a calendar date, request 1 takes a project id; any
 * other request throws.
 */
public final class EditLogResultListener extends Lambda<Unit> implements Function2<String, Bundle, Unit> {
    public final int request;
    public final Object fragment;

    @Override
    public final Unit invoke(String requestKey, Bundle bundle) {
        if (request != 0) {
            String dateText = null;
            if (request != 1) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // getInt yields 0 when the key is absent, so the check below also skips a missing
            // result.
            int projectId = bundle.getInt("ProjectSelectFragment_SELECTED_ID_KEY");
            if (projectId > 0) {
                EditLogFragment.getViewModel((EditLogFragment) this.fragment).setSelectedProjectId(projectId);
                EditLogFragment editLogFragment = (EditLogFragment) this.fragment;
                // The viewModel field is read directly here; while it is still null, the else
                // branch raises the uninitialized-property error and no view is updated.
                EditLogViewModel editLogViewModel = editLogFragment.viewModel;
                if (editLogViewModel != null) {
                    Project selectedProject = editLogViewModel.getSelectedProject();
                    if (selectedProject != null) {
                        EditLogBinding editLogBinding = editLogFragment.binding;
                        Intrinsics.checkNotNull(editLogBinding);
                        // The label joins the project name and its account name through a
                        // formatted string resource, and it keeps its old text when
                        // getSelectedProject returns null.
                        editLogBinding.editProjectName.setText(editLogFragment.getString(R.string.strings_one_in_brackets, selectedProject.getName(), selectedProject.getAccount().getName()));
                    }
                    EditLogBinding editLogBinding = ((EditLogFragment) this.fragment).binding;
                    Intrinsics.checkNotNull(editLogBinding);
                    EditText editText = editLogBinding.editDate;
                    // The date field is rewritten from the view model here too, so it shows no
                    // text when no date is stored.
                    LocalDate localDate = EditLogFragment.getViewModel((EditLogFragment) this.fragment).selectedDate;
                    if (localDate != null) {
                        dateText = AppUtilsKt.formatLocalDate(localDate, "MMMM, d", null, 2);
                    }
                    editText.setText(dateText);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        ArrayList<String> stringArrayList = bundle.getStringArrayList("CalendarBottomSheetDialogFragment_SELECTED_DATE_KEY");
        if (!(stringArrayList == null || stringArrayList.isEmpty())) {
            // Only the last date of the list is kept
            Iterator<String> it = stringArrayList.iterator();
            LocalDate parsedDate = null;
            while (it.hasNext()) {
                String value = it.next();
                Intrinsics.checkNotNullExpressionValue(value, "str");
                // Each parse overwrites the previous one, so for a list of three strings the view
                // model gets whatever the third parse returns, whatever the first two gave.
                parsedDate = AppUtilsKt.parseToLocalDate(value, "yyyy-MM-dd", null, 2);
            }
            EditLogFragment.getViewModel((EditLogFragment) this.fragment).selectedDate = parsedDate;
            EditLogBinding editLogBinding = ((EditLogFragment) this.fragment).binding;
            Intrinsics.checkNotNull(editLogBinding);
            EditText editText = editLogBinding.editDate;
            LocalDate localDate = EditLogFragment.getViewModel((EditLogFragment) this.fragment).selectedDate;
            // The stored date is shown with the month-day pattern, or the field is cleared when it
            // is null.
            editText.setText(localDate != null ? AppUtilsKt.formatLocalDate(localDate, "MMMM, d", null, 2) : null);
        }
        return Unit.INSTANCE;
    }

    public EditLogResultListener(int request, Object fragment) {
        // Arity 2 matches Function2: the ignored request key and the result Bundle.
        super(2);
        this.request = request;
        this.fragment = fragment;
    }
}
