/*
 * Builds the list row for the curve of one physical quantity of one point. The point and quantity
 * ids and names are held for callers, and phyName and unit make the chart title. On each bind
 * getView inflates or rebinds the shared line-chart layout and sets up the chart with a marker. It
 * then passes the data to ChartItem.show, with the x labels taken from the time in each entry's
 * row.
 */
package com.valsazo.yyx.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.github.mikephil.charting.data.LineData;
import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.ListItemLinechartBinding;
import com.valsazo.yyx.feature.project.pointsdetail.pointchart.MyMarkerView;
import com.valsazo.yyx.utils.ChartUtil;

/**
 * The curve of one physical quantity of one point. Its entries carry their row [time, value,
 * flag, ...], and the x labels are those times.
 */
public class LineChartItem extends ChartItem {

    private final Context mContext;
    private String pointId;
    private String pointName;
    private String phyId;
    private String phyName;
    private String unit;

    public LineChartItem(LineData cd, Context c) {
        super(cd);
        this.mContext = c;
    }

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getPhyId() {
        return phyId;
    }

    public void setPhyId(String phyId) {
        this.phyId = phyId;
    }

    public void setPhyName(String phyName) {
        this.phyName = phyName;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public int getItemType() {
        // Shares view type 0 with BeidouHistoryChartItem, so recycled views of either kind can
        // come back here; show resets zoom and axis limits for that reason.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, Context c) {
        ListItemLinechartBinding binding = convertView == null
                ? ListItemLinechartBinding.inflate(LayoutInflater.from(c))
                : ListItemLinechartBinding.bind(convertView);
        // With phyName "位移" and unit "mm" the title is "位移过程曲线(mm)"; unset fields print as "null".
        ChartUtil.initLineChart(binding.chart, new MyMarkerView(mContext, R.layout.custom_marker_view),
                String.format("%s过程曲线(%s)", phyName, unit));
        // Labels are rebuilt on every bind from the first data set: an entry whose data is the
        // list ["2024-05-01 08:00", 1.2, 0] gives the label "2024-05-01 08:00", and one without
        // list data gives "".
        show(binding.chart, rowTimes());
        return binding.getRoot();
    }
}
