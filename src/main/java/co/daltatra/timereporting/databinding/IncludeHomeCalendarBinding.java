/*
 * Typed access to the home calendar layout: inflate builds it from R.layout.include_home_calendar,
 * or bind takes the root of a tree already created, such as an included layout. bind looks up the
 * calendar view, its container and three text views by id once and stores them in final fields.
 */
package co.daltatra.timereporting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import co.daltatra.timereporting.R;
import com.kizitonwose.calendarview.CalendarView;

/**
 * Binding of include_home_calendar.xml (the home calendar), bound from the include's root.
 */
public final class IncludeHomeCalendarBinding {
    /**
     * The bound view cast to FrameLayout, so bind must receive the included layout's top-level
     * view, not one of its children or the host layout.
     */
    public final FrameLayout root;
    public final CalendarView calendar;
    public final ConstraintLayout calendarLayout;
    public final TextView calendarInt;
    public final TextView calendarExt;
    public final TextView calendarExpected;

    public IncludeHomeCalendarBinding(FrameLayout root, CalendarView calendar, ConstraintLayout calendarLayout, TextView calendarInt, TextView calendarExt, TextView calendarExpected) {
        this.root = root;
        this.calendar = calendar;
        this.calendarLayout = calendarLayout;
        this.calendarInt = calendarInt;
        this.calendarExt = calendarExt;
        this.calendarExpected = calendarExpected;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static IncludeHomeCalendarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attach is false at inflation so the returned view is the new root that bind expects; addView
     * attaches it only on request and then needs a non-null parent.
     */
    public static IncludeHomeCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.include_home_calendar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * A child whose id is absent becomes a null field; a child of a different type throws
     * ClassCastException at its cast.
     */
    public static IncludeHomeCalendarBinding bind(View view) {
        return new IncludeHomeCalendarBinding(
                (FrameLayout) view,
                (CalendarView) view.findViewById(R.id.calendar),
                (ConstraintLayout) view.findViewById(R.id.calendar_layout),
                (TextView) view.findViewById(R.id.calendar_int),
                (TextView) view.findViewById(R.id.calendar_ext),
                (TextView) view.findViewById(R.id.calendar_expected));
    }
}
