/*
 * Supplies the sick-leave screen's icon, text resources and view model to the shared
 * non-working-days base fragment, and turns a SickLeave result into rows for two inherited
 * adapters. showMonths builds one row per month that has sick days, newest month first.
 * showSummary builds four summary rows in a fixed order: available without certificate, available
 * with certificate, days compensated at 100 and days compensated at 75. The viewModel field is set
 * in onCreate, and the view-model getters rely on that. Both show methods need the inherited
 * adapters to be set already.
 */
package co.daltatra.timereporting.ui.fragments.profile.nonWorkingDays.sickLeave;

import androidx.lifecycle.ViewModelProvider;
import app.util.AppUtilsKt;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import app.nonworking.ui.MonthStatisticAdapter;
import app.nonworking.ui.NonWorkDayAdapter;
import app.nonworking.ui.NonWorkingBaseFragment;
import app.nonworking.ui.NonWorkingViewModel;
import app.profile.nonworking.sickleave.SickLeaveViewModel;

import co.daltatra.timereporting.R;
import co.daltatra.timereporting.data.other.model.api.MonthSickLeaveData;
import co.daltatra.timereporting.data.other.model.api.SickLeave;
import co.daltatra.timereporting.data.other.model.project.CallResult;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Objects;

public final class SickLeaveFragment extends NonWorkingBaseFragment {
    /**
     * Has to be assigned before onCreate runs, because onCreate builds the view model from it.
     * Nothing in this class assigns it.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Null until onCreate, so getResultLiveData dereferences it, and getViewModel returns
     * something other than null, only after that call.
     */
    public SickLeaveViewModel viewModel;

    @Override // app.nonworking.ui.NonWorkingBaseFragment
    public int getIconRes() {
        // requireContext throws IllegalStateException when the fragment is not attached, so the
        // icon can only be resolved while attached.
        return AppUtilsKt.getThemeResourceId(requireContext(), R.attr.drawable_prescription, R.drawable.ic_prescription);
    }

    @Override // app.nonworking.ui.NonWorkingBaseFragment
    public int getEmptyTextRes() {
        return R.string.sick_empty;
    }

    @Override // app.nonworking.ui.NonWorkingBaseFragment
    public int getYearPickerTitleRes() {
        return R.string.year_of_sick_leaves_report;
    }

    @Override // app.nonworking.ui.NonWorkingBaseFragment
    public NonWorkingViewModel getViewModel() {
        return this.viewModel;
    }

    @Override // app.nonworking.ui.NonWorkingBaseFragment
    public int getTitleRes() {
        return R.string.sick_leaves;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Kept in this fragment's store under the default key, so the same model is reused
        // while the fragment lives.
        this.viewModel = new ViewModelProvider(this, this.viewModelFactory).get(SickLeaveViewModel.class);
    }

    @Override // app.nonworking.ui.NonWorkingBaseFragment
    public LiveData<CallResult<? extends SickLeave>> getResultLiveData() {
        return this.viewModel.sickLeaveResult;
    }

