/*
 * Holds a user's vacation figures from the API, deserialized by Gson, including a per-month
 * breakdown stored as a YearData of MonthVacationData. getMonthlyData flattens that breakdown into
 * a fixed twelve-entry list, and getBalanceForYear either returns the stored current balance or
 * rebuilds a balance by summing that list. All numeric fields are boxed, so values absent from the
 * JSON stay null and callers must handle null.
 */
package co.daltatra.timereporting.data.other.model.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;
import java.util.ArrayList;

/**
 * Vacation data of a user.
 */
public final class Vacation {
    /**
     * Dates are kept as raw strings; nothing in this class parses them.
     */
    @SerializedName("employmentDate")
    private String employmentDate;
    @SerializedName("terminationDate")
    private String terminationDate;
    @SerializedName("standingYears")
    private Integer standingYears;
    @SerializedName("transferredBalance")
    private Float transferredBalance;
    @SerializedName("minimumAllowedBalance")
    private Float minimumAllowedBalance;
    @SerializedName("currentVacationBalance")
    private Float currentVacationBalance;
    @SerializedName("expectedEoyVacationBalance")
    private Float expectedEoyVacationBalance;
    @SerializedName("yearData")
    private YearData<MonthVacationData> yearData;

    /**
     * Get the vacation balance for a certain year.
     * For the current year the current vacation balance is returned,
     * otherwise the accrual of all months minus the used amount plus the transferred balance.
     * @param year A number of the year.
     * @return The vacation balance for the year.
     */
    public final Float getBalanceForYear(final int year) {
        // LocalDate.now uses the system clock and default time zone, so around New Year the branch
        // taken depends on the device zone.
        final LocalDate currentDate = LocalDate.now();
        Intrinsics.checkNotNullExpressionValue(currentDate, "currentDate");
        // Only the branch choice depends on year: the other branch sums this object's own months
        // whatever year is passed, and the current-year branch returns null if that field was
        // absent. Example: accrual 2.0 in each of 12 months gives 24.0, used totalling 10.0 leaves
        // 14.0, and a transferred balance of 3.0 yields 17.0.
        return year == currentDate.getYear()
                ? this.currentVacationBalance
                : Float.valueOf(getMonthlyData().stream().reduce(0.0f, (acc, month) -> {
                    // The month and its accrual are both null-checked before adding, because
                    // unboxing in acc + month.getAccrual() would throw on null; skipped months add
                    // nothing.
                    return (month != null ? month.getAccrual() : null) != null ?
                            acc + month.getAccrual() : acc;
                }, (f, f1) -> {
                    // The combiner runs only for parallel streams; these streams are sequential,
                    // so it is never called.
                    return 0.0f;
                }) - getMonthlyData().stream().reduce(0.0f, (acc, month) -> {
                    return (month != null ? month.getUsed() : null) != null ?
                            acc + month.getUsed() : acc;
                }, (f, f1) -> {
                    return 0.0f;
                }) + (this.transferredBalance != null ?
                        this.transferredBalance.floatValue() : 0.0f));
    }

    /**
     * Current vacation balance.
     */
    public final Float getCurrentVacationBalance() {
        return currentVacationBalance;
    }

    /**
     * Minimum allowed balance.
     */
    public final Float getMinimumAllowedBalance() {
        return minimumAllowedBalance;
    }

    /**
     * Monthly data from January to December; an entry is null where no data is present.
     */
    public final ArrayList<MonthVacationData> getMonthlyData() {
        // Builds a fresh list on every call, always twelve entries with index 0 as January, so
        // callers can index by month minus one; when yearData is null the list holds twelve nulls
        // rather than being empty.
        final ArrayList<MonthVacationData> monthlyData = new ArrayList<>();
        monthlyData.add(yearData != null ? yearData.getJanuary() : null);
        monthlyData.add(yearData != null ? yearData.getFebruary() : null);
        monthlyData.add(yearData != null ? yearData.getMarch() : null);
        monthlyData.add(yearData != null ? yearData.getApril() : null);
        monthlyData.add(yearData != null ? yearData.getMay() : null);
        monthlyData.add(yearData != null ? yearData.getJune() : null);
        monthlyData.add(yearData != null ? yearData.getJuly() : null);
        monthlyData.add(yearData != null ? yearData.getAugust() : null);
        monthlyData.add(yearData != null ? yearData.getSeptember() : null);
        monthlyData.add(yearData != null ? yearData.getOctober() : null);
        monthlyData.add(yearData != null ? yearData.getNovember() : null);
        monthlyData.add(yearData != null ? yearData.getDecember() : null);
        return monthlyData;
    }

    /**
     * Transferred balance.
     */
    public final Float getTransferredBalance() {
        return transferredBalance;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            // Compares every field, including the nested yearData, so two vacations are equal only
            // when all values and all months match; nulls are equal to each other through Intrinsics.areEqual.
            if(!(other instanceof Vacation) || !Intrinsics.areEqual(employmentDate,
                    ((Vacation) other).employmentDate) || !Intrinsics.areEqual(terminationDate, ((Vacation) other).terminationDate)) {
                return false;
            } else if(!Intrinsics.areEqual(standingYears, ((Vacation) other).standingYears) || !Intrinsics.areEqual(transferredBalance,
                    ((Vacation) other).transferredBalance) || !Intrinsics.areEqual(minimumAllowedBalance, ((Vacation) other).minimumAllowedBalance)) {
                return false;
            } else if(!Intrinsics.areEqual(currentVacationBalance, ((Vacation) other).currentVacationBalance) || !Intrinsics.areEqual(expectedEoyVacationBalance, ((Vacation) other).expectedEoyVacationBalance)) {
                return false;
            } else if(!Intrinsics.areEqual(yearData, ((Vacation) other).yearData)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, folded with 31, so equal vacations always hash equally;
        // null fields add 0.
        int result = employmentDate != null?employmentDate.hashCode():0;
        result = 31 * result + (terminationDate != null?terminationDate.hashCode():0);
        result = 31 * result + (standingYears != null?standingYears.hashCode():0);
        result = 31 * result + (transferredBalance != null?transferredBalance.hashCode():0);
        result = 31 * result + (minimumAllowedBalance != null?minimumAllowedBalance.hashCode():0);
        result = 31 * result + (currentVacationBalance != null?currentVacationBalance.hashCode():0);
        result = 31 * result + (expectedEoyVacationBalance != null?expectedEoyVacationBalance.hashCode():0);
        result = 31 * result + (yearData != null?yearData.hashCode():0);
        return result;
    }

    @Override
    public String toString() {
        return "Vacation(employmentDate=" + employmentDate + ", terminationDate=" + terminationDate + ", standingYears=" + standingYears + ", transferredBalance=" + transferredBalance + ", minimumAllowedBalance=" + minimumAllowedBalance + ", currentVacationBalance=" + currentVacationBalance + ", expectedEoyVacationBalance=" + expectedEoyVacationBalance + ", yearData=" + yearData + ")";
    }
}
