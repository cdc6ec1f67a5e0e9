/*
 * Holds one month's vacation figures, accrued, used and used unpaid, as nullable floats read by
 * Gson, with no derived values. The three fields drive equals, hashCode and toString in the same
 * order, so equal objects always have equal hashes.
 */
package co.daltatra.timereporting.data.other.model.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class MonthVacationData {

    /**
     * Boxed Float, so a key missing from the JSON stays null; callers of the getters must handle
     * null.
     */
    @SerializedName("accrual")
    private Float accrual;

    @SerializedName("used")
    private Float used;

    @SerializedName("usedUnpaid")
    private Float usedUnpaid;

    public final Float getAccrual() {
        return this.accrual;
    }

    public final Float getUsed() {
        return this.used;
    }

    public final Float getUsedUnpaid() {
        return this.usedUnpaid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MonthVacationData) {
                MonthVacationData monthVacationData = (MonthVacationData) obj;
                if (!Intrinsics.areEqual(this.accrual, monthVacationData.accrual) || !Intrinsics.areEqual(this.used, monthVacationData.used) || !Intrinsics.areEqual(this.usedUnpaid, monthVacationData.usedUnpaid)) {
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
        Float accrual = this.accrual;
        int usedUnpaidHash = 0;
        // Computes (accrual*31 + used)*31 + usedUnpaid over the field hashes, with null counting
        // as 0; for example, all fields null yields 0.
        int afterAccrual = (accrual != null ? accrual.hashCode() : 0) * 31;
        Float used = this.used;
        int afterUsed = (afterAccrual + (used != null ? used.hashCode() : 0)) * 31;
        Float usedUnpaid = this.usedUnpaid;
        if (usedUnpaid != null) {
            usedUnpaidHash = usedUnpaid.hashCode();
        }
        return afterUsed + usedUnpaidHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MonthVacationData(accrual=");
        builder.append(this.accrual);
        builder.append(", used=");
        builder.append(this.used);
        builder.append(", usedUnpaid=");
        builder.append(this.usedUnpaid);
        builder.append(")");
        return builder.toString();
    }
}
