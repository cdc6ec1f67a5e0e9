/*
 * Gives a typed field for each view of the sheet's layout. Both inflate overloads end in bind,
 * which looks every view up by id and casts it, and the included loader layout gets its own
 * binding.
 */
package co.daltatra.timereporting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import co.daltatra.timereporting.R;
import com.kizitonwose.calendarview.CalendarView;

/**
 * Binding of calendar_bottom_sheet.xml (the date-picker sheet).
 */
public final class CalendarBottomSheetBinding {
    public final ConstraintLayout root;
    public final ImageButton bsCalendarPrevMonth;
    public final TextView bsCalendarDate;
    public final ImageButton bsCalendarNextMonth;
    public final CalendarView bsCalendarView;
    public final Button bsCalendarLogButton;
    /**
     * Binding of the included loader layout, built by ViewLoaderBinding.bind from the view with id
     * bs_loader.
     */
    public final ViewLoaderBinding bsLoader;

    /**
     * Public, so a caller can also build the binding from views it already has.
     */
    public CalendarBottomSheetBinding(ConstraintLayout root, ImageButton bsCalendarPrevMonth, TextView bsCalendarDate, ImageButton bsCalendarNextMonth, CalendarView bsCalendarView, Button bsCalendarLogButton, ViewLoaderBinding bsLoader) {
        this.root = root;
        this.bsCalendarPrevMonth = bsCalendarPrevMonth;
        this.bsCalendarDate = bsCalendarDate;
        this.bsCalendarNextMonth = bsCalendarNextMonth;
        this.bsCalendarView = bsCalendarView;
        this.bsCalendarLogButton = bsCalendarLogButton;
        this.bsLoader = bsLoader;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static CalendarBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated unattached so the parent only supplies layout params. addView follows
     * when attachToParent is true, which then needs a non-null parent.
     */
    public static CalendarBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.calendar_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CalendarBottomSheetBinding bind(View view) {
        // Each cast throws ClassCastException if a view has another type. A missing id gives null,
        // which the cast lets through.
        return new CalendarBottomSheetBinding(
                (ConstraintLayout) view,
                (ImageButton) view.findViewById(R.id.bs_calendar_prev_month),
                (TextView) view.findViewById(R.id.bs_calendar_date),
                (ImageButton) view.findViewById(R.id.bs_calendar_next_month),
                (CalendarView) view.findViewById(R.id.bs_calendar_view),
                (Button) view.findViewById(R.id.bs_calendar_log_button),
                ViewLoaderBinding.bind(view.findViewById(R.id.bs_loader)));
    }
}
