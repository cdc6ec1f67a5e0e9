/*
 * Supplies the vacation screen's icon, text resources and view model to the shared
 * non-working-days base fragment, and turns a Vacation result into rows for two inherited
 * adapters. showMonths lists each month with used days, split into paid and unpaid, newest month
 * first. showSummary builds five rows in a fixed order: balance, available, accrued, credit and
 * transferred. Balance and accrued depend on the view model's selectedYear. The viewModel field is
 * set in onCreate, and the later methods read it.
 */
package co.daltatra.timereporting.ui.fragments.profile.nonWorkingDays.vacation;

import androidx.lifecycle.ViewModelProvider;
import app.util.AppUtilsKt;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import app.nonworking.ui.MonthStatisticAdapter;
import app.nonworking.ui.NonWorkDayAdapter;
import app.nonworking.ui.NonWorkingBaseFragment;
import app.nonworking.ui.NonWorkingViewModel;
import app.profile.nonworking.vacation.VacationViewModel;

import co.daltatra.timereporting.R;
import co.daltatra.timereporting.data.other.model.api.MonthVacationData;
import co.daltatra.timereporting.data.other.model.api.Vacation;
import co.daltatra.timereporting.data.other.model.project.CallResult;

import java.text.DateFormatSymbols;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Objects;

public final class VacationsFragment extends NonWorkingBaseFragment {
    /**
     * Has to be assigned before onCreate runs, because onCreate builds the view model from it.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Null until onCreate. getResultLiveData and showSummary read it, so they must run after
     * onCreate.
     */
    public VacationViewModel viewModel;

    @Override // app.nonworking.ui.NonWorkingBaseFragment
    public int getIconRes() {
        return AppUtilsKt.getThemeResourceId(requireContext(), R.attr.drawable_palm_tree, R.drawable.ic_palm_tree);
    }

    @Override // app.nonworking.ui.NonWorkingBaseFragment
    public int getEmptyTextRes() {
        return R.string.vac_empty;
    }

    @Override // app.nonworking.ui.NonWorkingBaseFragment
    public int getYearPickerTitleRes() {
        return R.string.year_of_vacations_report;
    }

    @Override // app.nonworking.ui.NonWorkingBaseFragment
    public NonWorkingViewModel getViewModel() {
        return this.viewModel;
    }

    @Override // app.nonworking.ui.NonWorkingBaseFragment
    public int getTitleRes() {
        return R.string.vacations;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Kept in this fragment's store under the default key, so the same model is reused
        // while the fragment lives.
        this.viewModel = new ViewModelProvider(this, this.viewModelFactory).get(VacationViewModel.class);
    }

    @Override // app.nonworking.ui.NonWorkingBaseFragment
    public LiveData<CallResult<? extends Vacation>> getResultLiveData() {
        return this.viewModel.vacationResult;
    }

    @Override // app.nonworking.ui.NonWorkingBaseFragment
    public void showMonths(Object data) {
        // The argument must be a Vacation or null. Any other type fails with ClassCastException.
        Vacation vacation = (Vacation) data;
        ArrayList rows = new ArrayList();
        if (vacation != null) {
            int i = 0;
            for (MonthVacationData monthVacationData : vacation.getMonthlyData()) {
                int nextIndex = i + 1;
                float unpaid = 0.0f;
                Float usedValue;
                float used = monthVacationData != null && (usedValue = monthVacationData.getUsed()) != null ? usedValue : 0.0f;
                // Only the used value decides whether a row appears. A null entry or a null used
                // value counts as 0 and is skipped, while the index still advances so month names
                // stay aligned, with entry 0 being January.
                if (used > 0.0f) {
                    String monthName = new DateFormatSymbols(Locale.ENGLISH).getMonths()[i];
                    if (monthName == null) {
                        monthName = "";
                    }
                    Float usedUnpaidValue;
                    float usedUnpaid = monthVacationData != null && (usedUnpaidValue = monthVacationData.getUsedUnpaid()) != null ? usedUnpaidValue : 0.0f;
                    // Paid days are derived as used minus unpaid. For example, used 5 and unpaid 2
                    // give a row with 3 paid, 2 unpaid and 5 in total.
                    float usedPaid = used - usedUnpaid;
                    if (monthVacationData != null) {
                        Float unpaidValue = monthVacationData.getUsedUnpaid();
                        if (unpaidValue != null) {
                            unpaid = unpaidValue;
                        }
                    }
                    rows.add(new MonthStatisticAdapter.MonthStatistic(monthName, usedPaid, unpaid, 0, used));
                }
                i = nextIndex;
            }
        }
        // Reverses list order so the latest month comes first.
        Collections.reverse(rows);
        MonthStatisticAdapter monthStatisticAdapter = this.monthAdapter;
        Objects.requireNonNull(monthStatisticAdapter);
        monthStatisticAdapter.months.clear();
        monthStatisticAdapter.months.addAll(rows);
        monthStatisticAdapter.notifyDataSetChanged();
    }

