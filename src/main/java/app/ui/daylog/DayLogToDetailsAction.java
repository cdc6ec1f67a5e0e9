/*
 * Wraps one non-null UserTimeReport as the argument for navigating from the day log to the details
 * destination. The report is stored in a map under "timeReport", and getArguments writes it into a
 * Bundle as a Parcelable or as a Serializable, depending on which interface UserTimeReport
 * implements.
 */
package app.ui.daylog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import co.daltatra.timereporting.R;
import co.daltatra.timereporting.data.other.model.api.UserTimeReport;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class DayLogToDetailsAction implements NavDirections {
  public final HashMap arguments;

  public DayLogToDetailsAction(UserTimeReport timeReport, DefaultConstructorMarker marker) {
    this.arguments = new HashMap();
    // A null report is refused here, so later readers of the map see a non-null value for
    // instances built by this constructor.
    if (timeReport == null) {
      throw new IllegalArgumentException("Argument \"timeReport\" is marked as non-null but was passed a null value.");
    } else {
      this.arguments.put("timeReport", timeReport);
    }
  }

  @Override
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (this.arguments.containsKey("timeReport")) {
      UserTimeReport timeReport = (UserTimeReport)this.arguments.get("timeReport");
      // isAssignableFrom tests the UserTimeReport class, not the instance, so the branch is fixed
      // by the type; a null value also takes this branch, because Class.cast(null) returns null.
      if (Parcelable.class.isAssignableFrom(UserTimeReport.class) || timeReport == null) {
        __outBundle.putParcelable("timeReport", Parcelable.class.cast(timeReport));
      } else {
        // When UserTimeReport implements neither interface, the failure occurs only when the
        // arguments are requested, not at construction.
        if (!Serializable.class.isAssignableFrom(UserTimeReport.class)) {
          throw new UnsupportedOperationException(UserTimeReport.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        __outBundle.putSerializable("timeReport", Serializable.class.cast(timeReport));
      }
    }
    return __outBundle;
  }

  public UserTimeReport getTimeReport() {
    return (UserTimeReport)this.arguments.get("timeReport");
  }

  @Override
  public int getActionId() {
    return R.id.action_day_log_to_details;
  }

  public boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (object != null && DayLogToDetailsAction.class == object.getClass()) {
      DayLogToDetailsAction that = (DayLogToDetailsAction)object;
      if (this.arguments.containsKey("timeReport") != that.arguments.containsKey("timeReport")) {
        return false;
      } else {
        // Equality delegates to UserTimeReport.equals; a null report matches only another null
        // one.
        return this.getTimeReport() != null ? this.getTimeReport().equals(that.getTimeReport()) : that.getTimeReport() == null;
      }
    } else {
      return false;
    }
  }

  public int hashCode() {
    int result = 1;
    // For a report whose hashCode is h, the result is 31 * (31 + h) + getActionId().
    result = 31 * result + (this.getTimeReport() != null ? this.getTimeReport().hashCode() : 0);
    result = 31 * result + this.getActionId();
    return result;
  }

  public String toString() {
    // The report appears through its own toString.
    return "ActionDayLogToDetails(actionId=" + this.getActionId() + "){" + "timeReport=" + this.getTimeReport() + "}";
  }

}
