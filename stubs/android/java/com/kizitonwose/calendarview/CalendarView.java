// Stand-in for kizitonwose CalendarView's CalendarView class (library not served here): shows one month at a time as week rows of day cells; a horizontal swipe moves a month.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The real view is a RecyclerView that lists every month of the range. This stub is a LinearLayout
 * that holds one month at a time.
 */
public class CalendarView extends LinearLayout {
    private final int dayViewResource;
    private final int monthHeaderResource;
    private final GestureDetector gestureDetector;

    private DayBinder<ViewContainer> dayBinder;
    private MonthHeaderFooterBinder<ViewContainer> monthHeaderBinder;
    private Function1<? super CalendarMonth, Unit> monthScrollListener;
    private int monthMarginStart;
    private int monthMarginEnd;
    private int monthMarginTop;
    private int monthMarginBottom;

    private YearMonth startMonth;
    private YearMonth endMonth;
    private DayOfWeek firstDayOfWeek;
    private CalendarMonth currentMonth;

    /** The shown month: its header, then one row of seven cells per week. */
    private LinearLayout monthView;
    private View headerView;
    private ViewContainer headerContainer;
    private final List<CalendarDay> days = new ArrayList<>();
    private final List<View> dayViews = new ArrayList<>();
    private final List<ViewContainer> dayContainers = new ArrayList<>();

