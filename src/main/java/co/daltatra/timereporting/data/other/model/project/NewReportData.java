/*
 * Pairs a default time report with a list of projects, and both must be non-null at construction.
 * Equality, hashing and the text form all use both fields.
 */
package co.daltatra.timereporting.data.other.model.project;

import co.daltatra.timereporting.data.other.model.api.DefaultTimeReport;
import co.daltatra.timereporting.data.other.model.api.Project;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class NewReportData {

    private DefaultTimeReport report;
    /**
     * The constructor stores the list reference as given, so getProjects returns that same list
     * object and changes made through either reference are shared.
     */
    private ArrayList<Project> projects;

    public NewReportData(DefaultTimeReport report, ArrayList<Project> projects) {
        Intrinsics.checkNotNullParameter(report, "report");
        Intrinsics.checkNotNullParameter(projects, "projects");
        this.report = report;
        this.projects = projects;
    }

    public final ArrayList<Project> getProjects() {
        return this.projects;
    }

    public final DefaultTimeReport getReport() {
        return this.report;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NewReportData) {
                NewReportData newReportData = (NewReportData) obj;
                if (Intrinsics.areEqual(this.report, newReportData.report) && Intrinsics.areEqual(this.projects, newReportData.projects)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        DefaultTimeReport defaultTimeReport = this.report;
        int i = 0;
        // The hash is report hash * 31 + list hash; for example, hashes 5 and 7 give 155 + 7 =
        // 162.
        int hashCode = (defaultTimeReport != null ? defaultTimeReport.hashCode() : 0) * 31;
        ArrayList<Project> arrayList = this.projects;
        if (arrayList != null) {
            i = arrayList.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NewReportData(report=");
        sb.append(this.report);
        sb.append(", projects=");
        sb.append(this.projects);
        sb.append(")");
        return sb.toString();
    }
}
