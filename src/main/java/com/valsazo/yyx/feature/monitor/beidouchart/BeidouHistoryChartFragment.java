/*
 * Shows history charts for one point. It builds a query string from an optional start and end
 * time, asks BeidouChartModel for origin and line series, and turns each origin item into one
 * chart row of a list. Picking or clearing either date updates the range and the sort order on a
 * shared QueryBean, then reloads, and each reload clears and rebuilds chartList before notifying
 * the adapter. Within a chart, entries from both series are merged, sorted by their time string
 * and given shared x positions, so values at the same time line up and the time strings become the
 * x labels.
 */
package com.valsazo.yyx.feature.monitor.beidouchart;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.databinding.FragmentBeidouHistoryChartBinding;
import com.valsazo.yyx.feature.home.alert.detail.bean.QueryBean;
import com.valsazo.yyx.feature.monitor.bean.BeidouChartItemBean;
import com.valsazo.yyx.view.BeidouHistoryChartItem;
import com.valsazo.yyx.view.ChartItem;
import com.lanlevio.appframework.base.BaseFragment;
import com.lanlevio.appframework.custom_view.MyDatePicker.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BeidouHistoryChartFragment extends BaseFragment<BeidouChartModel, FragmentBeidouHistoryChartBinding> {

    /**
     * Backing list of the ListView adapter; it is cleared and refilled in place by the observer,
     * so the adapter must keep this same instance.
     */
    private List<ChartItem> chartList = new ArrayList<>();
    private ChartDataAdapter mAdapter;
    private String dataId;
    private String pointName;
    private String startDate;
    private String endDate;
    /**
     * Created in initView and shared by both date listeners and every query, so
     * queryBdOriginResult must not run before initView.
     */
    private QueryBean queryBean;

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance through
     * getDateFormat.
     */
    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<SimpleDateFormat>();
    private static final String format = "yyyy-MM-dd HH:mm:ss";

    public static BeidouHistoryChartFragment newInstance(String dataId, String pointName) {
        BeidouHistoryChartFragment fragment = new BeidouHistoryChartFragment();
        Bundle args = new Bundle();
        args.putString(Constants.DATA_ID, dataId);
        args.putString(Constants.POINT_NAME, pointName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dataId = getArguments().getString(Constants.DATA_ID);
            pointName = getArguments().getString(Constants.POINT_NAME);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must come first, because it creates queryBean and the adapter that the query
        // and its observer use.
        initView();
        queryBdOriginResult();
    }


    private void initView() {
        queryBean = new QueryBean();
        mAdapter = new ChartDataAdapter(getContext(), chartList);
        bindingView.lv.setAdapter(mAdapter);

        bindingView.startTime.setType(DateType.TYPE_YMDHMS);
        bindingView.startTime.setFormat(format);
        bindingView.startTime.setChooseDateListener(date -> {
            if (date != null) {
                // The space between the date part and the time part is replaced by T, and that
                // form goes into the range query.
                startDate = getDateFormat().format(date).replace(" ", "T");
                // Choosing a start asks for ascending time order; clearing it falls back to
                // descending if an end is still set, or to no order when neither date is set.
                queryBean.setTimeOrder("asc");
            } else {
                startDate = null;
                if (endDate == null) {
                    queryBean.setTimeOrder(null);
                } else {
                    queryBean.setTimeOrder("desc");
                }
            }
            showProgressDialog();
            queryBdOriginResult();
        });

        bindingView.endTime.setType(DateType.TYPE_YMDHMS);
        bindingView.endTime.setFormat(format);
        bindingView.endTime.setChooseDateListener(date -> {
            if (date != null) {
                endDate = getDateFormat().format(date).replace(" ", "T");
                // Mirrors the start listener: an end date asks for descending order, and clearing
                // it keeps ascending only while a start remains.
                queryBean.setTimeOrder("desc");
            } else {
                endDate = null;
                if (startDate == null) {
                    queryBean.setTimeOrder(null);
                } else {
                    queryBean.setTimeOrder("asc");
                }
            }
            showProgressDialog();
            queryBdOriginResult();
        });
    }

    /**
     * Example: with dataId 7 and only an end set, the query is data_id:7 AND data_time:[* TO end],
     * where * leaves that side open; with neither date the range clause is left out.
     */
    private void queryBdOriginResult() {
        String query = "data_id:" + dataId;
        if (startDate != null || endDate != null) {
            String start = startDate;
            String end = endDate;
            if (start == null) {
                start = "*";
            }
            if (end == null) {
                end = "*";
            }
            query = query + " AND data_time:[" + start + " TO " + end + "]";
        }
        queryBean.setQuery(query);

        // Each call observes a new LiveData, tied to the view lifecycle so the observer is removed
        // when the view is destroyed.
        viewModel.queryBdOriginResult(queryBean).observe(getViewLifecycleOwner(), beidouChartResponseBean -> {
            // A null response still clears the list, so a failed load shows no charts rather than
            // the previous ones.
            chartList.clear();
            if (beidouChartResponseBean != null) {
                List<BeidouChartItemBean> origin = beidouChartResponseBean.getOrigin();
                List<BeidouChartItemBean> line = beidouChartResponseBean.getLine();
                if (origin != null) {
                    for (BeidouChartItemBean originItem : origin) {
                        if (originItem != null) {
                            String phyId = originItem.getPhyId();
                            BeidouChartItemBean lineItem = null;
                            if (line != null) {
                                // Scans line for the same phyId; if several items match, the last
                                // one wins, and a null phyId never matches.
                                for (BeidouChartItemBean item : line) {
                                    if (item != null) {
                                        String phyIdLine = item.getPhyId();
                                        if (phyId != null && phyId.equals(phyIdLine)) {
                                            lineItem = item;
                                        }
                                    }
                                }
                            }
                            setData(originItem, lineItem);
                        }
                    }
                }
            }

            mAdapter.notifyDataSetChanged();
            showContentView();
            dismissProgressDialog();
        });
    }

    /**
     * Builds one chart only when originItem has datas; each row needs more than two elements, with
     * the time string at index 0 and the value at index 1.
     */
    private void setData(BeidouChartItemBean originItem, BeidouChartItemBean lineItem) {
        List<List<String>> datas = originItem.getDatas();
        if (datas != null) {
            List<Entry> entryList = new ArrayList<>();
            List<String> xValList = new ArrayList<>();
            LineData data = new LineData();

            final String str1 = "处理前";
            final String str2 = "处理后";
            Map<String, LineDataSet> dataSetMap = new LinkedHashMap<>();
            // The first series is always present, so once datas is non-null a chart is added even
            // if no row was valid.
            dataSetMap.put(str1, createSet(str1));

            for (List<String> item : datas) {
                if (item != null && item.size() > 2) {
                    try {
                        // The series label is inserted into the response row itself at index 3,
                        // where the later lookup reads it.
                        item.add(3, str1);
                        // Placeholder x only; real positions are assigned after the merged entries
                        // are sorted by time.
                        float x = 0;
                        float y = Float.parseFloat(item.get(1));
                        // The whole row is kept as the entry's data, which the sort, the x
                        // assignment and BeidouMarkerView all read.
                        Entry entry = new Entry(x, y, item);
                        entryList.add(entry);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            if (lineItem != null) {
                List<List<String>> lineDatas = lineItem.getDatas();
                if (lineDatas != null) {
                    // The second series is added only when line data exists, so a chart holds one
                    // series or two.
                    dataSetMap.put(str2, createSet(str2));
                    for (List<String> item : lineDatas) {
                        if (item != null && item.size() > 2) {
                            try {
                                item.add(3, str2);
                                float x = 0;
                                float y = Float.parseFloat(item.get(1));
                                Entry entry = new Entry(x, y, item);
                                entryList.add(entry);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            // Compares time strings as text, which orders them by time only while they share a
            // fixed-width format such as the one used here.
            Collections.sort(entryList, (entry, t1) -> {
                List<String> entryData = (List<String>) entry.getData();
                List<String> entryData1 = (List<String>) t1.getData();
                return entryData.get(0).compareTo(entryData1.get(0));
            });

            String tempTime = null;
            int xPoint = 0;
            // Example: sorted times A, A, B get x positions 0, 0, 1 and labels [A, B], so the
            // index in xValList equals the x position and entries at one time share an x.
            for (int i = 0, length = entryList.size(); i < length; i++) {
                Entry entry = entryList.get(i);
                List<String> entryData = (List<String>) entry.getData();
                String lineType = entryData.get(3);
                // The label at index 3 picks the data set, and entries go in sorted order so each
                // set receives rising x values.
                LineDataSet set = dataSetMap.get(lineType);

                if (entryData.get(0).equals(tempTime)) {
                    entry.setX(xPoint);
                } else {
                    if (i != 0) {
                        xPoint++;
                    }
                    entry.setX(xPoint);
                    tempTime = entryData.get(0);
                    xValList.add(tempTime);
                }
                if (set != null) {
                    set.addEntry(entry);
                }
            }

            Collection<LineDataSet> dataSets = dataSetMap.values();
            if (dataSets.size() > 0) {
                for (LineDataSet set : dataSets) {
                    data.addDataSet(set);
                }
                BeidouHistoryChartItem chartItem = new BeidouHistoryChartItem(data, getContext());
                if (originItem.getPhyId() != null) {
                    // Only the three known phyId values get a name; any other leaves the chart
                    // unnamed.
                    switch (originItem.getPhyId()) {
                        case "data1": {
                            chartItem.setName(pointName + "东西方向");
                            break;
                        }
                        case "data2": {
                            chartItem.setName(pointName + "南北方向");
                            break;
                        }
                        case "data3": {
                            chartItem.setName(pointName + "高程");
                            break;
                        }
                    }
                }
                // xValList supplies one label per shared x position.
                chartItem.setTimes(xValList);
                chartItem.setUnit(originItem.getUnit());
                chartList.add(chartItem);
            }
        }
    }

    private LineDataSet createSet(String type) {
        // Starts with no entries; setData adds them after sorting.
        LineDataSet set = new LineDataSet(null, "");
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set.setDrawIcons(false);
        // The first series is drawn red and any other blue.
        if ("处理前".equals(type)) {
            set.setColor(Color.RED);
        } else {
            set.setColor(Color.BLUE);
        }
        set.setLineWidth(1f);
        set.setDrawCircles(false);
        set.setDrawValues(false);
        set.enableDashedHighlightLine(10f, 5f, 0f);
        set.setHighLightColor(this.getResources().getColor(R.color.colorTheme));
        set.setDrawHorizontalHighlightIndicator(false);
        set.setDrawFilled(false);
        return set;
    }

    public static SimpleDateFormat getDateFormat() {
        // Creates the formatter for the calling thread on its first use and reuses it after that.
        if (DateLocal.get() == null) {
            DateLocal.set(new SimpleDateFormat(format, Locale.CHINA));
        }
        return DateLocal.get();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_beidou_history_chart;
    }

    private static class ChartDataAdapter extends ArrayAdapter<ChartItem> {

        ChartDataAdapter(Context context, List<ChartItem> objects) {
            super(context, 0, objects);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // Leaves view creation and recycling to each ChartItem, passing the adapter's context.
            return getItem(position).getView(position, convertView, getContext());
        }
    }
}
