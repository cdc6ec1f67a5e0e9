/*
 * Reads and holds the four navigation arguments of the calendar bottom sheet: the first and last
 * allowed dates as strings, the selected dates as a string array, and a single-selection flag.
 * fromBundle is the only code here that fills the map. It rejects a bundle missing any key, so the
 * getters can assume their entries exist. equals, hashCode and toString all read the values
 * through the getters.
 */
package app.selector.calendar;

import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;

public class CalendarBottomSheetDialogFragmentArgs {
    /**
     * Raw map keyed by argument name; its values have mixed types, and each getter casts to the
     * type fromBundle stored.
     */
    public final HashMap arguments = new HashMap();

    public static CalendarBottomSheetDialogFragmentArgs fromBundle(Bundle bundle) {
        CalendarBottomSheetDialogFragmentArgs calendarBottomSheetDialogFragmentArgs = new CalendarBottomSheetDialogFragmentArgs();
        // Sets this class's loader on the bundle before reading, so the values are unparcelled
        // with the app's class loader.
        bundle.setClassLoader(CalendarBottomSheetDialogFragmentArgs.class.getClassLoader());
        // Keys are checked in a fixed order, and the first missing one throws. For the date
        // strings only presence is checked, so a stored null is accepted.
        if (!bundle.containsKey("firstAllowedDate")) {
            throw new IllegalArgumentException("Required argument \"firstAllowedDate\" is missing and does not have an android:defaultValue");
        }
        calendarBottomSheetDialogFragmentArgs.arguments.put("firstAllowedDate", bundle.getString("firstAllowedDate"));
        if (!bundle.containsKey("lastAllowedDate")) {
            throw new IllegalArgumentException("Required argument \"lastAllowedDate\" is missing and does not have an android:defaultValue");
        }
        calendarBottomSheetDialogFragmentArgs.arguments.put("lastAllowedDate", bundle.getString("lastAllowedDate"));
        if (!bundle.containsKey("selectedDates")) {
            throw new IllegalArgumentException("Required argument \"selectedDates\" is missing and does not have an android:defaultValue");
        }
        String[] selectedDates = bundle.getStringArray("selectedDates");
        // Unlike the date strings, selectedDates must be non-null; an empty array passes.
        if (selectedDates == null) {
            throw new IllegalArgumentException("Argument \"selectedDates\" is marked as non-null but was passed a null value.");
        }
        calendarBottomSheetDialogFragmentArgs.arguments.put("selectedDates", selectedDates);
        // Read as a primitive boolean and boxed for the map.
        if (bundle.containsKey("isSelectOne")) {
            calendarBottomSheetDialogFragmentArgs.arguments.put("isSelectOne", Boolean.valueOf(bundle.getBoolean("isSelectOne")));
        } else {
            throw new IllegalArgumentException("Required argument \"isSelectOne\" is missing and does not have an android:defaultValue");
        }
        return calendarBottomSheetDialogFragmentArgs;
    }

    public String getFirstAllowedDate() {
        return (String) this.arguments.get("firstAllowedDate");
    }

    public boolean isSelectOne() {
        // Unboxing assumes fromBundle filled the map; on an instance made with the default
        // constructor this throws NullPointerException.
        return ((Boolean) this.arguments.get("isSelectOne")).booleanValue();
    }

    public String getLastAllowedDate() {
        return (String) this.arguments.get("lastAllowedDate");
    }

    public String[] getSelectedDates() {
        return (String[]) this.arguments.get("selectedDates");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so an instance of a subclass never compares equal.
        if (obj == null || CalendarBottomSheetDialogFragmentArgs.class != obj.getClass()) {
            return false;
        }
        CalendarBottomSheetDialogFragmentArgs calendarBottomSheetDialogFragmentArgs = (CalendarBottomSheetDialogFragmentArgs) obj;
        // Key presence is compared before the values, so an absent key and a key stored with a
        // null value do not compare equal.
        if (this.arguments.containsKey("firstAllowedDate") != calendarBottomSheetDialogFragmentArgs.arguments.containsKey("firstAllowedDate")) {
            return false;
        }
        if (getFirstAllowedDate() != null ? !getFirstAllowedDate().equals(calendarBottomSheetDialogFragmentArgs.getFirstAllowedDate()) : calendarBottomSheetDialogFragmentArgs.getFirstAllowedDate() != null) {
            return false;
        }
        if (this.arguments.containsKey("lastAllowedDate") != calendarBottomSheetDialogFragmentArgs.arguments.containsKey("lastAllowedDate")) {
            return false;
        }
        if (getLastAllowedDate() != null ? !getLastAllowedDate().equals(calendarBottomSheetDialogFragmentArgs.getLastAllowedDate()) : calendarBottomSheetDialogFragmentArgs.getLastAllowedDate() != null) {
            return false;
        }
        if (this.arguments.containsKey("selectedDates") != calendarBottomSheetDialogFragmentArgs.arguments.containsKey("selectedDates")) {
            return false;
        }
        if (getSelectedDates() != null ? !getSelectedDates().equals(calendarBottomSheetDialogFragmentArgs.getSelectedDates()) : calendarBottomSheetDialogFragmentArgs.getSelectedDates() != null) {
            return false;
        }
        if (this.arguments.containsKey("isSelectOne") != calendarBottomSheetDialogFragmentArgs.arguments.containsKey("isSelectOne")) {
            return false;
        }
        return isSelectOne() == calendarBottomSheetDialogFragmentArgs.isSelectOne();
    }

    @Override
    public int hashCode() {
        // h = (((hash(first) + 31) * 31 + hash(last)) * 31 + Arrays.hashCode(selected)) * 31 +
        // (flag ? 1 : 0), with null strings counting 0 and int overflow wrapping. For example,
        // null dates, an empty array and true give ((961 * 31 + 1) * 31) + 1 = 923553.
        return ((Arrays.hashCode(getSelectedDates()) + (((((getFirstAllowedDate() != null ? getFirstAllowedDate().hashCode() : 0) + 31) * 31) + (getLastAllowedDate() != null ? getLastAllowedDate().hashCode() : 0)) * 31)) * 31) + (isSelectOne() ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CalendarBottomSheetDialogFragmentArgs{firstAllowedDate=");
        builder.append(getFirstAllowedDate());
        builder.append(", lastAllowedDate=");
        builder.append(getLastAllowedDate());
        builder.append(", selectedDates=");
        builder.append(getSelectedDates());
        builder.append(", isSelectOne=");
        builder.append(isSelectOne());
        builder.append("}");
        return builder.toString();
    }
}
