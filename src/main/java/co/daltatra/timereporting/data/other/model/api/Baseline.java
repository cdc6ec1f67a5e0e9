/*
 * Baseline hours for a year and month, read from JSON by Gson. All three fields are boxed and null
 * when absent, and getYearMonth turns the pair into a YearMonth or null.
 */
package co.daltatra.timereporting.data.other.model.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.time.YearMonth;

/**
 * Baseline.
 */
public final class Baseline {

  @SerializedName("year")
  private Integer year;

  @SerializedName("month")
  private Integer month;

  @SerializedName("hours")
  private Double hours;

  /**
   * May be null; unboxing it without a check throws NullPointerException.
   */
  public final Double getHours() {
    return hours;
  }

  /**
   * Returns null when year or month is missing or out of range: for example, a month of 13 makes
   * YearMonth.of throw, and the catch leaves the result null.
   */
  public final YearMonth getYearMonth() {
    YearMonth yearMonth = null;
    if (month != null && year != null) {
      try {
        yearMonth = YearMonth.of(year, month);
      } catch (Exception e) {
        // Do nothing. Invalid year or month on input.
      }
    }
    return yearMonth;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof Baseline)) {
      return false;
    } else {
      Baseline other = (Baseline) obj;
      return Intrinsics.areEqual(year, other.year)
          && Intrinsics.areEqual(month, other.month)
          && Intrinsics.areEqual(hours, other.hours);
    }
  }

  @Override
  public int hashCode() {
    int result = year != null ? year.hashCode() : 0;
    result = 31 * result + (month != null ? month.hashCode() : 0);
    result = 31 * result + (hours != null ? hours.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "Baseline(" + "year=" + year + ", " + "month=" + month + ", " + "hours=" + hours + ')';
  }
}
