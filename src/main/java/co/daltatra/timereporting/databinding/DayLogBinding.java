/*
 * Holds typed references to the day log layout's views so callers can reach them without repeated
 * lookups. Both inflate methods build the view tree and pass it to bind. bind casts the root,
 * looks up each child by id once, and passes the results to the constructor in parameter order.
 * The fields are final, so the references never change for the life of the object.
 */
package co.daltatra.timereporting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import co.daltatra.timereporting.R;

/**
 * Binding of fragment_day_log.xml (DayLogFragment).
 */
public final class DayLogBinding {
    public final CoordinatorLayout root;
    public final ConstraintLayout dayLogBottomSheet;
    public final ImageButton dayLogClose;
    public final TextView dayLogDate;
    public final TextView dayLogExternal;
    public final TextView dayLogInternal;
    public final RecyclerView dayLogRvReport;

    /**
     * The parameters are positional, and three of them are TextViews. If two same-typed arguments
     * are swapped in bind, the code still compiles but the wrong views go to those fields.
     */
    public DayLogBinding(CoordinatorLayout root, ConstraintLayout dayLogBottomSheet, ImageButton dayLogClose, TextView dayLogDate, TextView dayLogExternal, TextView dayLogInternal, RecyclerView dayLogRvReport) {
        this.root = root;
        this.dayLogBottomSheet = dayLogBottomSheet;
        this.dayLogClose = dayLogClose;
        this.dayLogDate = dayLogDate;
        this.dayLogExternal = dayLogExternal;
        this.dayLogInternal = dayLogInternal;
        this.dayLogRvReport = dayLogRvReport;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static DayLogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DayLogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params, and the view
        // is added by hand below. If attachToParent is true, parent must not be null, or addView
        // throws NullPointerException.
        View view = inflater.inflate(R.layout.fragment_day_log, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DayLogBinding bind(View view) {
        // A view whose class differs from its cast throws ClassCastException at this point. An id
        // that is not found gives null, and the cast passes that null into the field.
        return new DayLogBinding(
                (CoordinatorLayout) view,
                (ConstraintLayout) view.findViewById(R.id.day_log_bottom_sheet),
                (ImageButton) view.findViewById(R.id.day_log_close),
                (TextView) view.findViewById(R.id.day_log_date),
                (TextView) view.findViewById(R.id.day_log_external),
                (TextView) view.findViewById(R.id.day_log_internal),
                (RecyclerView) view.findViewById(R.id.day_log_rv_report));
    }
}
