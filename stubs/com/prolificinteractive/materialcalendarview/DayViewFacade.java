/*
 * Stand-in for material-calendarview 2.x's (com.prolificinteractive.materialcalendarview, not
 * served at that version) DayViewFacade: collects the spans a decorator gives a day.
 */
package com.prolificinteractive.materialcalendarview;

import java.util.ArrayList;
import java.util.List;

public class DayViewFacade {
    final List<Object> spans = new ArrayList<>();

    public void addSpan(Object span) {
        spans.add(span);
    }
}
