/*
 * Holds one year of sick-leave allowance as read from JSON by Gson and derives balances from it.
 * Four provided-day counts sit beside per-month usage in yearData, and every derived method reads
 * the months from January to December, treating a missing yearData, month or value as 0. The used
 * total from getTotalDays feeds getUncompensatedDays and getRemaining100Days, and
 * getCompensated75Days builds on getUncompensatedDays; callers may pass a total they already hold
 * so the twelve months are not summed again. There is no constructor or setter here, so the state
 * comes from deserialization and no method changes it. Equality, hashing and the text form all
 * cover the same five fields.
 */
package co.daltatra.timereporting.data.other.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Objects;

public final class SickLeave {

    /**
     * Boxed Float, so a key absent from the JSON stays null rather than 0; every method below
     * reads null as 0.
     */
    @SerializedName("providedSickLeaveDaysWithoutCertificate")
    private Float daysWithoutCertificate;

    /**
     * Counted both in getUncompensatedDays and as the allowance in getCertificateShortfall.
     */
    @SerializedName("providedSickLeaveDaysWithCertificate")
    private Float daysWithCertificate;

    /**
     * Allowance that getRemaining100Days reduces by the days used.
     */
    @SerializedName("providedSickLeaveDaysToBeCompensated100")
    private Float daysToBeCompensated100;

    /**
     * Upper bound for getCompensated75Days, whose result never exceeds this value (or 0 when
     * null).
     */
    @SerializedName("providedSickLeaveDaysToBeCompensated75")
    private Float daysToBeCompensated75;

    /**
     * Per-month entries read through twelve month getters; when this is null every month-based
     * method yields 0, and getMonths yields null entries.
     */
    @SerializedName("yearData")
    private YearData<MonthSickLeaveData> yearData;

    /**
     * Sums each month's total days. A null yearData or month counts as 0, so with no year
     * data the result is 0.
     */
    public final float getTotalDays() {
        MonthSickLeaveData januaryData;
        // The assignment inside the condition runs only when yearData is non-null, and the
        // short-circuit || stops before getTotalDays is called on a null month; each month below
        // repeats this guard.
        float januaryTotal = (yearData == null || (januaryData = yearData.getJanuary()) == null) ? 0.0f : januaryData.getTotalDays();
        MonthSickLeaveData februaryData;
        float februaryTotal = (yearData == null || (februaryData = yearData.getFebruary()) == null) ? 0.0f : februaryData.getTotalDays();
        MonthSickLeaveData marchData;
        float marchTotal = (yearData == null || (marchData = yearData.getMarch()) == null) ? 0.0f : marchData.getTotalDays();
        MonthSickLeaveData aprilData;
        float aprilTotal = (yearData == null || (aprilData = yearData.getApril()) == null) ? 0.0f : aprilData.getTotalDays();
        MonthSickLeaveData mayData;
        float mayTotal = (yearData == null || (mayData = yearData.getMay()) == null) ? 0.0f : mayData.getTotalDays();
        MonthSickLeaveData juneData;
        float juneTotal = (yearData == null || (juneData = yearData.getJune()) == null) ? 0.0f : juneData.getTotalDays();
        MonthSickLeaveData julyData;
        float julyTotal = (yearData == null || (julyData = yearData.getJuly()) == null) ? 0.0f : julyData.getTotalDays();
        MonthSickLeaveData augustData;
        float augustTotal = (yearData == null || (augustData = yearData.getAugust()) == null) ? 0.0f : augustData.getTotalDays();
        MonthSickLeaveData septemberData;
        float septemberTotal = (yearData == null || (septemberData = yearData.getSeptember()) == null) ? 0.0f : septemberData.getTotalDays();
        MonthSickLeaveData octoberData;
        float octoberTotal = (yearData == null || (octoberData = yearData.getOctober()) == null) ? 0.0f : octoberData.getTotalDays();
        MonthSickLeaveData novemberData;
        float novemberTotal = (yearData == null || (novemberData = yearData.getNovember()) == null) ? 0.0f : novemberData.getTotalDays();
        MonthSickLeaveData decemberData;
        float decemberTotal = (yearData == null || (decemberData = yearData.getDecember()) == null) ? 0.0f : decemberData.getTotalDays();
        // Plain float addition; e.g. January 2, March 3.5 and all other months null gives 5.5.
        return januaryTotal + februaryTotal + marchTotal + aprilTotal + mayTotal + juneTotal + julyTotal + augustTotal + septemberTotal + octoberTotal + novemberTotal + decemberTotal;
    }

