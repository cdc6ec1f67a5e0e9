/*
 * Carries one time-report entry that Gson writes out, each field under the JSON key named in its
 * @SerializedName. All eight values are set once through the constructor and no method here
 * changes them; beyond that the class only supplies value equality, hashing and a text form. id
 * and sendEmail are boxed and may be null, while projectId, both hour counts and isOverhead are
 * primitives that always hold a value.
 */
package co.daltatra.timereporting.data.other.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class TimeReportRequest {

    /**
     * Boxed, so it may be null, unlike the primitive projectId.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("projectId")
    private int projectId;

    @SerializedName("workDescription")
    private String workDescription;

    @SerializedName("reportingDate")
    private String reportingDate;

    @SerializedName("internalHours")
    private double internalHours;

    @SerializedName("externalHours")
    private double externalHours;

    @SerializedName("isOverhead")
    private boolean isOverhead;

    /**
     * Boxed Boolean, so null is a third state beside true and false.
     */
    @SerializedName("sendEmail")
    private Boolean sendEmail;

    /**
     * Stores every argument as given, without checks; the date and description stay raw strings.
     */
    public TimeReportRequest(final Integer id, final int projectId, final String workDescription, final String reportingDate, final double internalHours, final double externalHours, final boolean isOverhead, final Boolean sendEmail) {
        this.id = id;
        this.projectId = projectId;
        this.workDescription = workDescription;
        this.reportingDate = reportingDate;
        this.internalHours = internalHours;
        this.externalHours = externalHours;
        this.isOverhead = isOverhead;
        this.sendEmail = sendEmail;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimeReportRequest)) {
            return false;
        }
        TimeReportRequest request = (TimeReportRequest) o;
        // Double.compare makes NaN hours equal to NaN and 0.0 differ from -0.0, which matches
        // Double.hashCode in hashCode.
        return Objects.equals(id, request.id) && projectId == request.projectId
            && Objects.equals(workDescription, request.workDescription)
            && Objects.equals(reportingDate, request.reportingDate)
            && Double.compare(internalHours, request.internalHours) == 0
            && Double.compare(externalHours, request.externalHours) == 0
            && isOverhead == request.isOverhead
            && Objects.equals(sendEmail, request.sendEmail);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields in the order equals checks them, with 31 as multiplier, 0
        // for nulls and 1 or 0 for isOverhead.
        int result = (id != null ? id.hashCode() : 0) * 31 + projectId;
        result = result * 31 + (workDescription != null ? workDescription.hashCode() : 0);
        result = result * 31 + (reportingDate != null ? reportingDate.hashCode() : 0);
        result = result * 31 + Double.hashCode(internalHours);
        result = result * 31 + Double.hashCode(externalHours);
        result = result * 31 + (isOverhead ? 1 : 0);
        result = result * 31 + (sendEmail != null ? sendEmail.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists all eight fields in declaration order; null id, strings or sendEmail print as
        // null.
        return new StringBuilder("TimeReportRequest(id=").append(id)
            .append(", projectId=").append(projectId)
            .append(", workDescription=").append(workDescription)
            .append(", reportingDate=").append(reportingDate)
            .append(", internalHours=").append(internalHours)
            .append(", externalHours=").append(externalHours)
            .append(", isOverhead=").append(isOverhead)
            .append(", sendEmail=").append(sendEmail)
            .append(")").toString();
    }
}
