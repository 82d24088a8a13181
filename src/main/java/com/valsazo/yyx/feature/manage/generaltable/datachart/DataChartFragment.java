/*
 * Draws a line chart from table data that arrives over RxBus rather than from its own requests. A
 * `LayerBean` event posted under code 5 only switches the screen to its loading state, and a
 * `TableBean` posted under code 6 goes to `showChart`. `showChart` maps x positions to the first
 * cell of each row, resets the chart, and hands the table and the shared palette to the view
 * model. It then draws the `LineData` that comes back on the LiveData. The palette is filled in
 * `onActivityCreated` before the subscriptions are added, so every chart built from an event gets
 * the full list.
 */
package com.valsazo.yyx.feature.manage.generaltable.datachart;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.FragmentDataChartBinding;
import com.valsazo.yyx.feature.manage.generaltable.bean.LayerBean;
import com.valsazo.yyx.feature.manage.generaltable.table.bean.TableBean;
import com.valsazo.yyx.http.rx.RxBus;
import com.valsazo.yyx.utils.ChartUtil;
import com.lanlevio.appframework.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class DataChartFragment extends BaseFragment<DataChartViewModel, FragmentDataChartBinding> {
    /**
     * Palette made by joining five `ColorTemplate` arrays in a fixed order; it is filled once and
     * passed to the view model for each new chart.
     */
    private List<Integer> colors = new ArrayList<>();

    public static DataChartFragment newInstance() {
        return new DataChartFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initColors();
        // Subscriptions are registered through `addSubscription` so the base fragment holds them
        // alongside the fragment.
        initRxBus();
    }

    private void initView() {
        DataChartMarkerView markerView = new DataChartMarkerView(getContext(), R.layout.custom_marker_view);
        ChartUtil.initLineChart(bindingView.chart, markerView, "温度控制曲线");
    }

    private void initColors() {
        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);
    }

    private void initRxBus() {
        addSubscription(RxBus.getDefault().toObservable(5, LayerBean.class)
                .subscribe(layerBean -> showLoading()));

        addSubscription(RxBus.getDefault().toObservable(6, TableBean.class)
                .subscribe(this::showChart));
    }

    private void showChart(TableBean tableBean) {
        // A missing table or a missing row list shows the no-data state and leaves the previous
        // chart as it was.
        if (tableBean == null || tableBean.getDataList() == null) {
            showNoData();
            return;
        }
        List<List<String>> dataBeans = tableBean.getDataList();
        XAxis xAxis = bindingView.chart.getXAxis();
        YAxis yAxis = bindingView.chart.getAxisLeft();

        // Captured once so the formatter below keeps using this table's row count even after a
        // later table arrives.
        int size = dataBeans != null ? dataBeans.size() : 0;
        // The first column of each row holds the x-axis label
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The x value is a row index, clamped into range: with 5 rows, 7.0 reads row 4 and
                // -1.0 reads row 0; a null or empty row gives an empty label.
                if (size > 0) {
                    int index = (int) value;
                    index = Math.max(index, 0);
                    index = Math.min(index, size - 1);
                    List<String> dataBean = dataBeans.get(index);
                    return dataBean == null || dataBean.isEmpty() ? "" : dataBean.get(0);
                } else {
                    return "";
                }
            }
        });
        // Clearing and refitting drops old data and zoom, and resetting the left axis bounds
        // removes the padding set for the previous table before the new data is measured.
        bindingView.chart.clear();
        bindingView.chart.fitScreen();
        yAxis.resetAxisMaximum();
        yAxis.resetAxisMinimum();

        // Each call returns a fresh LiveData, so every table adds its own observer tied to this
        // fragment.
        viewModel.dealData(tableBean, colors).observe(this, lineData -> {
            bindingView.chart.setData(lineData);
            float max = bindingView.chart.getYMax();
            float min = bindingView.chart.getYMin();
            float range = max - min;
            // Pads by one full range each way so the lines sit in the middle third: values 10..30
            // give an axis of -10..50. A flat series such as all 25 gets a fixed margin of 1,
            // giving 24..26.
            if (range == 0) {
                yAxis.setAxisMaximum(max + 1);
                yAxis.setAxisMinimum(min - 1);
            } else {
                yAxis.setAxisMaximum(max + range);
                yAxis.setAxisMinimum(min - range);
            }
            bindingView.chart.invalidate();
            showContentView();
        });
    }

    @Override
    public int setContent() {
        return R.layout.fragment_data_chart;
    }
}