    /**
     * Adds both provided counts, subtracts the used total and clamps at 0; e.g. 5 without and 10
     * with a certificate and 12 used gives 3, while 20 used gives 0 rather than -5. A null
     * totalDays makes it sum the months itself.
     */
    public final float getUncompensatedDays(final Float totalDays) {
        return Math.max((this.daysWithoutCertificate == null ? 0f : this.daysWithoutCertificate)
            + (this.daysWithCertificate == null ? 0f : this.daysWithCertificate)
            - (totalDays == null ? getTotalDays() : totalDays), 0f);
    }

    /**
     * Same clamp against the 100% allowance: 10 provided and 4 used leaves 6, while 14 used leaves
     * 0.
     */
    public final float getRemaining100Days(final Float totalDays) {
        return Math.max((this.daysToBeCompensated100 == null ? 0f : this.daysToBeCompensated100)
            - (totalDays == null ? getTotalDays() : totalDays), 0f);
    }

    /**
     * Resolves a null total before delegating, then takes the smaller of the uncompensated days
     * and the 75% allowance; e.g. 3 uncompensated with 2 allowed gives 2, and 3 uncompensated with
     * 5 allowed gives 3.
     */
    public final float getCompensated75Days(final Float totalDays) {
        return Math.min(getUncompensatedDays((totalDays == null ? Float.valueOf(getTotalDays()) : totalDays)),
            (this.daysToBeCompensated75 == null ? 0f : this.daysToBeCompensated75));
    }

    // Provided days with a certificate minus those used over the year.
    public final float getCertificateShortfall() {
        // Reads only each month's with-certificate value, guarded so that a null yearData, month
        // or value adds 0.
        MonthSickLeaveData januaryData;
        Float januaryValue;
        float januaryUsed = (yearData == null || (januaryData = yearData.getJanuary()) == null || (januaryValue = januaryData.getWithCertificate()) == null) ? 0.0f : januaryValue;
        MonthSickLeaveData februaryData;
        Float februaryValue;
        float februaryUsed = (yearData == null || (februaryData = yearData.getFebruary()) == null || (februaryValue = februaryData.getWithCertificate()) == null) ? 0.0f : februaryValue;
        MonthSickLeaveData marchData;
        Float marchValue;
        float marchUsed = (yearData == null || (marchData = yearData.getMarch()) == null || (marchValue = marchData.getWithCertificate()) == null) ? 0.0f : marchValue;
        MonthSickLeaveData aprilData;
        Float aprilValue;
        float aprilUsed = (yearData == null || (aprilData = yearData.getApril()) == null || (aprilValue = aprilData.getWithCertificate()) == null) ? 0.0f : aprilValue;
        MonthSickLeaveData mayData;
        Float mayValue;
        float mayUsed = (yearData == null || (mayData = yearData.getMay()) == null || (mayValue = mayData.getWithCertificate()) == null) ? 0.0f : mayValue;
        MonthSickLeaveData juneData;
        Float juneValue;
        float juneUsed = (yearData == null || (juneData = yearData.getJune()) == null || (juneValue = juneData.getWithCertificate()) == null) ? 0.0f : juneValue;
        MonthSickLeaveData julyData;
        Float julyValue;
        float julyUsed = (yearData == null || (julyData = yearData.getJuly()) == null || (julyValue = julyData.getWithCertificate()) == null) ? 0.0f : julyValue;
        MonthSickLeaveData augustData;
        Float augustValue;
        float augustUsed = (yearData == null || (augustData = yearData.getAugust()) == null || (augustValue = augustData.getWithCertificate()) == null) ? 0.0f : augustValue;
        MonthSickLeaveData septemberData;
        Float septemberValue;
        float septemberUsed = (yearData == null || (septemberData = yearData.getSeptember()) == null || (septemberValue = septemberData.getWithCertificate()) == null) ? 0.0f : septemberValue;
        MonthSickLeaveData octoberData;
        Float octoberValue;
        float octoberUsed = (yearData == null || (octoberData = yearData.getOctober()) == null || (octoberValue = octoberData.getWithCertificate()) == null) ? 0.0f : octoberValue;
        MonthSickLeaveData novemberData;
        Float novemberValue;
        float novemberUsed = (yearData == null || (novemberData = yearData.getNovember()) == null || (novemberValue = novemberData.getWithCertificate()) == null) ? 0.0f : novemberValue;
        MonthSickLeaveData decemberData;
        Float decemberValue;
        float decemberUsed = (yearData == null || (decemberData = yearData.getDecember()) == null || (decemberValue = decemberData.getWithCertificate()) == null) ? 0.0f : decemberValue;
        float used = januaryUsed + februaryUsed + marchUsed + aprilUsed + mayUsed + juneUsed + julyUsed + augustUsed + septemberUsed + octoberUsed + novemberUsed + decemberUsed;
        float provided = daysWithCertificate == null ? 0f : daysWithCertificate;
        // Not clamped, unlike the methods above, so overuse shows as a negative result: 10
        // provided and 12 used returns -2.
        return provided - used;
    }

