// Stand-in for kizitonwose CalendarView's CalendarMonth (library not served here): the month a page shows.
package com.kizitonwose.calendarview.model;

import java.time.YearMonth;

public final class CalendarMonth {
    private final YearMonth yearMonth;

    public CalendarMonth(YearMonth yearMonth) {
        this.yearMonth = yearMonth;
    }

    public YearMonth getYearMonth() {
        return yearMonth;
    }
}
