package co.daltatra.timereporting.data.other.model.api;

import b0.b.b.v.b;

import f0.o.b.e;

/**
 * Data structured by the months of a year.
 */
public final class YearData<T> {
    /**
     * Each month is read from the JSON key of the same name; a key absent from the input leaves
     * that month null.
     */
    @b("january")
    private T january;
    @b("february")
    private T february;
    @b("march")
    private T march;
    @b("april")
    private T april;
    @b("may")
    private T may;
    @b("june")
    private T june;
    @b("july")
    private T july;
    @b("august")
    private T august;
    @b("september")
    private T september;
    @b("october")
    private T october;
    @b("november")
    private T november;
    @b("december")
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
            // Equality is checked month by month with null-tolerant comparison; the raw YearData
            // check means two instances with different type arguments but equal month values
            // compare equal.
            if(!(other instanceof YearData) || !e.a(january, ((YearData) other).january)) {
                return false;
            } else if(!e.a(february, ((YearData) other).february) || !e.a(march, ((YearData) other).march)) {
                return false;
            } else if(!e.a(april, ((YearData) other).april) || !e.a(may, ((YearData) other).may)) {
                return false;
            } else if(!e.a(june, ((YearData) other).june) || !e.a(july, ((YearData) other).july)) {
                return false;
            } else if(!e.a(august, ((YearData) other).august) || !e.a(september, ((YearData) other).september)) {
                return false;
            } else if(!e.a(october, ((YearData) other).october) || !e.a(november, ((YearData) other).november)) {
                return false;
            } else if(!e.a(december, ((YearData) other).december)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Every month contributes in calendar order with 0 for a null month, keeping the hash
        // consistent with equals; an instance with all months null hashes to 0.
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
        // Prints months in calendar order, matching the order getMonthlyData in Vacation uses.
        return "YearData(january=" + january + ", february=" + february + ", march=" + march + ", april=" + april + ", may=" + may + ", june=" + june + ", july=" + july + ", august=" + august + ", september=" + september + ", october=" + october + ", november=" + november + ", december=" + december + ")";
    }
}
