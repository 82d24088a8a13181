/*
 * Loads and draws flow curves for one project, one layer (`layerName`, first its default and later
 * the name from each code-5 `LayerBean` event) and an optional date range. The initial load, each
 * start or end date choice, and each layer event all call `getLiuliangByPosition`. That method
 * builds the time query, asks the view model, and turns the returned lists into charts. It gives
 * one `LineDataSet` per point id. It merges all values in time order so that values with the same
 * time share one x index, and it maps x back to that time for the axis labels. Rotating to
 * landscape hides the date pickers.
 */
package com.valsazo.yyx.feature.manage.generaltable.flowchart;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.data.bean.NewProjectBean;
import com.valsazo.yyx.databinding.FragmentFlowChartBinding;
import com.valsazo.yyx.feature.manage.generaltable.bean.LayerBean;
import com.valsazo.yyx.feature.project.pointsdetail.pointchart.bean.PointValueBean;
import com.valsazo.yyx.http.rx.RxBus;
import com.valsazo.yyx.utils.ChartUtil;
import com.lanlevio.appframework.base.BaseFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlowChartFragment extends BaseFragment<FlowChartViewModel, FragmentFlowChartBinding> {
    /**
     * Sent as the position argument of the request; replaced by the name from each layer event.
     */
    private String layerName = "第一层";
    /**
     * Text of the date picker, or null when no date is chosen; null leaves that end of the range
     * open.
     */
    private String startDate;
    private String endDate;
    private List<Integer> colors = new ArrayList<>();
    /**
     * Read from the arguments in `onCreate`; while null, no request is made.
     */
    private NewProjectBean mProject;

    public static FlowChartFragment newInstance(NewProjectBean projectBean) {
        FlowChartFragment fragment = new FlowChartFragment();
        Bundle args = new Bundle();
        args.putSerializable(Constants.PROJECT, projectBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The type check means a missing or different argument leaves `mProject` null.
            if (getArguments().getSerializable(Constants.PROJECT) instanceof NewProjectBean)
                mProject = (NewProjectBean) getArguments().getSerializable(Constants.PROJECT);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initColors();
        initRxBus();
        // The first load runs after the views and the palette are ready, with the default layer
        // and no date range.
        getLiuliangByPosition();
    }

    private void initView() {
        bindingView.startTime.setChooseDateListener(date -> {
            if (date != null) {
                // The bound comes from the picker's displayed text, not from the date object, so
                // the query uses the text exactly as shown.
                startDate = bindingView.startTime.getText().toString();
            } else {
                startDate = null;
            }
            // The dialog is dismissed in the request's observer on every outcome.
            showProgressDialog();
            getLiuliangByPosition();
        });
        bindingView.endTime.setChooseDateListener(date -> {
            if (date != null) {
                endDate = bindingView.endTime.getText().toString();
            } else {
                endDate = null;
            }
            showProgressDialog();
            getLiuliangByPosition();
        });

        FlowChartMarkerView markerView = new FlowChartMarkerView(getContext(), R.layout.custom_marker_view);
        ChartUtil.initLineChart(bindingView.chart, markerView, "流量曲线");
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
                .subscribe(layerBean -> {
                    // The layer name is stored before reloading, so later date changes keep
                    // querying this layer.
                    layerName = layerBean.getName();
                    showLoading();
                    getLiuliangByPosition();
                }));
    }

    private void getLiuliangByPosition() {
        if (mProject == null) {
            return;
        }
        String time_query;
        // With start A and no end, the query is "data_time:[A TO *]"; with neither date, an empty
        // string is sent.
        if (startDate == null && endDate == null) {
            time_query = "";
        } else {
            time_query = "data_time:[" +
                    (startDate == null ? "*" : startDate) + " TO " +
                    (endDate == null ? "*" : endDate) + "]";
        }
        viewModel.getLiuliangByPosition(mProject.getId(), time_query, layerName)
                .observe(getViewLifecycleOwner(), list -> {
                    // A null list stands for a failed request or an unsuccessful response, and
                    // shows the no-data text.
                    if (list == null) {
                        bindingView.chart.setVisibility(View.INVISIBLE);
                        bindingView.tvNoData.setVisibility(View.VISIBLE);
                        showContentView();
                        dismissProgressDialog();
                        return;
                    }
                    List<PointValueBean> pointValueBeans = new ArrayList<>();
                    List<String> xValue = new ArrayList<>();

                    LineData lineData = new LineData();
                    Map<String, LineDataSet> lineDataSets = new HashMap<>();
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        List<PointValueBean> valueBeanList = list.get(i);
                        // Empty lists are skipped, but `i` still advances, so each series keeps
                        // the colour index of its position in the response.
                        if (valueBeanList == null || valueBeanList.size() <= 0) {
                            continue;
                        }
                        String pointId = valueBeanList.get(0).getPoint_id();
                        LineDataSet lineDataSet = ChartUtil.createLineSet(i, colors);

                        pointValueBeans.addAll(valueBeanList);
                        // Each list is keyed by the point id of its first value. If two lists
                        // share an id, the later set replaces the earlier one, and all values with
                        // that id go into the remaining set.
                        lineDataSets.put(pointId, lineDataSet);
                    }

                    // Sorted by string comparison of `data_time`, so the values of all points
                    // interleave in the text order of their times.
                    Collections.sort(pointValueBeans, (target, source) -> target.getData_time().compareTo(source.getData_time()));

                    // Values sharing a data_time share one x index
                    int dataSize = pointValueBeans.size();
                    // Starts as null so that the first value never matches and always opens x
                    // index 0.
                    String data_time = null;
                    int x_index = 0;
                    for (int i = 0; i < dataSize; i++) {
                        PointValueBean pointValueBean = pointValueBeans.get(i);

                        LineDataSet lineDataSet = lineDataSets.get(pointValueBean.getPoint_id());
                        Entry entry = new Entry();
                        entry.setY(pointValueBean.getData1());
                        entry.setData(pointValueBean);

                        // Sorted times t1, t1, t2 give x values 0, 0, 1 and labels [t1, t2]. A new
                        // time moves x on by one, except for the very first value.
                        if (pointValueBean.getData_time().equals(data_time)) {
                            entry.setX(x_index);
                        } else {
                            if (i != 0)
                                x_index++;
                            entry.setX(x_index);
                            data_time = pointValueBean.getData_time();
                            xValue.add(data_time);
                        }
                        // A value whose point id is not a key in the map still takes an x slot and
                        // a label, but no set receives it.
                        if (lineDataSet != null)
                            lineDataSet.addEntry(entry);
                    }

                    Collection<LineDataSet> lineDataSetCollection = lineDataSets.values();

                    // When no list had any values, the no-data text is shown instead of an empty
                    // chart.
                    if (lineDataSetCollection.size() > 0) {
                        for (LineDataSet lineDataSet : lineDataSetCollection) {
                            lineData.addDataSet(lineDataSet);
                        }

                        XAxis xAxis = bindingView.chart.getXAxis();
                        YAxis yAxis = bindingView.chart.getAxisLeft();

                        int xValueSize = xValue.size();
                        xAxis.setValueFormatter(new ValueFormatter() {
                            @Override
                            public String getFormattedValue(float value) {
                                // Clamps x into the label list: with 3 distinct times, 5.0 reads
                                // the last time and -2.0 reads the first.
                                if (xValueSize > 0) {
                                    int index = (int) value;
                                    index = Math.max(index, 0);
                                    index = Math.min(index, xValueSize - 1);
                                    String data_time = xValue.get(index);
                                    return data_time;
                                } else {
                                    return "";
                                }
                            }
                        });
                        bindingView.chart.setVisibility(View.VISIBLE);
                        bindingView.tvNoData.setVisibility(View.GONE);

                        // Clearing, refitting and resetting the axis bounds drop the previous
                        // data, zoom and padding before the new data sets the range.
                        bindingView.chart.clear();

                        bindingView.chart.fitScreen();
                        yAxis.resetAxisMaximum();
                        yAxis.resetAxisMinimum();

                        bindingView.chart.setData(lineData);
                        float max = bindingView.chart.getYMax();
                        float min = bindingView.chart.getYMin();
                        float range = max - min;
                        // Same padding as the data chart: values 10..30 get an axis of -10..50,
                        // and a flat value v gets v-1..v+1.
                        if (range == 0) {
                            yAxis.setAxisMaximum(max + 1);
                            yAxis.setAxisMinimum(min - 1);
                        } else {
                            yAxis.setAxisMaximum(max + range);
                            yAxis.setAxisMinimum(min - range);
                        }
                    } else {
                        bindingView.chart.setVisibility(View.INVISIBLE);
                        bindingView.tvNoData.setVisibility(View.VISIBLE);
                    }
                    // Both the chart branch and the empty branch end by showing the content and
                    // closing the progress dialog.
                    showContentView();
                    dismissProgressDialog();
                });
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the date row to leave the height to the chart; portrait shows it again,
        // and any other orientation value changes nothing.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            bindingView.dateLayout.setVisibility(View.GONE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            bindingView.dateLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int setContent() {
        return R.layout.fragment_flow_chart;
    }
}
