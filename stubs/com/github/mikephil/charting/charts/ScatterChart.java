/* Stand-in for MPAndroidChart's ScatterChart (not served). */
package com.github.mikephil.charting.charts;

import android.content.Context;

import com.github.mikephil.charting.data.ScatterData;

public class ScatterChart extends BarLineChartBase<ScatterData> {

    /**
     * Only two of the library's shapes, which has more.
     */
    public enum ScatterShape { SQUARE, CIRCLE }

    public ScatterChart(Context context) {
        super(context);
    }
}
