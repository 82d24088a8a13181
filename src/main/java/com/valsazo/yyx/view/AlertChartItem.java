package com.valsazo.yyx.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.github.mikephil.charting.data.ChartData;
import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.ListItemAlertchartBinding;
import com.valsazo.yyx.feature.home.alert.bean.AlertLevelBean;
import com.valsazo.yyx.feature.home.alert.bean.AlertRuleDetailBean;
import com.valsazo.yyx.feature.project.pointsdetail.pointchart.MyMarkerView;
import com.valsazo.yyx.utils.ChartUtil;

/**
 * The curve of one physical quantity, with the alert rule's thresholds drawn in the level's
 * colour when both are set. Entries carry their rows [time, value, flag, ...].
 */
public class AlertChartItem extends ChartItem {

    private final Context mContext;
    private String phyName;
    private String unit;
    private AlertRuleDetailBean alertRuleDetailBean;
    private AlertLevelBean alertLevelBean;

    public AlertChartItem(ChartData<?> cd, Context c) {
        super(cd);
        this.mContext = c;
    }

    public void setPhyName(String phyName) {
        this.phyName = phyName;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setAlertRuleDetailBean(AlertRuleDetailBean alertRuleDetailBean) {
        this.alertRuleDetailBean = alertRuleDetailBean;
    }

    public void setAlertLevelBean(AlertLevelBean alertLevelBean) {
        this.alertLevelBean = alertLevelBean;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, Context c) {
        ListItemAlertchartBinding binding = convertView == null
                ? ListItemAlertchartBinding.inflate(LayoutInflater.from(c))
                : ListItemAlertchartBinding.bind(convertView);
        ChartUtil.initLineChart(binding.chart, new MyMarkerView(mContext, R.layout.custom_marker_view),
                String.format("%s过程曲线(%s)", phyName, unit));
        show(binding.chart, rowTimes());
        binding.chart.getAxisLeft().removeAllLimitLines();
        if (alertRuleDetailBean != null && alertLevelBean != null) {
            ChartUtil.setLimitLines(binding.chart, alertRuleDetailBean, alertLevelBean);
        }
        return binding.getRoot();
    }
}
