/*
 * Stand-in for material-calendarview 2.x's (com.prolificinteractive.materialcalendarview, not
 * served at that version) DayViewDecorator: picks the days to decorate and decorates them.
 */
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
