/*
 * Applies results returned to the new-report fragment. A list of calendar dates or a chosen
 * project id is read from the Bundle and pushed into the fragment's view model, and the date field
 * is then redrawn from the view model's selectedDates. Both paths use the fragment's binding, so
 * they assume its view is alive.
 */
package unnamed;

import android.os.Bundle;

import app.util.AppUtilsKt;
import co.daltatra.timereporting.databinding.FragmentNewReportBinding;

import co.daltatra.timereporting.ui.fragments.newReport.NewReportFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Fragment result listener: source 0 takes calendar dates, source 1 takes a project id; any other
 * source throws.
 */
public final class NewReportResultListener extends Lambda<Unit> implements Function2<String, Bundle, Unit> {
    public final int resultSource;
    public final NewReportFragment fragment;

    @Override
    public final Unit invoke(String requestKey, Bundle result) {
        if (this.resultSource != 0) {
            if (this.resultSource != 1) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(result, "bundle");
            // A missing key reads as 0, which the check below treats as no selection.
            int projectId = result.getInt("ProjectSelectFragment_SELECTED_ID_KEY");
            if (projectId > 0) {
                NewReportFragment.graphVMOf(this.fragment).selectProject(projectId);
                // After the project changes, the label is refreshed and the date text is rewritten
                // from the view model's current dates.
                NewReportFragment.updateProjectLabel(this.fragment);
                FragmentNewReportBinding binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.newDate.setText(AppUtilsKt.formatDates(NewReportFragment.graphVMOf(this.fragment).selectedDates));
            }
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(result, "bundle");
        ArrayList<String> dateStrings = result.getStringArrayList("CalendarBottomSheetDialogFragment_SELECTED_DATE_KEY");
        if (!(dateStrings == null || dateStrings.isEmpty())) {
            // A LinkedHashSet drops repeated dates but keeps the order of first arrival: for the
            // strings of the 3rd, the 5th and the 3rd again, only the 3rd and the 5th remain, in
            // that order. Strings whose parse gives null are left out.
            Set<LocalDate> dates = new LinkedHashSet<>();
            for (String value : dateStrings) {
                Intrinsics.checkNotNullExpressionValue(value, "str");
                LocalDate date = AppUtilsKt.parseToLocalDate(value, "yyyy-MM-dd", null, 2);
                if (date != null) {
                    dates.add(date);
                }
            }
            // setDates receives the set even when every string failed to parse, so the view model
            // can end up with no dates.
            NewReportFragment.graphVMOf(this.fragment).setDates(dates);
            FragmentNewReportBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.newDate.setText(AppUtilsKt.formatDates(NewReportFragment.graphVMOf(this.fragment).selectedDates));
        }
        return Unit.INSTANCE;
    }

    public NewReportResultListener(int resultSource, NewReportFragment fragment) {
        super(2);
        this.resultSource = resultSource;
        this.fragment = fragment;
    }
}
