/*
 * Describes reporting limits for one project: minimum and maximum values for internal and external
 * entries, plus the first and last allowed dates kept as raw strings. Gson reads it from JSON, and
 * it travels as a Parcelable inside Project's parcel after a presence flag. writeToParcel and
 * Creator must keep the same six-field order: four ints, then two strings. Equality and hashing
 * cover all six fields.
 */
package co.daltatra.timereporting.data.other.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Restriction implements Parcelable {

    public static final Parcelable.Creator<Restriction> CREATOR = new Restriction.Creator();

    /**
     * An int field stays 0 when Gson finds no matching key, so a missing limit looks the same as
     * an explicit 0.
     */
    @SerializedName("minInternal")
    private int minInternal;

    @SerializedName("maxInternal")
    private int maxInternal;

    @SerializedName("minExternal")
    private int minExternal;

    @SerializedName("maxExternal")
    private int maxExternal;

    /**
     * Both dates stay as strings and nothing here parses them, so their format is whatever the
     * JSON carried.
     */
    @SerializedName("firstAllowedDate")
    private String firstAllowedDate;

    @SerializedName("lastAllowedDate")
    private String lastAllowedDate;
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Both date strings must be non-null and are checked; the int limits are stored without range
     * checks, so a minimum above its maximum is accepted.
     */
    public Restriction(int minInternal, int maxInternal, int minExternal, int maxExternal, String firstAllowedDate, String lastAllowedDate) {
        Intrinsics.checkNotNullParameter(firstAllowedDate, "firstAllowedDate");
        Intrinsics.checkNotNullParameter(lastAllowedDate, "lastAllowedDate");
        this.minInternal = minInternal;
        this.maxInternal = maxInternal;
        this.minExternal = minExternal;
        this.maxExternal = maxExternal;
        this.firstAllowedDate = firstAllowedDate;
        this.lastAllowedDate = lastAllowedDate;
    }

    public final String getFirstAllowedDate() {
        return this.firstAllowedDate;
    }

    public final String getLastAllowedDate() {
        return this.lastAllowedDate;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Restriction) {
                Restriction restriction = (Restriction) obj;
                if (this.minInternal != restriction.minInternal || this.maxInternal != restriction.maxInternal || this.minExternal != restriction.minExternal || this.maxExternal != restriction.maxExternal || !Intrinsics.areEqual(this.firstAllowedDate, restriction.firstAllowedDate) || !Intrinsics.areEqual(this.lastAllowedDate, restriction.lastAllowedDate)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the four limits as ((((minInternal*31 + maxInternal)*31 + minExternal)*31 +
        // maxExternal)*31; for example, limits 1, 2, 3, 4 give 33, then 1026, then 31810, then
        // 986110.
        int afterLimits = ((((((this.minInternal * 31) + this.maxInternal) * 31) + this.minExternal) * 31) + this.maxExternal) * 31;
        String firstAllowedDate = this.firstAllowedDate;
        int lastAllowedDateHash = 0;
        int afterFirstAllowedDate = (afterLimits + (firstAllowedDate != null ? firstAllowedDate.hashCode() : 0)) * 31;
        String lastAllowedDate = this.lastAllowedDate;
        if (lastAllowedDate != null) {
            lastAllowedDateHash = lastAllowedDate.hashCode();
        }
        return afterFirstAllowedDate + lastAllowedDateHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Restriction(minInternal=");
        builder.append(this.minInternal);
        builder.append(", maxInternal=");
        builder.append(this.maxInternal);
        builder.append(", minExternal=");
        builder.append(this.minExternal);
        builder.append(", maxExternal=");
        builder.append(this.maxExternal);
        builder.append(", firstAllowedDate=");
        builder.append(this.firstAllowedDate);
        builder.append(", lastAllowedDate=");
        builder.append(this.lastAllowedDate);
        builder.append(")");
        return builder.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // This order is the contract with createFromParcel; since all four limits are ints,
        // reordering only one side would swap limits without any error.
        parcel.writeInt(this.minInternal);
        parcel.writeInt(this.maxInternal);
        parcel.writeInt(this.minExternal);
        parcel.writeInt(this.maxExternal);
        parcel.writeString(this.firstAllowedDate);
        parcel.writeString(this.lastAllowedDate);
    }

    public static final class Creator implements Parcelable.Creator<Restriction> {
        @Override
        public final Restriction createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Reads four ints and then two strings, each call taking the next value in argument
            // order; a null string read back makes the constructor throw.
            return new Restriction(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Restriction[] newArray(int size) {
            return new Restriction[size];
        }
    }
}
