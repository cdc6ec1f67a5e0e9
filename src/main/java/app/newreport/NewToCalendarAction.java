/*
 * Packages two allowed-date strings, a selected-dates array and a single-selection flag as
 * navigation arguments under fixed string keys. The constructor stores all four keys, so for
 * instances it builds every containsKey check below succeeds. getArguments, the getters, equals,
 * hashCode and toString all read back through the same map.
 */
package app.newreport;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.daltatra.timereporting.R;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The arguments are kept in a map. getArguments() copies them into a Bundle, and getActionId() returns
 * R.id.action_new_to_calendar.
 */
public class NewToCalendarAction implements NavDirections {
  public final HashMap arguments;

  /**
   * Only selectedDates is rejected when null; firstAllowedDate and lastAllowedDate are stored as
   * given, including null.
   */
  public NewToCalendarAction(String firstAllowedDate, String lastAllowedDate, String[] selectedDates, boolean isSelectOne, DefaultConstructorMarker marker) {
    this.arguments = new HashMap();
    this.arguments.put("firstAllowedDate", firstAllowedDate);
    this.arguments.put("lastAllowedDate", lastAllowedDate);
    if (selectedDates == null) {
      throw new IllegalArgumentException("Argument \"selectedDates\" is marked as non-null but was passed a null value.");
    } else {
      this.arguments.put("selectedDates", selectedDates);
      // The flag is autoboxed to a Boolean in the map and unboxed again by the readers.
      this.arguments.put("isSelectOne", isSelectOne);
    }
  }

  @Override
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    // For the constructor's instances this check is always true, so a null date string is still
    // written to the Bundle as a null value under its key.
    if (this.arguments.containsKey("firstAllowedDate")) {
      String firstAllowedDate = (String)this.arguments.get("firstAllowedDate");
      __outBundle.putString("firstAllowedDate", firstAllowedDate);
    }

    if (this.arguments.containsKey("lastAllowedDate")) {
      String lastAllowedDate = (String)this.arguments.get("lastAllowedDate");
      __outBundle.putString("lastAllowedDate", lastAllowedDate);
    }

    if (this.arguments.containsKey("selectedDates")) {
      String[] selectedDates = (String[])this.arguments.get("selectedDates");
      __outBundle.putStringArray("selectedDates", selectedDates);
    }

    if (this.arguments.containsKey("isSelectOne")) {
      // Unboxing here and in isSelectOne() depends on the constructor having stored the flag; a
      // missing entry would throw NullPointerException.
      boolean isSelectOne = (Boolean)this.arguments.get("isSelectOne");
      __outBundle.putBoolean("isSelectOne", isSelectOne);
    }
    return __outBundle;
  }

  public String getFirstAllowedDate() {
    return (String)this.arguments.get("firstAllowedDate");
  }

  public boolean isSelectOne() {
    return (Boolean)this.arguments.get("isSelectOne");
  }

  public String getLastAllowedDate() {
    return (String)this.arguments.get("lastAllowedDate");
  }

  @Override
  public int getActionId() {
    return R.id.action_new_to_calendar;
  }

  public boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (object != null && NewToCalendarAction.class == object.getClass()) {
      NewToCalendarAction that = (NewToCalendarAction)object;
      // Each argument is compared in turn, first by key presence and then by value, and the first
      // mismatch returns false; two null date strings count as equal.
      if (this.arguments.containsKey("firstAllowedDate") != that.arguments.containsKey("firstAllowedDate")) {
        return false;
      } else if (this.getFirstAllowedDate() != null ? !this.getFirstAllowedDate().equals(that.getFirstAllowedDate()) : that.getFirstAllowedDate() != null) {
        return false;
      } else if (this.arguments.containsKey("lastAllowedDate") != that.arguments.containsKey("lastAllowedDate")) {
        return false;
      } else if (this.getLastAllowedDate() != null ? !this.getLastAllowedDate().equals(that.getLastAllowedDate()) : that.getLastAllowedDate() != null) {
        return false;
      } else if (this.arguments.containsKey("selectedDates") != that.arguments.containsKey("selectedDates")) {
        return false;
      } else if (this.getSelectedDates() != null ? !this.getSelectedDates().equals(that.getSelectedDates()) : that.getSelectedDates() != null) {
        return false;
      } else if (this.arguments.containsKey("isSelectOne") != that.arguments.containsKey("isSelectOne")) {
        return false;
      } else {
        // Reached only when everything before matched, so the flag decides the result with a
        // primitive comparison.
        return this.isSelectOne() == that.isSelectOne();
      }
    } else {
      return false;
    }
  }

  public String[] getSelectedDates() {
    return (String[])this.arguments.get("selectedDates");
  }

  public int hashCode() {
    // This uses int arithmetic with a multiplier of 31, and overflow wraps. With null dates, an
    // empty selectedDates (Arrays.hashCode gives 1) and isSelectOne false, the result is 28630112
    // + getActionId().
    int result = 1;
    result = 31 * result + (this.getFirstAllowedDate() != null ? this.getFirstAllowedDate().hashCode() : 0);
    result = 31 * result + (this.getLastAllowedDate() != null ? this.getLastAllowedDate().hashCode() : 0);
    // Arrays.hashCode hashes the array by its element contents and yields 0 for a null array.
    result = 31 * result + Arrays.hashCode(this.getSelectedDates());
    result = 31 * result + (this.isSelectOne() ? 1 : 0);
    result = 31 * result + this.getActionId();
    return result;
  }

  public String toString() {
    // String concatenation prints selectedDates with the array's default toString, showing its
    // type and identity hash rather than its elements.
    return "ActionNewToCalendar(actionId=" + this.getActionId() + "){" + "firstAllowedDate=" + this.getFirstAllowedDate() + ", lastAllowedDate=" + this.getLastAllowedDate() + ", selectedDates=" + this.getSelectedDates() + ", isSelectOne=" + this.isSelectOne() + "}";
  }
}
