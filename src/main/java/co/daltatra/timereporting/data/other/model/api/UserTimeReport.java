/*
 * Holds one time report as received from the API, with Gson filling fields by their serialized
 * names, and carries it between Android components through Parcelable. The constructor rejects a
 * null account, project, description or date. equals, hashCode and toString cover all nine fields.
 * writeToParcel and the nested Creator must write and read the fields in exactly the same order,
 * with Account and Project flattened inline by their own parcel code.
 */
package co.daltatra.timereporting.data.other.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserTimeReport implements Parcelable {
    /**
     * The annotation value, not the Java field name, must match the JSON key, so a field can be
     * renamed as long as its annotation stays.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("account")
    private Account account;

    @SerializedName("project")
    private Project project;

    @SerializedName("workDescription")
    private String workDescription;

    @SerializedName("reportingDate")
    private String reportingDate;

    /**
     * Internal and external hours are kept apart as doubles, and equals compares them with
     * Double.compare rather than ==.
     */
    @SerializedName("internalHours")
    private double internalHours;

    @SerializedName("externalHours")
    private double externalHours;

    @SerializedName("isOverhead")
    private boolean isOverhead;

    @SerializedName("sendEmail")
    private boolean sendEmail;

    /**
     * The {@link Account} associated with this report.
     */
    public final Account getAccount() {
        return account;
    }

    /**
     * Amount of external hours spent for the report.
     */
    public final double getExternalHours() {
        return externalHours;
    }

    /**
     * Unique report ID.
     */
    public final int getId() {
        return id;
    }

    /**
     * Amount of internal hours spent for the report.
     */
    public final double getInternalHours() {
        return internalHours;
    }

    /**
     * The {@link Project} associated with this report.
     */
    public final Project getProject() {
        return project;
    }

    /**
     * Reporting date of the report.
     */
    public final String getReportingDate() {
        return reportingDate;
    }

    /**
     * Description associated with this report.
     */
    public final String getWorkDescription() {
        return workDescription;
    }

    /**
     * Checks if the report belongs to the first project group (project ids 180 and 38).
     */
    public final boolean isFirstProjectGroup() {
        // Reads the project id directly, so project must be non-null here or a
        // NullPointerException follows; the two group checks use disjoint id sets, so a report
        // matches at most one group.
        return project.getId() == 180
                || project.getId() == 38;
    }

    /**
     * Checks if the report belongs to the second project group (project ids 36 and 39).
     */
    public final boolean isSecondProjectGroup() {
        return project.getId() == 36
                || project.getId() == 39;
    }

    /**
     * Parameters come in the same order the Creator reads them from a parcel; each Intrinsics
     * check throws if its argument is null, so a parcel holding a null string cannot be read back
     * into a report.
     */
    public UserTimeReport(final int id, final Account account, final Project project,
                          final String workDescription, final String reportingDate,
                          final double internalHours, final double externalHours, final boolean isOverhead,
                          final boolean sendEmail) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(project, "project");
        Intrinsics.checkNotNullParameter(workDescription, "workDescription");
        Intrinsics.checkNotNullParameter(reportingDate, "reportingDate");
        this.id = id;
        this.account = account;
        this.project = project;
        this.workDescription = workDescription;
        this.reportingDate = reportingDate;
        this.internalHours = internalHours;
        this.externalHours = externalHours;
        this.isOverhead = isOverhead;
        this.sendEmail = sendEmail;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Double.compare counts NaN equal to NaN and 0.0 unequal to -0.0, which matches
            // Double.hashCode below, so equal reports always hash equally.
            if (!(other instanceof UserTimeReport) || id != ((UserTimeReport) other).id
                    || !Intrinsics.areEqual(account, ((UserTimeReport) other).account)
                    || !Intrinsics.areEqual(project, ((UserTimeReport) other).project)
                    || !Intrinsics.areEqual(workDescription, ((UserTimeReport) other).workDescription)
                    || !Intrinsics.areEqual(reportingDate, ((UserTimeReport) other).reportingDate)
                    || Double.compare(internalHours, ((UserTimeReport) other).internalHours) != 0
                    || Double.compare(externalHours, ((UserTimeReport) other).externalHours) != 0
                    || isOverhead != ((UserTimeReport) other).isOverhead
                    || sendEmail != ((UserTimeReport) other).sendEmail) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with 31 in declaration order; null references add 0 and each boolean
        // adds 1 or 0. For id 2 with every other part zero, the result is 2 times 31 to the eighth
        // power, wrapped to int on overflow.
        int result = id;
        result = 31 * result + (account != null ? account.hashCode() : 0);
        result = 31 * result + (project != null ? project.hashCode() : 0);
        result = 31 * result + (workDescription != null ? workDescription.hashCode() : 0);
        result = 31 * result + (reportingDate != null ? reportingDate.hashCode() : 0);
        result = 31 * result + Double.hashCode(internalHours);
        result = 31 * result + Double.hashCode(externalHours);
        result = 31 * result + (isOverhead ? 1 : 0);
        result = 31 * result + (sendEmail ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UserTimeReport(id=" + id + ", account=" + account + ", project=" + project
                + ", workDescription=" + workDescription + ", reportingDate=" + reportingDate
                + ", internalHours=" + internalHours + ", externalHours=" + externalHours
                + ", isOverhead=" + isOverhead + ", sendEmail=" + sendEmail + ")";
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order is the contract with createFromParcel: id, account, project, the two
        // strings, the two doubles, then the two flags. Adding or reordering a field needs the
        // same change in both places.
        parcel.writeInt(id);
        // Nested objects are written inline without type tags, so the reader must call their
        // CREATORs directly in the same order; the incoming flags are not passed on.
        account.writeToParcel(parcel, 0);
        project.writeToParcel(parcel, 0);
        parcel.writeString(workDescription);
        parcel.writeString(reportingDate);
        parcel.writeDouble(internalHours);
        parcel.writeDouble(externalHours);
        // Flags travel as 1 or 0 and are read back as any non-zero int meaning true.
        parcel.writeInt(isOverhead ? 1 : 0);
        parcel.writeInt(sendEmail ? 1 : 0);
    }

    /**
     * Android looks up this static field by name to rebuild instances, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<UserTimeReport> CREATOR = new UserTimeReport.Creator();

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(final Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates arguments left to right, which is what makes these reads follow the
            // write order.
            return new UserTimeReport(in.readInt(), Account.CREATOR.createFromParcel(in), Project.CREATOR.createFromParcel(in), in.readString(), in.readString(), in.readDouble(), in.readDouble(), in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public Object[] newArray(final int size) {
            // Used by Parcel to allocate typed arrays; every element starts as null.
            return new UserTimeReport[size];
        }
    }
}
