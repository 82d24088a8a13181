/*
 * Turns a bus-delivered list of single-series line chart items into one combined chart per measure
 * point. A QueryBean event stores the selected points and shows a loading or empty state. A later
 * Bundle event carries the items: for each point, up to ten matching items are merged into a chart
 * with one coloured series per item key. Entries are sorted by their time string and placed on a
 * shared integer x axis, and the labels are kept alongside. The finished charts fill a list shared
 * with the ListView adapter.
 */
package com.valsazo.yyx.feature.monitor.multiplepointchart;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.FragmentMultipleFactorChartBinding;
import com.valsazo.yyx.feature.home.alert.detail.bean.QueryBean;
import com.valsazo.yyx.feature.project.pointsdetail.bean.NewPointBean;
import com.valsazo.yyx.http.rx.RxBus;
import com.valsazo.yyx.view.ChartItem;
import com.valsazo.yyx.view.LineChartItem;
import com.valsazo.yyx.view.MultiLineChartItem;
import com.lanlevio.appframework.base.BaseFragment;
import com.lanlevio.appframework.viewmodel.NoViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * description: 单测点查询--chartList集合
 */
public class MultipleFactorChartFragment extends BaseFragment<NoViewModel, FragmentMultipleFactorChartBinding> {
    /**
     * Reads chartList as its backing list, so changing chartList and calling notifyDataSetChanged
     * refreshes the ListView.
     */
    private ChartDataAdapter mAdapter;
    private List<ChartItem> chartList = new ArrayList<>();
    /**
     * The palette is filled once in onActivityCreated and read by createSet through an index.
     */
    private List<Integer> colors = new ArrayList<>();
    /**
     * Set by the latest QueryBean event; showChart builds nothing while this is null.
     */
    private List<NewPointBean> points;

    public static MultipleFactorChartFragment newInstance() {
        return new MultipleFactorChartFragment();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_multiple_factor_chart;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The adapter and colours are set up before the subscriptions, so a bus event never sees a
        // null adapter or an empty palette.
        super.onActivityCreated(savedInstanceState);
        initView();
        initColors();
        initRxBus();
        showContentView();
    }

    private void initView() {
        mAdapter = new ChartDataAdapter(getContext(), chartList);
        bindingView.lv.setAdapter(mAdapter);
    }

    /**
     * 配色方案
     */
    private void initColors() {
        for (int c : ColorTemplate.JOYFUL_COLORS) {
            colors.add(c);
        }

        for (int c : ColorTemplate.COLORFUL_COLORS) {
            colors.add(c);
        }

        for (int c : ColorTemplate.PASTEL_COLORS) {
            colors.add(c);
        }

        for (int c : ColorTemplate.VORDIPLOM_COLORS) {
            colors.add(c);
        }
        for (int c : ColorTemplate.LIBERTY_COLORS) {
            colors.add(c);
        }
    }

    /**
     * Event 0 carries the query and points, and event 1 carries a Bundle with the chart items;
     * points must arrive first, or showChart has nothing to group by.
     */
    private void initRxBus() {
        addSubscription(
                RxBus.getDefault().toObservable(0, QueryBean.class)
                        .subscribe(searchModel -> {
                            showLoading(searchModel);
                        })
        );
        addSubscription(
                RxBus.getDefault().toObservable(1, Bundle.class)
                        .subscribe(searchModel -> {
                            showChart(searchModel);
                        })
        );
    }

    /**
     * Saves the points for the next showChart, then shows loading for a non-empty query and the
     * no-data state for an empty or null one.
     */
    private void showLoading(QueryBean queryBean) {
        points = queryBean.getPoints();
        if(!TextUtils.isEmpty(queryBean.getQuery())){
            showLoading();
        }else{
            showNoData();
        }
    }