    /** A horizontal drag is under way: the gesture is taken from the day cells. */
    private boolean dragging;
    /** The current gesture has already moved a month. */
    private boolean swiped;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView, defStyleAttr, 0);
        // Only the day and month header layouts are read here. Other attributes of the real view,
        // such as cv_monthFooterResource, cv_orientation or cv_scrollMode, have no effect in this
        // stub.
        dayViewResource = a.getResourceId(R.styleable.CalendarView_cv_dayViewResource, 0);
        monthHeaderResource = a.getResourceId(R.styleable.CalendarView_cv_monthHeaderResource, 0);
        a.recycle();
        gestureDetector = new GestureDetector(context, new SwipeListener());
    }

    /** Sets the range of months and shows the first. */
    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        this.startMonth = startMonth;
        this.endMonth = endMonth;
        this.firstDayOfWeek = firstDayOfWeek;
        showMonth(startMonth);
    }

    /** Shows the month, kept within the range, and tells the month scroll listener. */
    public void scrollToMonth(YearMonth month) {
        if (startMonth == null) {
            return;
        }
        YearMonth target = month.isBefore(startMonth) ? startMonth : month.isAfter(endMonth) ? endMonth : month;
        if (!target.equals(currentMonth.getYearMonth())) {
            showMonth(target);
        }
        if (monthScrollListener != null) {
            monthScrollListener.invoke(currentMonth);
        }
    }

    /** As scrollToMonth: the stand-in does not animate. */
    public void smoothScrollToMonth(YearMonth month) {
        scrollToMonth(month);
    }

    /** Binds every cell and the header again. */
    public void notifyCalendarChanged() {
        bindAll();
    }

    /** Binds again the cells showing this day. */
    public void notifyDayChanged(CalendarDay day) {
        if (dayBinder == null) {
            return;
        }
        for (int i = 0; i < days.size(); i++) {
            if (days.get(i).equals(day)) {
                dayBinder.bind(dayContainers.get(i), days.get(i));
            }
        }
    }

    /** RecyclerView's adapter in the real view; here the month's view, null until setup() has made it. */
    public View getAdapter() {
        return monthView;
    }

    @SuppressWarnings("unchecked")
    public void setDayBinder(DayBinder<?> binder) {
        dayBinder = (DayBinder<ViewContainer>) binder;
        createDayContainers();
        bindDays();
    }

    @SuppressWarnings("unchecked")
    public void setMonthHeaderBinder(MonthHeaderFooterBinder<?> binder) {
        monthHeaderBinder = (MonthHeaderFooterBinder<ViewContainer>) binder;
        createHeaderContainer();
        bindHeader();
    }

    public void setMonthScrollListener(Function1<? super CalendarMonth, Unit> listener) {
        monthScrollListener = listener;
    }

    public void setMonthMarginStart(int margin) {
        monthMarginStart = margin;
        applyMonthMargins();
    }

    public void setMonthMarginEnd(int margin) {
        monthMarginEnd = margin;
        applyMonthMargins();
    }

    public int getMonthMarginTop() {
        return monthMarginTop;
    }

    public void setMonthMarginTop(int margin) {
        monthMarginTop = margin;
        applyMonthMargins();
    }

    public int getMonthMarginBottom() {
        return monthMarginBottom;
    }

    public void setMonthMarginBottom(int margin) {
        monthMarginBottom = margin;
        applyMonthMargins();
    }

    /** Feeds every touch to the swipe detector, whichever view ends up handling it. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    /** Moves one month forward or back, if that stays within the range. */
    private void stepMonth(int months) {
        if (currentMonth == null) {
            return;
        }
        YearMonth target = currentMonth.getYearMonth().plusMonths(months);
        if (!target.isBefore(startMonth) && !target.isAfter(endMonth)) {
            scrollToMonth(target);
        }
    }

    private void showMonth(YearMonth month) {
        if (dayViewResource == 0) {
            throw new IllegalStateException("No value set for the cv_dayViewResource attribute");
        }
        currentMonth = new CalendarMonth(month);
        // Each month change inflates fresh cells and calls the binders' create again for every
        // cell and the header. The real RecyclerView reuses its view holders and their containers
        // across months.
        removeAllViews();
        days.clear();
        dayViews.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        monthView = new LinearLayout(getContext());
        monthView.setOrientation(VERTICAL);
        headerView = null;
        if (monthHeaderResource != 0) {
            headerView = inflater.inflate(monthHeaderResource, monthView, false);
            monthView.addView(headerView);
        }
        for (List<CalendarDay> week : weeks(month)) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            for (CalendarDay day : week) {
                View cell = inflater.inflate(dayViewResource, row, false);
                LayoutParams params = (LayoutParams) cell.getLayoutParams();
                params.width = 0;
                params.weight = 1f;
                row.addView(cell, params);
                days.add(day);
                dayViews.add(cell);
            }
            monthView.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        applyMonthMargins();
        createHeaderContainer();
        createDayContainers();
        bindAll();
    }

    /** The month's weeks from the first day of the week: days of the months around it fill the first and last rows. */
    private List<List<CalendarDay>> weeks(YearMonth month) {
        List<List<CalendarDay>> weeks = new ArrayList<>();
        int offset = (month.atDay(1).getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
        LocalDate date = month.atDay(1).minusDays(offset);
        while (!YearMonth.from(date).isAfter(month)) {
            List<CalendarDay> week = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                YearMonth dateMonth = YearMonth.from(date);
                DayOwner owner = dateMonth.isBefore(month) ? DayOwner.PREVIOUS_MONTH
                        : dateMonth.isAfter(month) ? DayOwner.NEXT_MONTH : DayOwner.THIS_MONTH;
                week.add(new CalendarDay(date, owner));
                date = date.plusDays(1);
            }
            weeks.add(week);
        }
        return weeks;
    }

    private void createHeaderContainer() {
        headerContainer = headerView != null && monthHeaderBinder != null ? monthHeaderBinder.create(headerView) : null;
    }

    private void createDayContainers() {
        dayContainers.clear();
        for (View cell : dayViews) {
            dayContainers.add(dayBinder != null ? dayBinder.create(cell) : null);
        }
    }

    private void bindAll() {
        bindHeader();
        bindDays();
    }

    private void bindHeader() {
        if (headerContainer != null) {
            monthHeaderBinder.bind(headerContainer, currentMonth);
        }
    }

    private void bindDays() {
        if (dayBinder != null) {
            for (int i = 0; i < days.size(); i++) {
                dayBinder.bind(dayContainers.get(i), days.get(i));
            }
        }
    }

    private void applyMonthMargins() {
        if (monthView == null) {
            return;
        }
        LayoutParams params = (LayoutParams) monthView.getLayoutParams();
        params.setMarginStart(monthMarginStart);
        params.setMarginEnd(monthMarginEnd);
        params.topMargin = monthMarginTop;
        params.bottomMargin = monthMarginBottom;
        monthView.setLayoutParams(params);
    }

    /** A drag or fling that is more horizontal than vertical moves one month, once per gesture. */
    private final class SwipeListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent event) {
            dragging = false;
            swiped = false;
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent down, MotionEvent move, float distanceX, float distanceY) {
            if (down == null) {
                return false;
            }
            float dx = move.getX() - down.getX();
            float dy = move.getY() - down.getY();
            if (Math.abs(dx) > Math.abs(dy)) {
                dragging = true;
                if (!swiped && Math.abs(dx) > getWidth() / 4f) {
                    swiped = true;
                    stepMonth(dx < 0 ? 1 : -1);
                }
            }
            return dragging;
        }

        @Override
        public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
            if (swiped || Math.abs(velocityX) <= Math.abs(velocityY)) {
                return false;
            }
            swiped = true;
            stepMonth(velocityX < 0 ? 1 : -1);
            return true;
        }
    }
}
