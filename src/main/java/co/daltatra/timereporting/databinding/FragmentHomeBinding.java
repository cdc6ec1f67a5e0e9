/*
 * Gathers typed, final references to the home layout's views so callers use fields instead of
 * repeated lookups. inflate turns the home layout into a view tree, optionally adds it to a
 * parent, and passes it to bind. bind casts the root, looks up each child by id, and calls the
 * constructor in parameter order. The included calendar section is exposed as its own nested
 * binding rather than as one view.
 */
package co.daltatra.timereporting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import co.daltatra.timereporting.R;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Binding of fragment_home.xml (the home screen).
 */
public final class FragmentHomeBinding {
    public final CoordinatorLayout root;
    public final ImageButton homePrevMonth;
    public final TextView homeDate;
    public final ImageButton homeNextMonth;
    public final ImageButton homeFilter;
    public final ImageButton homeCalendar;
    public final ConstraintLayout homeProgressLayout;
    /**
     * Both charts are PieChart from com.github.mikephil.charting, a library view rather than a
     * platform one. The layout must declare that class under both ids, or the casts in bind fail.
     */
    public final PieChart homeIntChart;
    public final PieChart homeExtChart;
    public final ConstraintLayout homeIntLayout;
    public final TextView intHours;
    public final ConstraintLayout homeExtLayout;
    public final TextView extIntHours;
    public final TextView extHours;
    public final TextView homeExpected;
    public final LinearLayout homeBottomSheet;
    public final RecyclerView homeRecycler;
    public final LinearLayout homeEmptyView;
    /**
     * A nested binding for the included calendar layout. IncludeHomeCalendarBinding.bind builds it
     * from the view found under home_calendar_view, so its views are reached through this field,
     * not directly on this binding.
     */
    public final IncludeHomeCalendarBinding homeCalendarView;

    /**
     * The parameters are positional, with four ImageButtons, five TextViews, three
     * ConstraintLayouts and two PieCharts among them. Swapping same-typed arguments in bind
     * compiles but mixes up, for example, the previous and next month buttons.
     */
    public FragmentHomeBinding(CoordinatorLayout root, ImageButton homePrevMonth, TextView homeDate, ImageButton homeNextMonth, ImageButton homeFilter, ImageButton homeCalendar, ConstraintLayout homeProgressLayout, PieChart homeIntChart, PieChart homeExtChart, ConstraintLayout homeIntLayout, TextView intHours, ConstraintLayout homeExtLayout, TextView extIntHours, TextView extHours, TextView homeExpected, LinearLayout homeBottomSheet, RecyclerView homeRecycler, LinearLayout homeEmptyView, IncludeHomeCalendarBinding homeCalendarView) {
        this.root = root;
        this.homePrevMonth = homePrevMonth;
        this.homeDate = homeDate;
        this.homeNextMonth = homeNextMonth;
        this.homeFilter = homeFilter;
        this.homeCalendar = homeCalendar;
        this.homeProgressLayout = homeProgressLayout;
        this.homeIntChart = homeIntChart;
        this.homeExtChart = homeExtChart;
        this.homeIntLayout = homeIntLayout;
        this.intHours = intHours;
        this.homeExtLayout = homeExtLayout;
        this.extIntHours = extIntHours;
        this.extHours = extHours;
        this.homeExpected = homeExpected;
        this.homeBottomSheet = homeBottomSheet;
        this.homeRecycler = homeRecycler;
        this.homeEmptyView = homeEmptyView;
        this.homeCalendarView = homeCalendarView;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets attachToRoot false every time, so parent only shapes the layout params. A
     * null parent with attachToParent true throws NullPointerException at addView.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Every lookup runs once, here. The fields never follow later changes to the view tree, and a
     * missing id leaves its field null.
     */
    public static FragmentHomeBinding bind(View view) {
        return new FragmentHomeBinding(
                (CoordinatorLayout) view,
                (ImageButton) view.findViewById(R.id.home_prev_month),
                (TextView) view.findViewById(R.id.home_date),
                (ImageButton) view.findViewById(R.id.home_next_month),
                (ImageButton) view.findViewById(R.id.home_filter),
                (ImageButton) view.findViewById(R.id.home_calendar),
                (ConstraintLayout) view.findViewById(R.id.home_progress_layout),
                (PieChart) view.findViewById(R.id.home_int_chart),
                (PieChart) view.findViewById(R.id.home_ext_chart),
                (ConstraintLayout) view.findViewById(R.id.home_int_layout),
                (TextView) view.findViewById(R.id.int_hours),
                (ConstraintLayout) view.findViewById(R.id.home_ext_layout),
                (TextView) view.findViewById(R.id.ext_int_hours),
                (TextView) view.findViewById(R.id.ext_hours),
                (TextView) view.findViewById(R.id.home_expected),
                (LinearLayout) view.findViewById(R.id.home_bottom_sheet),
                (RecyclerView) view.findViewById(R.id.home_recycler),
                (LinearLayout) view.findViewById(R.id.home_empty_view),
                IncludeHomeCalendarBinding.bind(view.findViewById(R.id.home_calendar_view)));
    }
}
