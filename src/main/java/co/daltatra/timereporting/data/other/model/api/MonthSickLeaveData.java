/*
 * Holds one month's sick-leave figures as four nullable floats read from JSON. The figures are
 * split two ways: by pay level and by whether a certificate was given. getTotalDays derives one
 * count from the certificate split only, and the pay-level figures are returned as received.
 * equals, hashCode and toString all use the order withoutCertificate, withCertificate, fullyPaid,
 * partiallyPaid, which differs from the declaration order.
 */
package co.daltatra.timereporting.data.other.model.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class MonthSickLeaveData {

    @SerializedName("fullyPaid")
    private Float fullyPaid;
    @SerializedName("partiallyPaid")
    private Float partiallyPaid;
    @SerializedName("withCertificate")
    private Float withCertificate;
    @SerializedName("withoutCertificate")
    private Float withoutCertificate;

    public final Float getFullyPaid() {
        return this.fullyPaid;
    }

    public final Float getPartiallyPaid() {
        return this.partiallyPaid;
    }

    // Sum of the days with and without certificate, missing values count as zero
    public final float getTotalDays() {
        Float withCertificate = this.withCertificate;
        float withoutValue = 0.0f;
        // With withCertificate at 2.5 and withoutCertificate null, the result is 2.5 + 0 = 2.5;
        // with both null it is 0.
        float withValue = withCertificate != null ? withCertificate.floatValue() : 0.0f;
        Float withoutCertificate = this.withoutCertificate;
        if (withoutCertificate != null) {
            withoutValue = withoutCertificate.floatValue();
        }
        return withValue + withoutValue;
    }

    public final Float getWithCertificate() {
        return this.withCertificate;
    }

    public final Float getWithoutCertificate() {
        return this.withoutCertificate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MonthSickLeaveData) {
                MonthSickLeaveData monthSickLeaveData = (MonthSickLeaveData) obj;
                // Floats are compared through Float.equals, so NaN matches NaN while 0.0f and
                // -0.0f do not match.
                if (!Intrinsics.areEqual(this.withoutCertificate, monthSickLeaveData.withoutCertificate) || !Intrinsics.areEqual(this.withCertificate, monthSickLeaveData.withCertificate) || !Intrinsics.areEqual(this.fullyPaid, monthSickLeaveData.fullyPaid) || !Intrinsics.areEqual(this.partiallyPaid, monthSickLeaveData.partiallyPaid)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Float withoutCertificate = this.withoutCertificate;
        int partiallyPaidHash = 0;
        // Starts from withoutCertificate to follow the same order as equals, so any change to the
        // fields equals compares needs the same change in this chain.
        int afterWithoutCertificate = (withoutCertificate != null ? withoutCertificate.hashCode() : 0) * 31;
        Float withCertificate = this.withCertificate;
        int afterWithCertificate = (afterWithoutCertificate + (withCertificate != null ? withCertificate.hashCode() : 0)) * 31;
        Float fullyPaid = this.fullyPaid;
        int afterFullyPaid = (afterWithCertificate + (fullyPaid != null ? fullyPaid.hashCode() : 0)) * 31;
        Float partiallyPaid = this.partiallyPaid;
        if (partiallyPaid != null) {
            partiallyPaidHash = partiallyPaid.hashCode();
        }
        return afterFullyPaid + partiallyPaidHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MonthSickLeaveData(withoutCertificate=");
        builder.append(this.withoutCertificate);
        builder.append(", withCertificate=");
        builder.append(this.withCertificate);
        builder.append(", fullyPaid=");
        builder.append(this.fullyPaid);
        builder.append(", partiallyPaid=");
        builder.append(this.partiallyPaid);
        builder.append(")");
        return builder.toString();
    }
}