    @Override // app.nonworking.ui.NonWorkingBaseFragment
    public void showMonths(Object data) {
        // The argument must be a SickLeave or null. Any other type fails here with
        // ClassCastException.
        SickLeave sickLeave = (SickLeave) data;
        ArrayList rows = new ArrayList();
        if (sickLeave != null) {
            int i = 0;
            // The index i counts each entry of the months list, kept or not, and selects the
            // English month name, so entry 0 is January. For example, a list where only the third
            // entry has totalDays 2.5 yields a single row named "March".
            for (MonthSickLeaveData monthSickLeaveData : sickLeave.getMonths()) {
                int nextIndex = i + 1;
                float partiallyPaid = 0.0f;
                float totalDays = monthSickLeaveData != null ? monthSickLeaveData.getTotalDays() : 0.0f;
                // Only months with sick days above zero get a row. A null month entry counts
                // as zero, so it is skipped. Skipped months still advance the index, which keeps
                // the month names aligned.
                if (totalDays > 0.0f) {
                    // A new English DateFormatSymbols is created for each kept month. The name
                    // does not depend on the device locale.
                    String monthName = new DateFormatSymbols(Locale.ENGLISH).getMonths()[i];
                    if (monthName == null) {
                        monthName = "";
                    }
                    Float withoutCertificateValue;
                    // Null monthly values are shown as 0. Only totalDays decides whether a
                    // month appears.
                    float withoutCertificate = monthSickLeaveData != null && (withoutCertificateValue = monthSickLeaveData.getWithoutCertificate()) != null ? withoutCertificateValue : 0.0f;
                    Float fullyPaidValue;
                    float fullyPaid = monthSickLeaveData != null && (fullyPaidValue = monthSickLeaveData.getFullyPaid()) != null ? fullyPaidValue : 0.0f;
                    if (monthSickLeaveData != null) {
                        Float partiallyPaidValue = monthSickLeaveData.getPartiallyPaid();
                        if (partiallyPaidValue != null) {
                            partiallyPaid = partiallyPaidValue;
                        }
                    }
                    // The row carries the fully paid, partially paid and total certified values
                    // plus the without-certificate value. The partial ratio is the default 75.
                    rows.add(new MonthStatisticAdapter.SickLeaveMonthlyStatistic(monthName, fullyPaid, partiallyPaid, 75, totalDays, withoutCertificate));
                }
                i = nextIndex;
            }
        }
        // Rows are built in list order, so reversing puts the latest month first: rows for January
        // and March become March, then January.
        Collections.reverse(rows);
        MonthStatisticAdapter monthStatisticAdapter = this.monthAdapter;
        // Throws NullPointerException before the list is touched if the inherited month adapter
        // has not been set yet.
        Objects.requireNonNull(monthStatisticAdapter);
        // The adapter's list is replaced as a whole and then notified, so rows from an earlier
        // result never remain.
        monthStatisticAdapter.months.clear();
        monthStatisticAdapter.months.addAll(rows);
        monthStatisticAdapter.notifyDataSetChanged();
    }

    @Override // app.nonworking.ui.NonWorkingBaseFragment
    public void showSummary(Object data) {
        // Rows go in a fixed order: without certificate, with certificate, compensated 100 and
        // compensated 75.
        float totalDays;
        Float uncertifiedShortfall;
        Float certificateShortfall;
        Float remaining100Days;
        Float compensated75Days;
        // A null result still produces all four rows, with null values, so the list layout
        // stays stable.
        SickLeave sickLeave = (SickLeave) data;
        ArrayList rows = new ArrayList();
        if (sickLeave != null) {
            totalDays = sickLeave.getTotalDays();
        } else {
            // This zero is never passed on, because totalDays is only used in branches where
            // sickLeave is not null.
            totalDays = 0.0f;
        }
        if (sickLeave != null) {
            uncertifiedShortfall = Float.valueOf(sickLeave.getUncertifiedShortfall());
        } else {
            uncertifiedShortfall = null;
        }
        // Fragment.getString throws IllegalStateException when the fragment is not attached, so a
        // summary can only be built while attached.
        String withoutCertificateLabel = getString(R.string.sick_available_without);
        rows.add(new NonWorkDayAdapter.Day(uncertifiedShortfall, withoutCertificateLabel));
        if (sickLeave != null) {
            certificateShortfall = Float.valueOf(sickLeave.getCertificateShortfall());
        } else {
            certificateShortfall = null;
        }
        String withCertificateLabel = getString(R.string.sick_available_with);
        rows.add(new NonWorkDayAdapter.Day(certificateShortfall, withCertificateLabel));
        if (sickLeave != null) {
            // getRemaining100Days and getCompensated75Days both receive the same total day count,
            // read once above.
            remaining100Days = Float.valueOf(sickLeave.getRemaining100Days(Float.valueOf(totalDays)));
        } else {
            remaining100Days = null;
        }
        String compensated100Label = getString(R.string.sick_compensate_100);
        rows.add(new NonWorkDayAdapter.Day(remaining100Days, compensated100Label));
        if (sickLeave != null) {
            compensated75Days = Float.valueOf(sickLeave.getCompensated75Days(Float.valueOf(totalDays)));
        } else {
            compensated75Days = null;
        }
        String compensated75Label = getString(R.string.sick_compensate_75);
        rows.add(new NonWorkDayAdapter.Day(compensated75Days, compensated75Label));
        NonWorkDayAdapter nonWorkDayAdapter = this.dayAdapter;
        // As in showMonths, a missing adapter fails here before the list is cleared. The days list
        // is then replaced in full and notified.
        Objects.requireNonNull(nonWorkDayAdapter);
        nonWorkDayAdapter.days.clear();
        nonWorkDayAdapter.days.addAll(rows);
        nonWorkDayAdapter.notifyDataSetChanged();
    }
}
