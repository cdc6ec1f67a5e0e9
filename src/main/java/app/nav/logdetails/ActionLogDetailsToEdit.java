/*
 * Carries one required UserTimeReport to the edit screen. The constructor rejects null and stores
 * the report under timeReport. getArguments then writes it into a Bundle: as a Parcelable when the
 * type is Parcelable, otherwise as a Serializable, and it throws when the type is neither. equals,
 * hashCode and toString use the report and the action id.
 */
package app.nav.logdetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import co.daltatra.timereporting.R;
import co.daltatra.timereporting.data.other.model.api.UserTimeReport;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * This class is used to set arguments to go from the log details screen to the edit screen.
 */
public class ActionLogDetailsToEdit implements NavDirections {
    /**
     * Raw map keyed by the Bundle key; getTimeReport casts on read.
     */
    public final HashMap arguments = new HashMap();

    /**
     * A null report throws here, so after construction the map always holds a non-null report. The
     * marker is never read.
     */
    public ActionLogDetailsToEdit(UserTimeReport timeReport, DefaultConstructorMarker marker) {
        if (timeReport != null) {
            arguments.put("timeReport", timeReport);
        } else {
            throw new IllegalArgumentException("Argument \"timeReport\" is marked as non-null but was passed a null value.");
        }
    }

    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("timeReport")) {
            UserTimeReport timeReport = (UserTimeReport) arguments.get("timeReport");
            // The check is made on the declared type, not on the instance, so every report takes
            // the same branch. The null branch would store a null Parcelable, but this constructor
            // never leaves the value null.
            if (Parcelable.class.isAssignableFrom(UserTimeReport.class) || timeReport == null) {
                __result.putParcelable("timeReport", Parcelable.class.cast(timeReport));
            } else if (Serializable.class.isAssignableFrom(UserTimeReport.class)) {
                __result.putSerializable("timeReport", Serializable.class.cast(timeReport));
            } else {
                // Thrown on each getArguments call when the type implements neither interface.
                throw new UnsupportedOperationException(UserTimeReport.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_log_details_to_edit;
    }

    public UserTimeReport getTimeReport() {
        return (UserTimeReport) arguments.get("timeReport");
    }

    public boolean equals(Object object) {
        ActionLogDetailsToEdit that;

        if (this == object) {
            return true;
        } else if (object != null && ActionLogDetailsToEdit.class == object.getClass()) {
            that = (ActionLogDetailsToEdit) object;
            // Presence is checked first, then the reports are compared with UserTimeReport.equals,
            // treating two nulls as equal.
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
        int result = 1;

        result = 31 * result + (getTimeReport() != null ? getTimeReport().hashCode() : 0);
        // With a report hash h this yields 31*(31+h) plus the action id, and 31*31 plus the id for
        // a null report.
        return 31 * result + this.getActionId();
    }

    public String toString() {
        return "ActionLogDetailsToEdit(actionId=" + this.getActionId() + "){" + "timeReport=" + getTimeReport() + "}";
    }
}
