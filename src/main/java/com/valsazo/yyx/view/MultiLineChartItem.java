/*
 * Renders one multi-line chart row in a list. getView reuses a view that carries a holder tag and
 * picks a marker and title, depending on whether a point name was set. It then installs an x-axis
 * formatter that turns indices into entries of times, loads the chart data given to the
 * constructor and pads the y-axis around it. The setters feed the title and labels, so they take
 * effect only if called before getView.
 */
package com.valsazo.yyx.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.valsazo.yyx.R;
import com.valsazo.yyx.feature.monitor.multiplepointchart.MultiFactorMarkerView;
import com.valsazo.yyx.feature.monitor.multiplepointchart.MultiPointMarkerView;
import com.valsazo.yyx.utils.ChartUtil;

import java.util.List;

public class MultiLineChartItem extends ChartItem {

    /**
     * Labels indexed by x position. The formatter reads this field when it draws, but it bounds
     * the index by the size captured during the last getView call.
     */
    private List<String> times;

    private Context mContext;

    private String pointName;
    private String phyName;
    private String unit;

    public MultiLineChartItem(ChartData<?> cd, Context c) {
        super(cd);
        this.mContext = c;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setPhyName(String phyName) {
        this.phyName = phyName;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setTimes(List<String> times) {
        this.times = times;
    }

    @Override
    public int getItemType() {
        // Fixed view-type id for this row. Recycled views are expected to carry this layout's
        // ViewHolder tag, as the cast on the reuse path assumes.
        return 1;
    }

    @Override
    public View getView(int position, View convertView, Context c) {
        ViewHolder holder;
        // Inflates and looks up the chart only once; a recycled view gets its chart back from the
        // tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(c).inflate(
                    R.layout.list_item_multi_linechart, null);
            holder.chart = convertView.findViewById(R.id.chart);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MarkerView markerView;
        String title;
        // With no point name the title names the physical quantity and its unit. Otherwise it
        // names the point and shows no unit.
        if (TextUtils.isEmpty(pointName)) {
            markerView = new MultiPointMarkerView(mContext, R.layout.custom_marker_view);
            title = phyName + "过程曲线(" + unit + ")";
        } else {
            markerView = new MultiFactorMarkerView(mContext, R.layout.custom_marker_view);
            title = pointName + "过程曲线";
        }
        ChartUtil.initLineChart(holder.chart, markerView, title);

        int size = 0;
        if (times != null) {
            size = times.size();
        }
        // The anonymous formatter can only capture an effectively final copy of size.
        int finalSize = size;
        XAxis xAxis = holder.chart.getXAxis();
        YAxis leftAxis = holder.chart.getAxisLeft();
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (finalSize > 0) {
                    // Truncates and clamps into range. With 10 times, -2.5 becomes 0, 3.7 becomes
                    // 3 and 12 becomes 9.
                    int index = Math.max((int) value, 0);
                    index = Math.min(index, finalSize - 1);
                    return times.get(index);
                } else {
                    return "";
                }
            }
        });

        // A recycled chart may still hold an earlier zoom and fixed axis limits, so it is reset
        // before the new data is set.
        holder.chart.clear();
        holder.chart.fitScreen();
        leftAxis.resetAxisMaximum();
        leftAxis.resetAxisMinimum();

        holder.chart.setData((LineData) mChartData);
        float yMax = holder.chart.getYMax();
        float yMin = holder.chart.getYMin();
        float span = yMax - yMin;
        // Pads by a full span on each side, so data 10..20 gets an axis of 0..30. Flat data at 5
        // gets 4..6 instead of a zero-height axis.
        if (span == 0) {
            leftAxis.setAxisMaximum(yMax + 1);
            leftAxis.setAxisMinimum(yMin - 1);
        } else {
            leftAxis.setAxisMaximum(yMax + span);
            leftAxis.setAxisMinimum(yMin - span);
        }

        return convertView;
    }

    private static class ViewHolder {
        LineChart chart;
    }
}
