/* Stand-in for MPAndroidChart's CombinedChart (not served): line and scatter data in one chart. */
package com.github.mikephil.charting.charts;

import android.content.Context;

import com.github.mikephil.charting.data.CombinedData;

public class CombinedChart extends BarLineChartBase<CombinedData> {

    public enum DrawOrder { LINE, SCATTER }

    public CombinedChart(Context context) {
        super(context);
    }
}
