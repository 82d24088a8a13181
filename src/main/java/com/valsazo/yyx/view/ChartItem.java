package com.valsazo.yyx.view;

import android.content.Context;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of a list of charts: it holds its chart data and builds, or reuses, its own view.
 */
public abstract class ChartItem {

    protected ChartData<?> mChartData;

    public ChartItem(ChartData<?> cd) {
        this.mChartData = cd;
    }

    public ChartData<?> getData() {
        return mChartData;
    }

    public abstract int getItemType();

    public abstract View getView(int position, View convertView, Context c);

    /**
     * Puts the line data into a chart that may be recycled from another row: zoom and axis limits
     * are reset, and the x label at x = i is times[i].
     */
    protected void show(LineChart chart, List<String> times) {
        chart.clear();
        chart.fitScreen();
        chart.getAxisLeft().resetAxisMaximum();
        chart.getAxisLeft().resetAxisMinimum();
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int i = (int) value;
                return times != null && i >= 0 && i < times.size() ? times.get(i) : "";
            }
        });
        chart.setData((LineData) mChartData);
    }

    /**
     * The times of the rows [time, value, flag, ...] that the entries of the first data set carry,
     * in x order.
     */
    protected List<String> rowTimes() {
        List<String> times = new ArrayList<>();
        LineData data = (LineData) mChartData;
        if (data != null && !data.getDataSets().isEmpty()) {
            for (Entry e : ((LineDataSet) data.getDataSetByIndex(0)).getValues()) {
                times.add(e.getData() instanceof List ? String.valueOf(((List<?>) e.getData()).get(0)) : "");
            }
        }
        return times;
    }
}
