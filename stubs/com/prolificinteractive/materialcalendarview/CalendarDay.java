/*
 * Stand-in for material-calendarview 2.x's (com.prolificinteractive.materialcalendarview, not
 * served at that version) CalendarDay: one day, held as a threetenbp LocalDate.
 */
package com.prolificinteractive.materialcalendarview;

import org.threeten.bp.LocalDate;

public final class CalendarDay {
    private final LocalDate date;

    private CalendarDay(LocalDate date) {
        this.date = date;
    }

    public static CalendarDay from(LocalDate date) {
        return date == null ? null : new CalendarDay(date);
    }

    public LocalDate getDate() {
        return date;
    }
}
