/*
 * A default time report as read by Gson from JSON. Its primitive ids and hours stay 0 when their
 * keys are absent, and the reporting date is kept as an unparsed string. accountId has no getter
 * but still takes part in equals, hashCode and toString.
 */
package co.daltatra.timereporting.data.other.model.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * 默认时间报表。
 */
public final class DefaultTimeReport {

  @SerializedName("accountId")
  private int accountId;

  @SerializedName("projectId")
  private int projectId;

  @SerializedName("reportingDate")
  private String reportingDate;

  @SerializedName("internalHours")
  private double internalHours;

  @SerializedName("externalHours")
  private double externalHours;

  public final double getExternalHours() {
    return externalHours;
  }

  public final double getInternalHours() {
    return internalHours;
  }

  public final int getProjectId() {
    return projectId;
  }

  /**
   * Returned as received; no date format is checked here.
   */
  public final String getReportingDate() {
    return reportingDate;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof DefaultTimeReport)) {
      return false;
    } else {
      DefaultTimeReport other = (DefaultTimeReport) obj;
      // Hours compare with Double.compare, so NaN equals NaN and 0.0 differs from -0.0; hashCode
      // uses Double.hashCode, which agrees with that.
      return accountId == other.accountId
          && projectId == other.projectId
          && Intrinsics.areEqual(reportingDate, other.reportingDate)
          && Double.compare(internalHours, other.internalHours) == 0
          && Double.compare(externalHours, other.externalHours) == 0;
    }
  }

  @Override
  public int hashCode() {
    // Example: accountId 1, projectId 2, a null date and both hours 0.0 give 1, 33, 1023, 31713,
    // 983103.
    int result = accountId;
    result = 31 * result + projectId;
    result = 31 * result + (reportingDate != null ? reportingDate.hashCode() : 0);
    result = 31 * result + Double.hashCode(internalHours);
    result = 31 * result + Double.hashCode(externalHours);
    return result;
  }

  @Override
  public String toString() {
    return "DefaultTimeReport("
        + "accountId="
        + accountId
        + ", "
        + "projectId="
        + projectId
        + ", "
        + "reportingDate="
        + reportingDate
        + ", "
        + "internalHours="
        + internalHours
        + ", "
        + "externalHours="
        + externalHours
        + ')';
  }
}
