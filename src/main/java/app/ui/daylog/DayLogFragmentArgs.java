/*
 * Rebuilds the day-log destination's required timeReports array from a Bundle and holds it in a
 * map under the key "timeReports". fromBundle is the only shown code that fills the map; the
 * public no-argument constructor leaves it empty, so getTimeReports returns null on such an
 * instance.
 */
package app.ui.daylog;

import android.os.Bundle;
import android.os.Parcelable;

import co.daltatra.timereporting.data.other.model.api.UserTimeReport;

import java.util.Arrays;
import java.util.HashMap;

public class DayLogFragmentArgs {
  public final HashMap arguments;

  public DayLogFragmentArgs() {
    this.arguments = new HashMap();
  }

  public static DayLogFragmentArgs fromBundle(Bundle bundle) {
    DayLogFragmentArgs __result = new DayLogFragmentArgs();
    // The Bundle needs the app's class loader to instantiate the UserTimeReport parcelables stored
    // in it.
    bundle.setClassLoader(DayLogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("timeReports")) {
      Parcelable[] __array = bundle.getParcelableArray("timeReports");
      UserTimeReport[] timeReports;
      if (__array != null) {
        // A Parcelable[] cannot be cast to UserTimeReport[], so the elements are copied into a new
        // typed array; arraycopy throws ArrayStoreException if any element is not a
        // UserTimeReport.
        timeReports = new UserTimeReport[__array.length];
        System.arraycopy(__array, 0, timeReports, 0, __array.length);
      } else {
        timeReports = null;
      }

      // A present key holding a null array is rejected just like a missing key, but with a
      // different message.
      if (timeReports == null) {
        throw new IllegalArgumentException("Argument \"timeReports\" is marked as non-null but was passed a null value.");
      } else {
        __result.arguments.put("timeReports", timeReports);
        return __result;
      }
    } else {
      throw new IllegalArgumentException("Required argument \"timeReports\" is missing and does not have an android:defaultValue");
    }
  }

  public UserTimeReport[] getTimeReports() {
    return (UserTimeReport[])this.arguments.get("timeReports");
  }

  public boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (object != null && DayLogFragmentArgs.class == object.getClass()) {
      DayLogFragmentArgs that = (DayLogFragmentArgs)object;
      if (this.arguments.containsKey("timeReports") != that.arguments.containsKey("timeReports")) {
        return false;
      } else {
        return this.getTimeReports() != null ? this.getTimeReports().equals(that.getTimeReports()) : that.getTimeReports() == null;
      }
    } else {
      return false;
    }
  }

  public int hashCode() {
    int result = 1;
    // For an empty array Arrays.hashCode gives 1, so the result is 31 * 1 + 1 = 32; with no array
    // it is 31.
    result = 31 * result + Arrays.hashCode(this.getTimeReports());
    return result;
  }

  public String toString() {
    return "DayLogFragmentArgs{" + "timeReports=" + this.getTimeReports() + "}";
  }

}
