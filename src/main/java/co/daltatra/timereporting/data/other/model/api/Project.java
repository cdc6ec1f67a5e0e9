/*
 * Describes a project that time can be reported on, with its account, name and optional
 * restriction. Gson reads it from JSON, and Android passes it between components as a Parcelable.
 * writeToParcel and the nested Creator must agree on the field order: id, account, name, then an
 * int flag, then the restriction only when the flag is set. Two fixed instances with ids 0 and -1
 * are labelled "No project" and "All projects". Because equals compares every field, another
 * project matches one of them only if its account, name and restriction also match.
 */
package co.daltatra.timereporting.data.other.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Project implements Parcelable {

    /**
     * Android looks up this static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<Project> CREATOR = new Project.Creator();

    /** Pseudo-projects the project list offers besides the real ones; their ids are never sent. */
    public static final Project NO_PROJECT = new Project(0, new Account(0, "No project"), "No project", null);
    public static final Project ALL_PROJECT = new Project(-1, new Account(-1, "All projects"), "All projects", null);

    @SerializedName("id")
    private  int id;

    @SerializedName("account")
    private  Account account;

    @SerializedName("name")
    private  String name;

    @SerializedName("restriction")
    private  Restriction restriction;
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Throws when account or name is null; restriction may be null.
     */
    public Project(int id, Account account, String name, Restriction restriction) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.account = account;
        this.name = name;
        this.restriction = restriction;
    }

    public final Account getAccount() {
        return this.account;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Project) {
                Project project = (Project) obj;
                if (this.id != project.id || !Intrinsics.areEqual(this.account, project.account) || !Intrinsics.areEqual(this.name, project.name) || !Intrinsics.areEqual(this.restriction, project.restriction)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the same fold with 31 as the other models, ((id*31 + account)*31 + name)*31 +
        // restriction, with null hashes counting as 0.
        int afterId = this.id * 31;
        Account account = this.account;
        int restrictionHash = 0;
        int afterAccount = (afterId + (account != null ? account.hashCode() : 0)) * 31;
        String name = this.name;
        int afterName = (afterAccount + (name != null ? name.hashCode() : 0)) * 31;
        Restriction restriction = this.restriction;
        if (restriction != null) {
            restrictionHash = restriction.hashCode();
        }
        return afterName + restrictionHash;
    }

    public final Restriction getRestriction() {
        return this.restriction;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Project(id=");
        builder.append(this.id);
        builder.append(", account=");
        builder.append(this.account);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", restriction=");
        builder.append(this.restriction);
        builder.append(")");
        return builder.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.id);
        this.account.writeToParcel(parcel, 0);
        parcel.writeString(this.name);
        // A 1 or 0 flag comes before the optional restriction so the reader knows whether to read
        // it; without the flag, the reader would misread every value after it.
        Restriction restriction = this.restriction;
        if (restriction != null) {
            parcel.writeInt(1);
            restriction.writeToParcel(parcel, 0);
            return;
        }
        parcel.writeInt(0);
    }

    public static final class Creator implements Parcelable.Creator<Project> {
        @Override
        public final Project createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Java evaluates arguments left to right, which matches the write order; a null name
            // from readString makes the constructor throw.
            return new Project(parcel.readInt(), Account.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt() != 0 ? Restriction.CREATOR.createFromParcel(parcel) : null);
        }

        @Override
        public final Project[] newArray(int size) {
            return new Project[size];
        }
    }
}
