/* Stand-in for MPAndroidChart's ValueFormatter (not served): turns values into label text. */
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public abstract class ValueFormatter {

    // Six decimals, so the fine granularities the charts set (0.000001) still give distinct labels.
    private final DecimalFormat format = new DecimalFormat("#,##0.######");

    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
