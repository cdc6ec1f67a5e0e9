/*
 * Holds one value per calendar month, deserialized by Gson from keys named after the months;
 * Vacation reads it with MonthVacationData as the value type. Each month is independent and stays
 * null when its key is missing. equals and hashCode walk the twelve months from January to
 * December and treat null months as equal to each other.
 */
package co.daltatra.timereporting.data.other.model.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data structured by the months of a year.
 */
public final class YearData<T> {
    /**
     * Gson leaves any month whose key is absent as null, so every getter may return null.
     */
    @SerializedName("january")
    private T january;
    @SerializedName("february")
    private T february;
    @SerializedName("march")
    private T march;
    @SerializedName("april")
    private T april;
    @SerializedName("may")
    private T may;
    @SerializedName("june")
    private T june;
    @SerializedName("july")
    private T july;
    @SerializedName("august")
    private T august;
    @SerializedName("september")
    private T september;
    @SerializedName("october")
    private T october;
    @SerializedName("november")
    private T november;
    @SerializedName("december")
    private T december;

    public final T getApril() {
        return april;
    }

    public final T getAugust() {
        return august;
    }

    public final T getDecember() {
        return december;
    }

    public final T getFebruary() {
        return february;
    }

    public final T getJanuary() {
        return january;
    }

    public final T getJuly() {
        return july;
    }

    public final T getJune() {
        return june;
    }

    public final T getMarch() {
        return march;
    }

    public final T getMay() {
        return may;
    }

    public final T getNovember() {
        return november;
    }

    public final T getOctober() {
        return october;
    }

    public final T getSeptember() {
        return september;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            // The cast is raw, so the type argument is not compared: two instances with different
            // T but equal month values count as equal. Checking stops at the first month that
            // differs.
            if(!(other instanceof YearData) || !Intrinsics.areEqual(january, ((YearData) other).january)) {
                return false;
            } else if(!Intrinsics.areEqual(february, ((YearData) other).february) || !Intrinsics.areEqual(march, ((YearData) other).march)) {
                return false;
            } else if(!Intrinsics.areEqual(april, ((YearData) other).april) || !Intrinsics.areEqual(may, ((YearData) other).may)) {
                return false;
            } else if(!Intrinsics.areEqual(june, ((YearData) other).june) || !Intrinsics.areEqual(july, ((YearData) other).july)) {
                return false;
            } else if(!Intrinsics.areEqual(august, ((YearData) other).august) || !Intrinsics.areEqual(september, ((YearData) other).september)) {
                return false;
            } else if(!Intrinsics.areEqual(october, ((YearData) other).october) || !Intrinsics.areEqual(november, ((YearData) other).november)) {
                return false;
            } else if(!Intrinsics.areEqual(december, ((YearData) other).december)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // January is folded first, so month order matters. With only January set to a value
        // hashing to h, the result is h times 31 to the eleventh power, wrapped on overflow; null
        // months add 0.
        int result = january != null?january.hashCode():0;
        result = 31 * result + (february != null?february.hashCode():0);
        result = 31 * result + (march != null?march.hashCode():0);
        result = 31 * result + (april != null?april.hashCode():0);
        result = 31 * result + (may != null?may.hashCode():0);
        result = 31 * result + (june != null?june.hashCode():0);
        result = 31 * result + (july != null?july.hashCode():0);
        result = 31 * result + (august != null?august.hashCode():0);
        result = 31 * result + (september != null?september.hashCode():0);
        result = 31 * result + (october != null?october.hashCode():0);
        result = 31 * result + (november != null?november.hashCode():0);
        result = 31 * result + (december != null?december.hashCode():0);
        return result;
    }

    @Override
    public String toString() {
        // Prints all twelve months, nulls included, using each value's own toString.
        return "YearData(january=" + january + ", february=" + february + ", march=" + march + ", april=" + april + ", may=" + may + ", june=" + june + ", july=" + july + ", august=" + august + ", september=" + september + ", october=" + october + ", november=" + november + ", december=" + december + ")";
    }
}
