/*
 * Listens on RxBus code 0 for a QueryBean, keeps a deep copy and fetches point results through
 * PointChartModel, turning each line of each point into a LineChartItem shown in the list view.
 * After a non-empty fetch it publishes the distinct physical quantities and the chart items on
 * RxBus code 1; with no query, no data or an error it posts an empty Bundle there instead. The
 * count spinner sets the page size, and the previous/next buttons rewrite the query's time range
 * from the series boundaries of the last result before fetching again. queryBean, count, phyMap,
 * chartList and the two time sets are the state these paths share.
 */
package com.valsazo.yyx.feature.monitor.singlepointchart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.databinding.FragmentSinglePointChartBinding;
import com.valsazo.yyx.feature.home.alert.detail.bean.PointResultBean;
import com.valsazo.yyx.feature.home.alert.detail.bean.QueryBean;
import com.valsazo.yyx.feature.project.pointsdetail.pointchart.PointChartModel;
import com.valsazo.yyx.feature.project.pointsdetail.pointchart.bean.PhysquatBean;
import com.valsazo.yyx.http.rx.RxBus;
import com.valsazo.yyx.utils.ChartUtil;
import com.valsazo.yyx.view.ChartItem;
import com.valsazo.yyx.view.LineChartItem;
import com.valsazo.yyx.view.StringSpinnerAdapter;
import com.lanlevio.appframework.base.BaseFragment;
import com.lanlevio.appframework.utils.CommonUtils;
import com.lanlevio.appframework.utils.MyItemSelectedListener;
import com.lanlevio.appframework.utils.PerfectClickListener;
import com.lanlevio.appframework.utils.SPUtils;
import com.lanlevio.appframework.utils.StringUtils;
import com.lanlevio.appframework.utils.TimeUtil;
import com.yalantis.ucrop.util.FastBitmapDrawable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class SinglePointChartFragment extends BaseFragment<PointChartModel, FragmentSinglePointChartBinding> {

    /**
     * Backing list of mAdapter; each fetch empties it and setData appends one item per line. The
     * same instance is posted on RxBus.
     */
    private ArrayList<ChartItem> chartList = new ArrayList<>();
    private ChartDataAdapter mAdapter;
    private Drawable circleDrawable;
    /**
     * Read from SPUtils once in initCircleDrawable; when false, rows whose third value isn't "0"
     * are dropped instead of drawn with circleDrawable.
     */
    private boolean drawIcons;
    /**
     * Keyed by phyId; insertion order keeps the published "phys" list in order of first
     * appearance.
     */
    private Map<String, PhysquatBean> phyMap = new LinkedHashMap<>();
    private QueryBean queryBean;
    /**
     * Page size sent with every query; it starts at the first spinner entry, and selecting the
     * value already held returns without refetching.
     */
    private String count = "500";
    /**
     * First timestamp of each point's series; TreeSet orders them as strings and previous() uses
     * the greatest.
     */
    private TreeSet<String> startTimeSet = new TreeSet<>();
    /**
     * Last timestamp of each point's series; next() uses the smallest.
     */
    private TreeSet<String> endTimeSet = new TreeSet<>();

    public static SinglePointChartFragment newInstance() {
        return new SinglePointChartFragment();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_single_point_chart;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs before initRxBus so mAdapter exists before any QueryBean can reach
        // queryPointResult, which calls mAdapter.clear.
        initView();
        initRxBus();
        showContentView();
    }

    private void initView() {
        initCircleDrawable();
        mAdapter = new ChartDataAdapter(getContext(),chartList);
        bindingView.lv.setAdapter(mAdapter);

        StringSpinnerAdapter countAdapter = new StringSpinnerAdapter();
        List<String> counts = new ArrayList<>();
        counts.add("500");
        counts.add("5000");
        counts.add("10000");
        counts.add("20000");
        counts.add("50000");
        countAdapter.setData(counts);
        bindingView.countSpinner.setAdapter(countAdapter);
        bindingView.countSpinner.setOnItemSelectedListener(new MyItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only a changed size is stored and triggers a refetch of the current query.
                if (countAdapter.getItem(position) instanceof String) {
                    String count = (String) countAdapter.getItem(position);
                    if (SinglePointChartFragment.this.count.equals(count))
                        return;
                    SinglePointChartFragment.this.count = (String) countAdapter.getItem(position);
                    queryPointResult();
                }
            }
        });

        bindingView.previous.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                previous();
            }
        });

        bindingView.next.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                next();
            }
        });
    }

    /**
     * Draws a filled red circle of radius 8 centred at (8,8) on a 16x16 bitmap, so it fills the
     * bitmap, and loads the drawIcons preference.
     */
    private void initCircleDrawable(){
        //实体点Drawable
        Bitmap b = Bitmap.createBitmap(16,16, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
        canvas.drawCircle(8,8,8,paint);
        circleDrawable = new FastBitmapDrawable(b);
        drawIcons = SPUtils.getBoolean(Constants.DRAW_ICONS, false);
    }

    private void initRxBus() {
        addSubscription(RxBus.getDefault().toObservable(0, QueryBean.class)
                .subscribe(queryBean -> {
                    // Deep copy, so previous() and next() can rewrite query, order and page size
                    // without changing the instance that was posted.
                    this.queryBean = CommonUtils.deepCopy(queryBean);
                    queryPointResult();
                }));
    }

    /**
     * Without a usable query it cancels pending requests, posts an empty Bundle so code-1
     * listeners reset, and shows the empty state. Otherwise it applies count as page size, clears
     * the list and phyMap, cancels earlier requests and starts a new fetch.
     */
    private void queryPointResult() {
        if (queryBean == null || StringUtils.isEmpty(queryBean.getQuery())) {
            RxBus.getDefault().post(1, new Bundle());
            viewModel.cancelAllRequest();
            showNoData();
            return;
        }
        queryBean.setPageSize(count);
        showLoading();
        // Clearing the adapter also empties chartList, because ArrayAdapter keeps the list it was
        // built on.
        mAdapter.clear();
        phyMap.clear();
        viewModel.cancelAllRequest();
        viewModel.queryPointResult(queryBean).observe(getViewLifecycleOwner(), data -> {
            if (data != null) {
                if (data.size() > 0) {
                    chartList.clear();
                    startTimeSet.clear();
                    endTimeSet.clear();
                    // For each point the first and last time are recorded; a series of 3 times
                    // adds element 0 to startTimeSet and element 2 to endTimeSet, and a single
                    // time lands in both.
                    for (PointResultBean pointResult : data) {
                        if (pointResult != null){
                            List<String> timeList = pointResult.getTimes();
                            if (timeList != null){
                                int size = timeList.size();
                                if (size > 0){
                                    if (timeList.get(0) != null){
                                        startTimeSet.add(timeList.get(0));
                                    }
                                    if (timeList.get(size - 1) != null){
                                        endTimeSet.add(timeList.get(size - 1));
                                    }
                                }
                            }
                            List<PointResultBean.LineBean> lineList = pointResult.getLineList();
                            if (lineList != null){
                                for (PointResultBean.LineBean lineBean : lineList) {
                                    setData(lineBean,pointResult.getPointId(),pointResult.getPointName());
                                }
                            }
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    Bundle bundle = new Bundle();
                    // One PhysquatBean per distinct phyId; chartList is declared as ArrayList so
                    // it can be put as Serializable.
                    bundle.putSerializable("phys",new ArrayList<>(phyMap.values()));
                    bundle.putSerializable("chartList",chartList);
                    RxBus.getDefault().post(1,bundle);
                    showContentView();
                } else {
                    RxBus.getDefault().post(1, new Bundle());
                    showNoData();
                }
            } else {
                RxBus.getDefault().post(1, new Bundle());
                showError();
            }
        });
    }

    /**
     * Registers the line's phyId in phyMap on first sight, then turns each row of at least 3
     * values into an Entry whose y is the second value. Rows whose third value isn't "0" get
     * circleDrawable as icon, or are skipped when drawIcons is false. x is i, counted only over
     * accepted rows, so with third values "0","1","0" and drawIcons false the two kept rows get x
     * 0 and 1.
     */
    private void setData(PointResultBean.LineBean lineBean,String pointId,String pointName) {
        if (lineBean == null)
            return;
        String physquatId = lineBean.getPhyId();
        if (phyMap.get(physquatId) == null){
            PhysquatBean physquat = new PhysquatBean();
            physquat.setId(physquatId);
            physquat.setPhysquat_name(lineBean.getPhyName());
            physquat.setPhysquat_unit(lineBean.getUnit());
            phyMap.put(physquatId,physquat);
        }
        List<List<String>> resultList = lineBean.getDatas();
        if (resultList == null)
            return;
        ArrayList<Entry> lineEntries = new ArrayList<>();
        int i = 0;
        for (List<String> dataList : resultList) {
            if (dataList == null || dataList.size() <= 2)
                continue;
            Entry entry;
            try {
                // pointId, phyId, pointName, phyName and unit are appended to the row itself, so a
                // 3-value row carries them at indices 3 to 7 as the entry's data; this happens
                // before the skip and parse checks, so skipped rows are changed too.
                dataList.add(pointId);
                dataList.add(physquatId);
                dataList.add(pointName);
                dataList.add(lineBean.getPhyName());
                dataList.add(lineBean.getUnit());
                if (!"0".equals(dataList.get(2))) {
                    if (!drawIcons) {
                        continue;
                    }
                    entry = new Entry(i, Float.parseFloat(dataList.get(1)), circleDrawable, dataList);
                } else {
                    entry = new Entry(i, Float.parseFloat(dataList.get(1)), dataList);
                }
                lineEntries.add(entry);
                i++;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The item is added even when no row produced an entry.
        LineChartItem lineChartItem = new LineChartItem(ChartUtil.createLineData(null, lineEntries,
                LineDataSet.Mode.HORIZONTAL_BEZIER, drawIcons,false), getContext());
        lineChartItem.setPointId(pointId);
        lineChartItem.setPointName(pointName);
        lineChartItem.setPhyId(physquatId);
        lineChartItem.setPhyName(lineBean.getPhyName());
        lineChartItem.setUnit(lineBean.getUnit());
        chartList.add(lineChartItem);
    }

    //查询上一组数据
    private void previous(){
        // Needs a query and at least one recorded start time from the last fetch.
        if (queryBean != null && !StringUtils.isEmpty(queryBean.getQuery()) && startTimeSet.size() > 0) {
            String query = queryBean.getQuery();
            if (query.contains("[")) {
                // Replaces everything after the first "[" up to the next "]" with "* TO " plus the
                // greatest start time S, so "data_time:[A TO B]" becomes "data_time:[* TO S]".
                query = query.replaceFirst("(?<=\\[)[^]]+", "* TO " + TimeUtil.timeFormatForPointQuery(startTimeSet.last()));
                queryBean.setQuery(query);
            } else {
                // With no range yet, one is appended as " AND data_time:[* TO S]".
                query = query + " AND" + " data_time:" + "[* TO " + TimeUtil.timeFormatForPointQuery(startTimeSet.last()) + "]";
                queryBean.setQuery(query);
            }

            // Descending order is requested for this range.
            queryBean.setTimeOrder("desc");
            queryPointResult();
        }
    }

    //查询下一组数据
    private void next(){
        // Needs a query and at least one recorded end time from the last fetch.
        if (queryBean != null && !StringUtils.isEmpty(queryBean.getQuery()) && endTimeSet.size() > 0) {
            String query = queryBean.getQuery();
            if (query.contains("[")) {
                // Sets the first bracketed range to start at the smallest end time E: "[A TO B]"
                // becomes "[E TO *]".
                query = query.replaceFirst("(?<=\\[)[^]]+", TimeUtil.timeFormatForPointQuery(endTimeSet.first()) + " TO *");
                queryBean.setQuery(query);
            } else {
                // With no range yet, " AND data_time:[E TO *]" is appended.
                query = query + " AND" + " data_time:" + "[" + TimeUtil.timeFormatForPointQuery(endTimeSet.first()) + " TO *]";
                queryBean.setQuery(query);
            }
            // Ascending order is requested for this range.
            queryBean.setTimeOrder("asc");
            queryPointResult();
        }
    }

    @Override
    protected void onRefresh() {
        // Reruns the current query with its present page size and time range.
        queryPointResult();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any requests still running when the fragment goes away.
        viewModel.cancelAllRequest();
    }

    /**
     * Each ChartItem builds its own row; the adapter only passes the position and recycled view
     * through to it.
     */
    private static class ChartDataAdapter extends ArrayAdapter<ChartItem> {

        ChartDataAdapter(Context context, List<ChartItem> objects) {
            super(context, 0, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            //noinspection ConstantConditions
            return getItem(position).getView(position, convertView, getContext());
        }
    }
}
