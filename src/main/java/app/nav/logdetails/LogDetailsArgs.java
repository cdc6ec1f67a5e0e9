/*
 * Reads the log details screen's one required argument, a UserTimeReport, out of a Bundle.
 * fromBundle is the only method that fills the map. It throws IllegalArgumentException when the
 * key is missing or its value is null, and UnsupportedOperationException when the type is neither
 * Parcelable nor Serializable. equals, hashCode and toString read the stored report.
 */
package app.nav.logdetails;

import android.os.Bundle;
import android.os.Parcelable;

import co.daltatra.timereporting.data.other.model.api.UserTimeReport;

import java.io.Serializable;
import java.util.HashMap;

/**
 * This class is used to read the arguments of LogDetailsFragment.
 */
public class LogDetailsArgs {
    public final HashMap arguments = new HashMap();

    public static LogDetailsArgs fromBundle(Bundle bundle) {
        LogDetailsArgs args = new LogDetailsArgs();
        // Setting this class's loader lets the Bundle find UserTimeReport when it rebuilds the
        // stored value.
        bundle.setClassLoader(LogDetailsArgs.class.getClassLoader());
        if (bundle.containsKey("timeReport")) {
            UserTimeReport timeReport;
            if (Parcelable.class.isAssignableFrom(UserTimeReport.class) || Serializable.class.isAssignableFrom(UserTimeReport.class)) {
                // Bundle.get returns the value whichever way it was stored, so one cast covers
                // both cases.
                timeReport = (UserTimeReport) bundle.get("timeReport");
            } else {
                throw new UnsupportedOperationException(UserTimeReport.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // The key can be present with a null value; that throws too, so a returned instance
            // always holds a report.
            if (timeReport == null) {
                throw new IllegalArgumentException("Argument \"timeReport\" is marked as non-null but was passed a null value.");
            } else {
                args.arguments.put("timeReport", timeReport);
            }
        } else {
            throw new IllegalArgumentException("Required argument \"timeReport\" is missing and does not have an android:defaultValue");
        }
        return args;
    }

    public UserTimeReport getTimeReport() {
        return (UserTimeReport) arguments.get("timeReport");
    }

    public boolean equals(Object object) {
        LogDetailsArgs that;

        if (this == object) {
            return true;
        } else if (object != null && LogDetailsArgs.class == object.getClass()) {
            that = (LogDetailsArgs) object;
            if (arguments.containsKey("timeReport") != that.arguments.containsKey("timeReport")) {
                return false;
            } else {
                if (getTimeReport() != null ? !getTimeReport().equals(that.getTimeReport()) : that.getTimeReport() != null) {
                    return false;
                }
                return true;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Same fold as 31*1+h with no action id: a report hash h gives 31+h, and null gives 31.
        return 31 + (getTimeReport() != null ? getTimeReport().hashCode() : 0);
    }

    public String toString() {
        return "LogDetailsFragmentArgs{" + "timeReport=" + getTimeReport() + "}";
    }
}
