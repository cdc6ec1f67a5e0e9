// Stand-in for kizitonwose CalendarView's CalendarDay (library not served here): a day cell's date and its owner month.
package com.kizitonwose.calendarview.model;

import java.time.LocalDate;
import java.util.Objects;

public final class CalendarDay {
    private final LocalDate date;
    private final DayOwner owner;

    public CalendarDay(LocalDate date, DayOwner owner) {
        this.date = date;
        this.owner = owner;
    }

    public LocalDate getDate() {
        return date;
    }

    public DayOwner getOwner() {
        return owner;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CalendarDay)) {
            return false;
        }
        CalendarDay day = (CalendarDay) other;
        return date.equals(day.date) && owner == day.owner;
    }

    @Override
    public int hashCode() {
        return Objects.hash(date, owner);
    }
}