    @Override // app.nonworking.ui.NonWorkingBaseFragment
    public void showSummary(Object data) {
        Float balance;
        Float accrued;
        Float available;
        Vacation vacation = (Vacation) data;
        ArrayList rows = new ArrayList();
        if (vacation != null) {
            // The balance is taken for the year currently selected in the view model, so changing
            // that year changes this row.
            balance = vacation.getBalanceForYear(this.viewModel.selectedYear);
        } else {
            balance = null;
        }
        String balanceLabel = getString(R.string.vac_balance);
        rows.add(new NonWorkDayAdapter.Day(balance, balanceLabel));
        // balance is only non-null when vacation is non-null, so vacation is not dereferenced
        // while null. Available is balance minus the minimum allowed balance: a balance of 10 with
        // a minimum of -5 gives 15.
        if (balance == null || vacation.getMinimumAllowedBalance() == null) {
            available = null;
        } else {
            available = Float.valueOf(balance.floatValue() - vacation.getMinimumAllowedBalance().floatValue());
        }
        String availableLabel = getString(R.string.vac_available);
        rows.add(new NonWorkDayAdapter.Day(available, availableLabel));
        if (vacation != null) {
            int year = this.viewModel.selectedYear;
            // LocalDate.now uses the system default clock and zone, so the current-year branch is
            // decided by device time.
            LocalDate now = LocalDate.now();
            float accruedSum;
            if (year == now.getYear()) {
                // For the current year only the months before the current one are counted
                int monthValue = now.getMonthValue();
                int i = 0;
                accruedSum = 0.0f;
                for (MonthVacationData monthVacationData : vacation.getMonthlyData()) {
                    int nextIndex = i + 1;
                    // In April, monthValue is 4, so indices 0 to 2 (January to March) are summed.
                    // The current month and later entries are iterated but not added.
                    if (i < monthValue - 1) {
                        Float accrualValue;
                        float accrual = monthVacationData != null && (accrualValue = monthVacationData.getAccrual()) != null ? accrualValue : 0.0f;
                        accruedSum += accrual;
                    }
                    i = nextIndex;
                }
            } else {
                // Any year other than the current one, past or future, sums the accrual of every
                // entry. Null entries and null accruals count as 0.
                accruedSum = 0.0f;
                for (MonthVacationData monthVacationData2 : vacation.getMonthlyData()) {
                    Float accrualValue;
                    float accrual = monthVacationData2 != null && (accrualValue = monthVacationData2.getAccrual()) != null ? accrualValue : 0.0f;
                    accruedSum += accrual;
                }
            }
            accrued = accruedSum;
        } else {
            accrued = null;
        }
        String accruedLabel = getString(R.string.vac_accrued);
        rows.add(new NonWorkDayAdapter.Day(accrued, accruedLabel));
        // The credit row shows the same minimum allowed balance that was subtracted to get the
        // available row.
        Float credit = vacation != null ? vacation.getMinimumAllowedBalance() : null;
        String creditLabel = getString(R.string.vac_credit);
        rows.add(new NonWorkDayAdapter.Day(credit, creditLabel));
        Float transferred = vacation != null ? vacation.getTransferredBalance() : null;
        String transferredLabel = getString(R.string.vac_transferred);
        rows.add(new NonWorkDayAdapter.Day(transferred, transferredLabel));
        NonWorkDayAdapter nonWorkDayAdapter = this.dayAdapter;
        // Throws NullPointerException if the inherited day adapter has not been set yet, before
        // the list is changed.
        Objects.requireNonNull(nonWorkDayAdapter);
        // The days list is replaced in full before notifying, so no rows from an earlier result
        // remain.
        nonWorkDayAdapter.days.clear();
        nonWorkDayAdapter.days.addAll(rows);
        nonWorkDayAdapter.notifyDataSetChanged();
    }
}
