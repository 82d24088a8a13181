/*
 * Stand-in for material-calendarview 2.x's (com.prolificinteractive.materialcalendarview, not
 * served at that version) DotSpan: a dot of a radius and colour under a day.
 */
package com.prolificinteractive.materialcalendarview.spans;

public class DotSpan {
    public final float radius;
    public final int color;

    public DotSpan(float radius, int color) {
        this.radius = radius;
        this.color = color;
    }
}
