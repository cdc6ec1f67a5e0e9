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
 * Fragment result listener: kind 0 takes calendar dates, kind 1 takes a project id; any other kind
 * throws.
 */
public final class NewReportResultListener extends Lambda<Unit> implements Function2<String, Bundle, Unit> {
    public final int kind;
    public final Object target;

    @Override
    public final Unit invoke(String requestKey, Bundle result) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            String key = (String) requestKey;
            Bundle bundle = (Bundle) result;
            Intrinsics.checkNotNullParameter(key, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            int projectId = bundle.getInt("ProjectSelectFragment_SELECTED_ID_KEY");
            // A missing key reads as 0, so only positive ids count as a selection.
            if (projectId > 0) {
                NewReportFragment.graphVMOf((NewReportFragment) this.target).selectProject(projectId);
                NewReportFragment.updateProjectLabel((NewReportFragment) this.target);
                FragmentNewReportBinding binding = ((NewReportFragment) this.target).binding;
                Intrinsics.checkNotNull(binding);
                // The dates label is redrawn too, since selecting a project may change the view
                // model's selected dates.
                binding.newDate.setText(AppUtilsKt.formatDates(NewReportFragment.graphVMOf((NewReportFragment) this.target).selectedDates));
            }
            return Unit.INSTANCE;
        }
        String key = (String) requestKey;
        Bundle bundle = (Bundle) result;
        Intrinsics.checkNotNullParameter(key, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        ArrayList<String> stringArrayList = bundle.getStringArrayList("CalendarBottomSheetDialogFragment_SELECTED_DATE_KEY");
        // A null or empty list leaves the current dates and label untouched.
        if (!(stringArrayList == null || stringArrayList.isEmpty())) {
            // Insertion order is kept and duplicate dates collapse to one entry.
            Set<LocalDate> dates = new LinkedHashSet<>();
            for (String value : stringArrayList) {
                Intrinsics.checkNotNullExpressionValue(value, "str");
                LocalDate date = AppUtilsKt.parseToLocalDate(value, "yyyy-MM-dd", null, 2);
                // Strings that fail to parse are skipped, so the set may end up empty even when
                // the list was not.
                if (date != null) {
                    dates.add(date);
                }
            }
            NewReportFragment.graphVMOf((NewReportFragment) this.target).setDates(dates);
            FragmentNewReportBinding binding = ((NewReportFragment) this.target).binding;
            Intrinsics.checkNotNull(binding);
            binding.newDate.setText(AppUtilsKt.formatDates(NewReportFragment.graphVMOf((NewReportFragment) this.target).selectedDates));
        }
        return Unit.INSTANCE;
    }

    public NewReportResultListener(int i, Object obj) {
        super(2);
        this.kind = i;
        this.target = obj;
    }
}
