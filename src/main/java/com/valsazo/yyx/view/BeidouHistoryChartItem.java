/*
 * Builds one list row that charts line data against a list of time labels. A caller sets the name,
 * unit and times, and then getView inflates or rebinds the line-chart row layout. It sets up the
 * chart with a marker and a "name(unit)" title, turns the legend on, and hands the data and times
 * to ChartItem.show. The setters must run before the row is bound, because getView reads the
 * fields on every bind.
 */
package com.valsazo.yyx.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.github.mikephil.charting.data.LineData;
import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.ListItemLinechartBinding;
import com.valsazo.yyx.feature.monitor.beidouchart.BeidouMarkerView;
import com.valsazo.yyx.utils.ChartUtil;

import java.util.List;

/**
 * One direction of a Beidou point's history: its raw and processed curves, with the given times
 * as x labels.
 */
public class BeidouHistoryChartItem extends ChartItem {

    private final Context mContext;
    private String name;
    private String unit;
    private List<String> times;

    public BeidouHistoryChartItem(LineData cd, Context c) {
        super(cd);
        this.mContext = c;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setTimes(List<String> times) {
        this.times = times;
    }

    @Override
    public int getItemType() {
        // LineChartItem also returns 0, so a list holding both kinds treats them as one view type
        // and may hand one kind's recycled view to the other.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, Context c) {
        ListItemLinechartBinding binding = convertView == null
                ? ListItemLinechartBinding.inflate(LayoutInflater.from(c))
                : ListItemLinechartBinding.bind(convertView);
        // With name "X" and unit "mm" the title is "X(mm)"; a field that was never set prints as
        // "null".
        ChartUtil.initLineChart(binding.chart, new BeidouMarkerView(mContext, R.layout.custom_marker_view),
                String.format("%s(%s)", name, unit));
        binding.chart.getLegend().setEnabled(true);
        // The times list is used as given: the x label at x = i is times[i], and any x outside the
        // list shows an empty label.
        show(binding.chart, times);
        return binding.getRoot();
    }
}
