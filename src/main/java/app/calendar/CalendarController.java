/*
 * Drives a calendar view that shows reported hours per day, holidays and selected dates.
 * updateCalendar sets the month range, the margins, the day and month-header binders and the
 * scroll listener. setCalendarData, setHolidays, setAsSingleSelection and select change the shared
 * state (reportedDates, holidays, selectedDates), and DayBinder reads that state each time a day
 * cell is bound. The first two of those also ask the view to rebind. Selection changes are
 * published by putting the selectedDates set itself into selectedDatesLiveData.
 */
package app.calendar;

import androidx.core.view.ViewGroupKt;
import androidx.lifecycle.MutableLiveData;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;

import co.daltatra.timereporting.R;
import co.daltatra.timereporting.ui.views.ReportedDate;

import com.kizitonwose.calendarview.CalendarView;

import app.util.AppUtilsKt;
import unnamed.DayClickListener;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public final class CalendarController extends Object {
    public interface DateSelectListener {
        void onDateSelected(LocalDate selectedDate);
    }


    /**
     * These are the inclusive bounds of the days that may be tapped. Both stay null unless
     * updateCalendar got a range whose end is after its start, and then DayBinder disables nothing
     * by range.
     */
    public LocalDate startDate;
    public LocalDate endDate;
    public final CalendarView calendarView;
    /**
     * Decides which click listener each day gets and whether selected days get an overlay.
     */
    public final SelectionMode selectionType;
    /**
     * Holds the selectedDates instance itself, not a copy, so its value changes whenever that set
     * is changed.
     */
    public final MutableLiveData<Set<LocalDate>> selectedDatesLiveData;
    /**
     * All seven days, starting at the locale's first day. Its first entry is passed to setup, and
     * the month legend reads it by child position.
     */
    public final DayOfWeek[] daysOfWeek;
    /**
     * Ordered by year, then day of year, which is calendar order. Adding a date already present
     * leaves the set unchanged.
     */
    public final TreeSet<LocalDate> selectedDates;
    public final ArrayList<LocalDate> holidays;
    /**
     * Keyed by "dd.MM" strings built in DayBinder.bind; the key holds no year.
     */
    public TreeMap<String, ReportedDate> reportedDates;
    public DateSelectListener dateListener;

    public CalendarController(CalendarView calendar, SelectionMode type) {
        super();
        this.calendarView = calendar;
        this.selectionType = type;
        this.selectedDatesLiveData = new MutableLiveData<>();
        WeekFields weekFields = WeekFields.of(Locale.getDefault());
        DayOfWeek firstDayOfWeek = weekFields.getFirstDayOfWeek();
        DayOfWeek[] weekDays = DayOfWeek.values();
        if (firstDayOfWeek != DayOfWeek.MONDAY) {
            // Rotate the week so that it starts on the locale's first day
            int firstIndex = firstDayOfWeek.ordinal();
            // Example: with Sunday first (ordinal 6), fromFirstDay is [SUNDAY] and beforeFirstDay
            // is MONDAY to SATURDAY, giving SUNDAY, MONDAY, ..., SATURDAY. Monday skips this step
            // because DayOfWeek.values() already starts there.
            int lastIndex = weekDays.length - 1;
            // This equals lastIndex, which is 6.
            int last = new IntRange(0, lastIndex).getLast();
            DayOfWeek[] fromFirstDay = ArraysKt.sliceArray(weekDays, new IntRange(firstIndex, last));
            DayOfWeek[] beforeFirstDay = ArraysKt.sliceArray(weekDays, RangesKt.until(0, firstDayOfWeek.ordinal()));
            int length = fromFirstDay.length;
            int extraLength = beforeFirstDay.length;
            // copyOf pads fromFirstDay with nulls up to seven entries, and arraycopy then fills
            // those slots with the days before the first day.
            DayOfWeek[] result = Arrays.copyOf(fromFirstDay, length + extraLength);
            System.arraycopy(beforeFirstDay, 0, result, length, extraLength);
            weekDays = result;
        }

        this.daysOfWeek = weekDays;
        // A raw Comparator: dates are compared by their year values first, then by their
        // day-of-year values.
        Comparator comparator = ComparisonsKt.compareBy(LocalDateKeySelector.YEAR_KEY, LocalDateKeySelector.DAY_OF_YEAR_KEY);
        LocalDate[] initialDates = new LocalDate[0];
        TreeSet set = new TreeSet<>(comparator);
        // The set is filled from an empty array, so it starts empty.
        ArraysKt.toCollection(initialDates, set);
        this.selectedDates = set;

        this.holidays = new ArrayList<>();
        this.reportedDates = new TreeMap<>();
    }

    public final void updateCalendar(YearMonth selectedMonth, LocalDate startDate, LocalDate endDate, Function1<? super CalendarMonth, Unit> monthScrollListener) {
        // A new CalendarLayoutListener is registered on every call while the observer is alive.
        ViewTreeObserver vto = this.calendarView.getViewTreeObserver();
        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(
                    new CalendarLayoutListener(this)
            );
        }

        // Needs both dates and an end strictly after the start. Equal dates, or either one null,
        // fall back to the default range.
        if (startDate != null && endDate != null && endDate.isAfter(startDate)) {
            this.startDate = startDate;
            this.endDate = endDate;
            YearMonth startMonth = YearMonth.from(startDate);
            YearMonth endMonth = YearMonth.from(endDate);
            this.calendarView.setup(startMonth, endMonth, ArraysKt.first(this.daysOfWeek));
        } else {
            // A range from an earlier call no longer applies.
            this.startDate = null;
            this.endDate = null;
            YearMonth currentMonth = YearMonth.now();
            YearMonth nextMonth = currentMonth.plusMonths(1L);
            CalendarView view = this.calendarView;
            // The default range is twelve months: for the current month M, it runs from M minus 10
            // through M plus 1.
            YearMonth firstMonth = nextMonth.minusMonths(11L);
            view.setup(firstMonth, nextMonth, ArraysKt.first(this.daysOfWeek));
        }

        this.calendarView.scrollToMonth(selectedMonth);
        Context context = this.calendarView.getContext();
        Resources resources = context.getResources();
        // 16dp is converted to pixels, for example 32px at density 2.
        int px = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0F, resources.getDisplayMetrics());

        CalendarView view = this.calendarView;
        // Only the start and end margins change; top and bottom are read first and set back
        // unchanged.
        int oldTop = view.getMonthMarginTop();
        int oldBottom = view.getMonthMarginBottom();
        view.setMonthMarginStart(px);
        view.setMonthMarginTop(oldTop);
        view.setMonthMarginEnd(px);
        view.setMonthMarginBottom(oldBottom);
        view.requestLayout();
        // Fresh binder instances are made on each call, and both read the controller's current
        // fields when they bind.
        this.calendarView.setDayBinder(new DayBinder());
        this.calendarView.setMonthHeaderBinder(new MonthHeaderBinder());
        this.calendarView.setMonthScrollListener(monthScrollListener);
    }

    public final void setCalendarData(TreeMap<String, ReportedDate> newCalendarData) {
        // clear() empties the previous map object before the new one replaces it. That old map may
        // be one a caller passed in earlier. The new map is kept by reference.
        this.reportedDates.clear();
        this.reportedDates = newCalendarData;
        CalendarView view = this.calendarView;
        // With no adapter yet, the data is only stored and no rebind is asked for.
        if (view.getAdapter() != null) {
            view.notifyCalendarChanged();
        }

    }

    public final void setHolidays(List<LocalDate> dates) {
        // The elements are copied into the controller's own list, so later changes to the argument
        // list are not seen.
        this.holidays.clear();
        this.holidays.addAll(dates);
        this.calendarView.notifyCalendarChanged();
    }

    public final void setAsSingleSelection(LocalDate date) {
        // A null date leaves the selection empty; the set is published either way.
        this.selectedDates.clear();
        if (date != null) {
            this.selectedDates.add(date);
        }
        this.selectedDatesLiveData.setValue(this.selectedDates);
    }

    public final void select(Set<LocalDate> dates) {
        // Adds to the current selection; dates already selected stay in it once.
        this.selectedDates.addAll(dates);
        this.selectedDatesLiveData.setValue(this.selectedDates);
    }

    public final class DayBinder implements com.kizitonwose.calendarview.ui.DayBinder {
        /**
         * The enclosing controller, kept on the binder that is passed to each DayClickListener.
         */
        public final CalendarController controller = CalendarController.this;

        @Override
        public ViewContainer create(View view) {
            return new DayViewHolder(view);
        }

        @Override
        public void bind(ViewContainer container, CalendarDay day) {
            DayViewHolder viewHolder = (DayViewHolder)container;
            // Days from neighbouring months are hidden as INVISIBLE, so they keep their cell
            // space.
            if (day.getOwner() != DayOwner.THIS_MONTH) {
                viewHolder.getDayLayout().setVisibility(View.INVISIBLE);
            } else {
                // Hidden first because cells are reused; the selection and out-of-range steps
                // below show it again when needed.
                viewHolder.getForegroundLayer().setVisibility(View.INVISIBLE);
                viewHolder.getDayLayout().setVisibility(View.VISIBLE);
                // Example: 5 March gives dayOfMonth "05" and the key "05.03".
                String dayOfMonth = (day.getDate().getDayOfMonth() < 10 ? "0" : "") + day.getDate().getDayOfMonth();
                String dateKey = dayOfMonth + "." + (day.getDate().getMonthValue() < 10 ? "0" : "") + day.getDate().getMonthValue();
                ReportedDate reportedDate = reportedDates.get(dateKey);
                viewHolder.getDateText().setText(dayOfMonth);

                // Zero hours, like a missing report, leave the text empty.
                viewHolder.getIntHoursText().setText(reportedDate != null && reportedDate.getIntHours() != 0.0
                        ? String.valueOf(reportedDate.getIntHours()) : "");
                viewHolder.getExtHoursText().setText(reportedDate != null && reportedDate.getExtHours() != 0.0
                        ? String.valueOf(reportedDate.getExtHours()) : "");

                // Each mode passes DayClickListener its own int code, along with this binder and
                // the day.
                switch (selectionType) {
                case SELECT_ONE:
                    viewHolder.getView().setOnClickListener(new DayClickListener(1, this, day));
                    break;
                case SELECT_MANY:
                    viewHolder.getView().setOnClickListener(new DayClickListener(0, this, day));
                    break;
                case CLICK:
                    if (reportedDate != null) {
                        viewHolder.getView().setOnClickListener(new DayClickListener(2, this, day));
                    } else {
                        // setOnClickListener makes a view clickable, so clickable is turned off
                        // after it.
                        viewHolder.getView().setOnClickListener(NoOpClickListener.INSTANCE);
                        viewHolder.getView().setClickable(false);
                    }
                    break;
                default:
                    break;
                }

                ConstraintLayout backgroundLayout = viewHolder.getBackgroundLayout();
                int color;
                // Sick leave wins over vacation, and vacation over an ordinary report; days
                // without a report use colorIntenseBg. These are theme attributes, resolved to a
                // colour below.
                if (reportedDate != null && reportedDate.isSickLeave()) {
                    color = R.attr.colorCalSickBg;
                } else if (reportedDate != null && reportedDate.isVacation()) {
                    color = R.attr.colorCalVacationBg;
                } else if (reportedDate != null) {
                    color = R.attr.colorCalReportedBg;
                } else {
                    color = R.attr.colorIntenseBg;
                }

                Context context = calendarView.getContext();
                backgroundLayout.setBackgroundTintList(ColorStateList.valueOf(AppUtilsKt.getThemeColor(context, color)));
                LocalDate dayDate = day.getDate();
                TextView dateText = viewHolder.getDateText();
                // Text colour order: today is white, otherwise a holiday is red, otherwise a
                // weekday uses colorOnSurface, and a weekend day is dark grey.
                if (Objects.equals(dayDate, LocalDate.now())) {
                    color = calendarView.getContext().getColor(R.color.white);
                } else if (holidays.contains(dayDate)) {
                    color = calendarView.getContext().getColor(R.color.red);
                } else if (dayDate.getDayOfWeek() != DayOfWeek.SUNDAY && dayDate.getDayOfWeek() != DayOfWeek.SATURDAY) {
                    color = AppUtilsKt.getThemeColor(calendarView.getContext(), R.attr.colorOnSurface);
                } else {
                    color = calendarView.getContext().getColor(R.color.dark_grey);
                }

                dateText.setTextColor(color);
                // Today's date gets a green background, or red if today is a holiday; other days
                // get a transparent one.
                int todayColor = Objects.equals(dayDate, LocalDate.now()) ? (!holidays.contains(dayDate) ? R.color.green : R.color.red) : android.R.color.transparent;

                int todayBgColor = calendarView.getContext().getColor(todayColor);
                dateText.setBackgroundTintList(ColorStateList.valueOf(todayBgColor));
                TextView nonWorkingBadgeView = viewHolder.getNonWorkingBadge();
                int badgeVisibility;
                int badgeBgColor;
                int badgeTextResId;
                // Sick leave takes the badge when both flags are set.
                if ((reportedDate != null && reportedDate.isSickLeave()) || (reportedDate != null && reportedDate.isVacation())) {
                    if (reportedDate.isSickLeave()) {
                        badgeBgColor = R.color.orange;
                        badgeTextResId = R.string.sick_initial;
                    } else {
                        badgeBgColor = R.color.violet;
                        badgeTextResId = R.string.vacation_initial;
                    }

                    nonWorkingBadgeView.setBackgroundTintList(ColorStateList.valueOf(calendarView.getContext().getColor(badgeBgColor)));
                    nonWorkingBadgeView.setText(calendarView.getContext().getString(badgeTextResId));
                    badgeVisibility = View.VISIBLE;
                } else {
                    badgeVisibility = View.INVISIBLE;
                }

                nonWorkingBadgeView.setVisibility(badgeVisibility);
                // In CLICK mode this step is skipped, so the overlay stays hidden from the reset
                // above.
                if (selectionType == SelectionMode.SELECT_ONE || selectionType == SelectionMode.SELECT_MANY) {
                    if (selectedDates.contains(day.getDate())) {
                        viewHolder.getForegroundLayer().setVisibility(View.VISIBLE);
                        int foregroundRes = holidays.contains(day.getDate()) ?
                                R.drawable.bg_calendar_selected_holiday :
                                R.drawable.bg_calendar_selected;
                        viewHolder.getForegroundLayer().setBackground(calendarView.getContext().getDrawable(foregroundRes));
                    } else {
                        viewHolder.getForegroundLayer().setVisibility(View.INVISIBLE);
                    }
                }

                // This runs last, so for a day before startDate or after endDate it replaces the
                // click listener and selection overlay set above. Both bounds are inclusive.
                boolean hasDateRange = startDate != null && endDate != null;
                if (hasDateRange) {
                    LocalDate itemDate = day.getDate();
                    boolean isOutsideRange = itemDate.isBefore(startDate) || itemDate.isAfter(endDate);
                    if (isOutsideRange) {
                        viewHolder.getView().setOnClickListener(DisabledDayClickListener.INSTANCE);
                        viewHolder.getView().setClickable(false);
                        viewHolder.getForegroundLayer().setVisibility(View.VISIBLE);
                        viewHolder.getForegroundLayer().setBackground(calendarView.getContext().getDrawable(R.drawable.bg_rect_round_2_intense_bg_a_60));
                    }
                }
            }
        }

        public DayBinder() {
        }
    }

    public final class MonthHeaderBinder implements MonthHeaderFooterBinder {
        @Override
        public ViewContainer create(View view) {
            return new MonthLegendViewHolder(view);
        }

        @Override
        public void bind(ViewContainer container, CalendarMonth month) {
            MonthLegendViewHolder viewHolder = (MonthLegendViewHolder)container;
            // The tag marks a legend that is already filled, so each container's legend is written
            // once. The tag holds the first month bound to it.
            if (viewHolder.getLegendLayout().getTag() == null) {
                viewHolder.getLegendLayout().setTag(month.getYearMonth());
                LinearLayout legendLayout = viewHolder.getLegendLayout();
                int i = 0;
                Iterator<View> children = ViewGroupKt.iterator(legendLayout);

                while(children.hasNext()) {
                    TextView dayText = (TextView)children.next();
                    int index = i++;
                    // i++ turns negative only after int overflow, which throwIndexOverflow
                    // reports.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }

                    // The legend can have at most seven children, one per daysOfWeek entry; an
                    // eighth would index past the array.
                    DayOfWeek dayOfWeek = daysOfWeek[index];
                    Locale locale = Locale.ENGLISH;
                    // Always English narrow names, uppercased; for example, MONDAY gives "M".
                    String displayName = dayOfWeek.getDisplayName(TextStyle.NARROW, locale);
                    dayText.setText(displayName.toUpperCase(locale));
                }

            }
        }

        public MonthHeaderBinder() {
        }
    }

    public static final class MonthLegendViewHolder extends ViewContainer {
        private final LinearLayout legendLayout;

        public final LinearLayout getLegendLayout() {
            return this.legendLayout;
        }

        public MonthLegendViewHolder(View view) {
            super(view);
            // Looked up once per container and reused on every bind.
            this.legendLayout = view.findViewById(R.id.legendLayout);
        }
    }

    public static final class DayViewHolder extends ViewContainer {
        private final TextView dateText;
        private final ConstraintLayout dayLayout;
        private final ConstraintLayout backgroundLayout;
        private final TextView intHoursText;
        private final TextView extHoursText;
        private final View foregroundLayer;
        private final TextView nonWorkingBadge;

        public final TextView getDateText() {
            return this.dateText;
        }

        public final ConstraintLayout getDayLayout() {
            return this.dayLayout;
        }

        public final ConstraintLayout getBackgroundLayout() {
            return this.backgroundLayout;
        }

        public final TextView getIntHoursText() {
            return this.intHoursText;
        }

        public final TextView getExtHoursText() {
            return this.extHoursText;
        }

        public final View getForegroundLayer() {
            return this.foregroundLayer;
        }

        public final TextView getNonWorkingBadge() {
            return this.nonWorkingBadge;
        }

        public DayViewHolder(View view) {
            super(view);

            // Each view is found by id once here, so bind only reads these fields.
            this.dateText = view.findViewById(R.id.day_date);
            this.dayLayout = view.findViewById(R.id.day_layout);
            this.backgroundLayout = view.findViewById(R.id.day_layout_bg);
            this.intHoursText = view.findViewById(R.id.day_int_hours);
            this.extHoursText = view.findViewById(R.id.day_ext_hours);
            this.foregroundLayer = view.findViewById(R.id.day_foreground_layer);
            this.nonWorkingBadge = view.findViewById(R.id.day_non_working_badge);
        }
    }

}