    // Provided days without a certificate minus those used over the year.
    public final float getUncertifiedShortfall() {
        // Mirrors getCertificateShortfall but reads each month's without-certificate value.
        MonthSickLeaveData januaryData;
        Float januaryValue;
        float januaryUsed = (yearData == null || (januaryData = yearData.getJanuary()) == null || (januaryValue = januaryData.getWithoutCertificate()) == null) ? 0.0f : januaryValue;
        MonthSickLeaveData februaryData;
        Float februaryValue;
        float februaryUsed = (yearData == null || (februaryData = yearData.getFebruary()) == null || (februaryValue = februaryData.getWithoutCertificate()) == null) ? 0.0f : februaryValue;
        MonthSickLeaveData marchData;
        Float marchValue;
        float marchUsed = (yearData == null || (marchData = yearData.getMarch()) == null || (marchValue = marchData.getWithoutCertificate()) == null) ? 0.0f : marchValue;
        MonthSickLeaveData aprilData;
        Float aprilValue;
        float aprilUsed = (yearData == null || (aprilData = yearData.getApril()) == null || (aprilValue = aprilData.getWithoutCertificate()) == null) ? 0.0f : aprilValue;
        MonthSickLeaveData mayData;
        Float mayValue;
        float mayUsed = (yearData == null || (mayData = yearData.getMay()) == null || (mayValue = mayData.getWithoutCertificate()) == null) ? 0.0f : mayValue;
        MonthSickLeaveData juneData;
        Float juneValue;
        float juneUsed = (yearData == null || (juneData = yearData.getJune()) == null || (juneValue = juneData.getWithoutCertificate()) == null) ? 0.0f : juneValue;
        MonthSickLeaveData julyData;
        Float julyValue;
        float julyUsed = (yearData == null || (julyData = yearData.getJuly()) == null || (julyValue = julyData.getWithoutCertificate()) == null) ? 0.0f : julyValue;
        MonthSickLeaveData augustData;
        Float augustValue;
        float augustUsed = (yearData == null || (augustData = yearData.getAugust()) == null || (augustValue = augustData.getWithoutCertificate()) == null) ? 0.0f : augustValue;
        MonthSickLeaveData septemberData;
        Float septemberValue;
        float septemberUsed = (yearData == null || (septemberData = yearData.getSeptember()) == null || (septemberValue = septemberData.getWithoutCertificate()) == null) ? 0.0f : septemberValue;
        MonthSickLeaveData octoberData;
        Float octoberValue;
        float octoberUsed = (yearData == null || (octoberData = yearData.getOctober()) == null || (octoberValue = octoberData.getWithoutCertificate()) == null) ? 0.0f : octoberValue;
        MonthSickLeaveData novemberData;
        Float novemberValue;
        float novemberUsed = (yearData == null || (novemberData = yearData.getNovember()) == null || (novemberValue = novemberData.getWithoutCertificate()) == null) ? 0.0f : novemberValue;
        MonthSickLeaveData decemberData;
        Float decemberValue;
        float decemberUsed = (yearData == null || (decemberData = yearData.getDecember()) == null || (decemberValue = decemberData.getWithoutCertificate()) == null) ? 0.0f : decemberValue;
        final float used = januaryUsed + februaryUsed + marchUsed + aprilUsed + mayUsed + juneUsed + julyUsed + augustUsed + septemberUsed + octoberUsed + novemberUsed + decemberUsed;
        // Also unclamped: with no provided value and 3 days used, the result is -3.
        return (daysWithoutCertificate == null ? 0f : daysWithoutCertificate) - used;
    }

