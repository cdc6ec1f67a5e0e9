/*
 * Navigation directions that carry the arguments for the calendar screen when leaving the edit
 * screen. The arguments are two date bounds, which may be null, a required array of selected
 * dates, and a single-select flag. The constructor stores all four in one map. getArguments copies
 * each entry into a Bundle with a typed put, and getActionId names the navigation action that uses
 * them. The getters, equals, hashCode and toString all read from the same map, and the last three
 * also use the action id.
 */
package app.daylog.edit;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.daltatra.timereporting.R;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ActionEditToCalendar implements NavDirections {
  /**
   * Keys match the Bundle keys written by getArguments; the map is raw, so every getter casts its
   * value on the way out.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Both bounds are stored even when null; only selectedDates is checked. The marker parameter is
   * never read.
   */
  public ActionEditToCalendar(String firstAllowedDate, String lastAllowedDate, String[] selectedDates, boolean isSelectOne, DefaultConstructorMarker marker) {
    arguments.put("firstAllowedDate", firstAllowedDate);
    arguments.put("lastAllowedDate", lastAllowedDate);
    // A null array throws here, before the flag is stored.
    if (selectedDates == null) {
      throw new IllegalArgumentException("Argument \"selectedDates\" is marked as non-null but was passed a null value.");
    }
    arguments.put("selectedDates", selectedDates);
    // The flag is boxed to Boolean; isSelectOne can unbox it without a null check because this
    // line always runs.
    arguments.put("isSelectOne", isSelectOne);
  }

  @Override
  public Bundle getArguments() {
    // Each key is copied only when present, but the constructor puts all four, so the Bundle
    // always gets four entries, with null bounds written as null strings.
    Bundle __result = new Bundle();
    if (arguments.containsKey("firstAllowedDate")) {
      String firstAllowedDate = (String) arguments.get("firstAllowedDate");
      __result.putString("firstAllowedDate", firstAllowedDate);
    }
    if (arguments.containsKey("lastAllowedDate")) {
      String lastAllowedDate = (String) arguments.get("lastAllowedDate");
      __result.putString("lastAllowedDate", lastAllowedDate);
    }
    if (arguments.containsKey("selectedDates")) {
      String[] selectedDates = (String[]) arguments.get("selectedDates");
      __result.putStringArray("selectedDates", selectedDates);
    }
    if (arguments.containsKey("isSelectOne")) {
      boolean isSelectOne = (Boolean) arguments.get("isSelectOne");
      __result.putBoolean("isSelectOne", isSelectOne);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_edit_to_calendar;
  }

  public String getFirstAllowedDate() {
    return (String) arguments.get("firstAllowedDate");
  }

  public String getLastAllowedDate() {
    return (String) arguments.get("lastAllowedDate");
  }

  public String[] getSelectedDates() {
    return (String[]) arguments.get("selectedDates");
  }

  public boolean isSelectOne() {
    return (Boolean) arguments.get("isSelectOne");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || ActionEditToCalendar.class != object.getClass()) {
        return false;
    }

    ActionEditToCalendar that = (ActionEditToCalendar) object;
    // Presence is compared before the value, so a missing key and a key holding null are told
    // apart.
    if (arguments.containsKey("firstAllowedDate") != that.arguments.containsKey("firstAllowedDate")) {
      return false;
    }
    // Null-safe string comparison: two null bounds count as equal, and a null against a non-null
    // bound does not.
    if (getFirstAllowedDate() != null ? !getFirstAllowedDate().equals(that.getFirstAllowedDate()) : that.getFirstAllowedDate() != null) {
      return false;
    }
    if (arguments.containsKey("lastAllowedDate") != that.arguments.containsKey("lastAllowedDate")) {
      return false;
    }
    if (getLastAllowedDate() != null ? !getLastAllowedDate().equals(that.getLastAllowedDate()) : that.getLastAllowedDate() != null) {
      return false;
    }
    if (arguments.containsKey("selectedDates") != that.arguments.containsKey("selectedDates")) {
      return false;
    }
    if (getSelectedDates() != null ? !getSelectedDates().equals(that.getSelectedDates()) : that.getSelectedDates() != null) {
      return false;
    }
    if (arguments.containsKey("isSelectOne") != that.arguments.containsKey("isSelectOne")) {
      return false;
    }
    return isSelectOne() == that.isSelectOne();
  }

  @Override
  public int hashCode() {
    // Worked example with both bounds null, an empty array and false: 1 becomes 31, then 961, then
    // 31*961+1 = 29792 (Arrays.hashCode of an empty array is 1), then 923552, and the result is
    // 28630112 plus the action id.
    int result = 1;
    result = 31 * result + (getFirstAllowedDate() != null ? getFirstAllowedDate().hashCode() : 0);
    result = 31 * result + (getLastAllowedDate() != null ? getLastAllowedDate().hashCode() : 0);
    result = 31 * result + java.util.Arrays.hashCode(getSelectedDates());
    result = 31 * result + (isSelectOne() ? 1 : 0);
    // Folding in the action id makes directions with equal arguments but a different action hash
    // differently.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionEditToCalendar(actionId=" + getActionId() + "){"
        + "firstAllowedDate=" + getFirstAllowedDate()
        + ", lastAllowedDate=" + getLastAllowedDate()
        + ", selectedDates=" + getSelectedDates()
        + ", isSelectOne=" + isSelectOne()
        + "}";
  }
}
