/*
 * Stand-in for SmartTable's (com.bin.david.form, not served) FontStyle: the text size shared by
 * every table.
 */
package com.bin.david.form.data.style;

public class FontStyle {
    private static int defaultTextSize;

    /** Text size in pixels for every table; 0 leaves the tables at their own default. */
    public static void setDefaultTextSize(int size) {
        defaultTextSize = size;
    }

    public static int getDefaultTextSize() {
        return defaultTextSize;
    }
}