    /**
     * Rebuilds chartList completely from the Bundle's "chartList" items, one combined chart per
     * stored point.
     */
    private void showChart(Bundle bundle) {
        chartList.clear();
        ArrayList<ChartItem> chartItems = (ArrayList<ChartItem>) bundle.getSerializable("chartList");


        // The null check on the items is repeated inside the loop, so a missing or empty list
        // yields no charts but still refreshes the view.
        if(points != null){
//            单测点 需拿测点循环 当日期相同时  用lineChartItem的set集合一个个add entry 然后依次对set集合加入lineChartItem
            for(NewPointBean pointBean : points){

                if (chartItems != null && chartItems.size()>0) {
                    List<Entry> chartEntries = new ArrayList<>();
                    List<String> times = new ArrayList<>();
                    LineData chartData = new LineData();
                    Map<String, LineDataSet> dataSetMap = new LinkedHashMap<>();
                    // index counts matched items for this point; it picks the palette colour and
                    // stops the loop at 10 series.
                    int index = 0;
                    String pointName ="";
                    for (Object object : chartItems) {
                        if(!(object instanceof LineChartItem)){
                            continue;
                        }
                        // Keeps only line items whose point id equals this point's id.
                        if (!pointBean.getId().equals(((LineChartItem)object).getPointId())) {
                            continue;
                        }
                        index++;
                        // Takes every entry of data set 0 of the item's LineData.
                        List<Entry> entries = ((LineDataSet)((LineData) ((LineChartItem) object).getData()).getDataSetByIndex(0)).getValues();
                        chartEntries.addAll(entries);
                        // Items with the same phy id share one map key; a later one replaces the
                        // earlier set, but its entries are still gathered.
                        dataSetMap.put(((LineChartItem) object).getPhyId(), createSet(index));
                        pointName = ((LineChartItem) object).getPointName();
                        // Caps each chart at ten merged items.
                        if (index>=10){
                            break;
                        }
                    }

                    // 按时间排序
                    Collections.sort(chartEntries, (o1, o2) -> {
                        // Orders by element 0 of each entry's data list. This is a string
                        // comparison, so it is chronological only when the time strings sort in
                        // time order.
                        List<String> o3= (List<String>) o1.getData();
                        List<String> o4= (List<String>) o2.getData();
                        return o3.get(0).compareTo(o4.get(0));
                    });
                    // Gives equal time strings the same x and each new time the next x. Times A,
                    // A, B give x values 0, 0, 1 and a times list of [A, B], so times.get(x) is
                    // the label for x.
                    int size = chartEntries.size();
                    String preX = null;
                    int preXindex = 0;
                    for(int iii=0;iii<size;iii++){
                        // The entry is copied, so the source items keep their own x values.
                        Entry entry = chartEntries.get(iii).copy();
                        List<String> model = (List<String>)entry.getData();
                        // Element 4 of the data list selects the series; it should hold the same
                        // id used as the map key.
                        LineDataSet dataSet = dataSetMap.get( model.get(4));
                        if (((List<String>) entry.getData()).get(0).equals(preX)) {
                            entry.setX(preXindex);
                        }else{
                            // x is not increased for the first entry, so the axis starts at 0.
                            if(iii!=0){
                                preXindex++;
                            }
                            entry.setX(preXindex);
                            preX = ((List<String>) entry.getData()).get(0);
                            times.add(preX);
                        }

                        // Entries whose key has no series are dropped, though their time still
                        // counts toward x and times.
                        if(dataSet != null){
                            dataSet.addEntry(entry);
                        }

                    }
                    // The LinkedHashMap gives the series in the order the items were matched.
                    Collection<LineDataSet> set = dataSetMap.values();
                    if(set.size()>0){
                        for (LineDataSet lineDataSet : set){
                            chartData.addDataSet(lineDataSet);
                        }
                        // The chart is named after the last matched item's point name.
                        MultiLineChartItem chartItem = new MultiLineChartItem(chartData, getContext());
                        chartItem.setPointName(pointName);
                        chartItem.setTimes(times);
                        chartList.add(chartItem);
                    }

                }

            }

        }
        // Refreshes the list once after all points, including when chartList ends up empty.
        mAdapter.notifyDataSetChanged();
        showContentView();

    }


    /**
     * Creates an empty, styled series.
     */
    private LineDataSet createSet(int dataIndex) {
        LineDataSet set = new LineDataSet(null, "");
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set.setDrawIcons(false);

        // The first series uses index 1, so palette entry 0 is never used. An index past the
        // palette keeps the library's default colour.
        if (dataIndex < colors.size()) {
            set.setColor(colors.get(dataIndex));
        }
        set.setLineWidth(1f);
        set.setDrawCircles(false);
        set.setDrawValues(false);
        // Draws the highlight as dashes of 10 with gaps of 5 and phase 0, vertical only.
        set.enableDashedHighlightLine(10, 5, 0);
        set.setHighLightColor(getResources().getColor(R.color.colorTheme));
        set.setDrawHorizontalHighlightIndicator(false);
        set.setDrawFilled(false);
        return set;
    }

    /**
     * adapter that lets each chart item build its own view
     */
    private class ChartDataAdapter extends ArrayAdapter<ChartItem> {

        ChartDataAdapter(Context context, List<ChartItem> objects) {
            super(context, 0, objects);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // The row view is built by the ChartItem itself from the position, convertView and
            // context; parent is not passed on.
            return getItem(position).getView(position, convertView, getContext());
        }
    }
}
