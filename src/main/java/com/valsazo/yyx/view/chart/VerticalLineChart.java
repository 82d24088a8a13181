package com.valsazo.yyx.view.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

/**
 * The line chart of depth profiles (inclinometers), laid out in its own layout of the relation
 * list; it draws as a LineChart.
 */
public class VerticalLineChart extends LineChart {

    public VerticalLineChart(Context context) {
        super(context);
    }

    public VerticalLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