    /**
     * Always returns a new list of exactly twelve entries, January at index 0 and December at
     * index 11; a missing month or a null yearData puts null at that position instead of
     * shortening the list, so callers that index by month stay aligned.
     */
    public final ArrayList<MonthSickLeaveData> getMonths() {
        ArrayList<MonthSickLeaveData> months = new ArrayList<MonthSickLeaveData>();
        months.add(yearData == null ? null : yearData.getJanuary());
        months.add(yearData == null ? null : yearData.getFebruary());
        months.add(yearData == null ? null : yearData.getMarch());
        months.add(yearData == null ? null : yearData.getApril());
        months.add(yearData == null ? null : yearData.getMay());
        months.add(yearData == null ? null : yearData.getJune());
        months.add(yearData == null ? null : yearData.getJuly());
        months.add(yearData == null ? null : yearData.getAugust());
        months.add(yearData == null ? null : yearData.getSeptember());
        months.add(yearData == null ? null : yearData.getOctober());
        months.add(yearData == null ? null : yearData.getNovember());
        months.add(yearData == null ? null : yearData.getDecember());
        return months;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SickLeave)) {
            return false;
        }
        SickLeave leave = (SickLeave) o;
        // Objects.equals on the boxed Floats treats two nulls as equal and two NaN values as
        // equal, but 0.0 and -0.0 as different; yearData is compared through its own equals.
        return Objects.equals(daysWithoutCertificate, leave.daysWithoutCertificate)
            && Objects.equals(daysWithCertificate, leave.daysWithCertificate)
            && Objects.equals(daysToBeCompensated100, leave.daysToBeCompensated100)
            && Objects.equals(daysToBeCompensated75, leave.daysToBeCompensated75)
            && Objects.equals(yearData, leave.yearData);
    }

    @Override
    public int hashCode() {
        // Combines the same five fields as equals, with multiplier 31 and 0 for null, so equal
        // objects hash alike as long as yearData's hashCode agrees with its equals.
        int result = daysWithoutCertificate != null ? daysWithoutCertificate.hashCode() : 0;
        result = result * 31 + (daysWithCertificate != null ? daysWithCertificate.hashCode() : 0);
        result = result * 31 + (daysToBeCompensated100 != null ? daysToBeCompensated100.hashCode() : 0);
        result = result * 31 + (daysToBeCompensated75 != null ? daysToBeCompensated75.hashCode() : 0);
        result = result * 31 + (yearData != null ? yearData.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists all five fields in declaration order; yearData is rendered by its own toString and
        // null fields print as null.
        return new StringBuilder("SickLeave(daysWithoutCertificate=").append(daysWithoutCertificate)
            .append(", daysWithCertificate=").append(daysWithCertificate)
            .append(", daysToBeCompensated100=").append(daysToBeCompensated100)
            .append(", daysToBeCompensated75=").append(daysToBeCompensated75)
            .append(", yearData=").append(yearData)
            .append(")").toString();
    }
}
