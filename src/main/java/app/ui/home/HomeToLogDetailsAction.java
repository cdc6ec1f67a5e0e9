/*
 * Navigation directions for the home-to-log-details action that carry one UserTimeReport under the
 * "timeReport" key. The constructor stores the report in the arguments map, and getArguments
 * copies it into a Bundle for the destination. equals, hashCode and toString all read the report
 * back through getTimeReport.
 */
package app.ui.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import co.daltatra.timereporting.R;
import co.daltatra.timereporting.data.other.model.api.UserTimeReport;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class HomeToLogDetailsAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public HomeToLogDetailsAction(@NonNull UserTimeReport userTimeReport, DefaultConstructorMarker marker) {
        // A null report is rejected here, so every constructed action starts with a non-null
        // report in its map.
        if (userTimeReport == null) {
            throw new IllegalArgumentException("Argument \"timeReport\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("timeReport", userTimeReport);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("timeReport")) {
            UserTimeReport timeReport = (UserTimeReport)this.arguments.get("timeReport");
            // The report type is tested for Parcelable first and Serializable second. A null
            // report also takes the Parcelable branch, and a type that is neither throws
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(UserTimeReport.class) || timeReport == null) {
                __result.putParcelable("timeReport", Parcelable.class.cast(timeReport));
            } else if (Serializable.class.isAssignableFrom(UserTimeReport.class)) {
                __result.putSerializable("timeReport", Serializable.class.cast(timeReport));
            } else {
                throw new UnsupportedOperationException(UserTimeReport.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UserTimeReport getTimeReport() {
        // Returns whatever the map holds under "timeReport", cast to UserTimeReport, or null if
        // the key has been removed.
        return (UserTimeReport)arguments.get("timeReport");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || HomeToLogDetailsAction.class != object.getClass()) {
            return false;
        }
        HomeToLogDetailsAction that = (HomeToLogDetailsAction) object;
        if (arguments.containsKey("timeReport") != that.arguments.containsKey("timeReport")) {
            return false;
        }
        // Reports are compared with their own equals, and two null reports count as equal.
        if (getTimeReport() != null ? !getTimeReport().equals(that.getTimeReport()) : that.getTimeReport() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // Mixes the report hash with the action id. With a null report the result is 31 * (31 * 1
        // + 0) + action id, that is 961 plus the id.
        result = 31 * result + (getTimeReport() != null ? getTimeReport().hashCode() : 0);
        result = 31 * result + (R.id.action_home_to_log_details);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_home_to_log_details;
    }

    @Override
    public String toString() {
        return "ActionHomeToLogDetails(actionId=" + getActionId() + "){timeReport=" + getTimeReport() + "}";
    }
}
