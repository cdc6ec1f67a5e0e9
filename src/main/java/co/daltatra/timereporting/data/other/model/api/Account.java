/*
 * Account model read from JSON by Gson and passed between Android components as a Parcelable.
 * writeToParcel writes id then name, and Creator reads them back in the same order. Equality and
 * hashing use both fields.
 */
package co.daltatra.timereporting.data.other.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * 账户。
 */
public final class Account implements Parcelable {

  @SerializedName("id")
  private int id;

  @SerializedName("name")
  private String name;

  public Account(int id, String name) {
    this.id = id;
    this.name = name;
  }

  public final int getId() {
    return id;
  }

  public final String getName() {
    return name;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof Account)) {
      return false;
    } else {
      Account other = (Account) obj;
      return id == other.id
          && Intrinsics.areEqual(name, other.name);
    }
  }

  @Override
  public int hashCode() {
    // Example: id 5 with a null name gives 31*5 + 0 = 155.
    int result = id;
    result = 31 * result + (name != null ? name.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "Account(" + "id=" + id + ", " + "name=" + name + ')';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The write order here must match the read order in createFromParcel, or id and name are read
   * from the wrong positions.
   */
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    parcel.writeInt(id);
    parcel.writeString(name);
  }

  public static final Parcelable.Creator<Account> CREATOR = new Account.Creator();

  public static final class Creator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
      Intrinsics.checkNotNullParameter(in, "in");
      return new Account(in.readInt(), in.readString());
    }

    /**
     * Returns an Account[] rather than a plain Object[] so callers get a typed array to fill.
     */
    @Override
    public Object[] newArray(int size) {
      return new Account[size];
    }
  }
}
