/*
 * Shows history charts for the point chosen through RxBus and republishes the same results for the
 * device table. A code-9 event stores the device and point ids, and the type argument picks the
 * mode. Without type, start and end pickers drive a range query through queryLineResult. With
 * type, a calendar of days that have data leads to a per-day time spinner and then to one record
 * loaded by getAutoById. Results become AlertChartItem entries in chartList and are posted as a
 * code-4 Bundle under Constants.DATA, which DeviceTableFragment turns into a table.
 */
package com.valsazo.yyx.feature.monitor.historymonitor;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.data.bean.NewProjectBean;
import com.valsazo.yyx.databinding.FragmentHistoryMonitorBinding;
import com.valsazo.yyx.feature.home.alert.detail.bean.QueryBean;
import com.valsazo.yyx.feature.monitor.bean.AutoIdQueryBean;
import com.valsazo.yyx.feature.monitor.bean.IdsTimeBean;
import com.valsazo.yyx.feature.monitor.bean.PointNameBean;
import com.valsazo.yyx.feature.monitor.bean.RealTimeResultBean;
import com.valsazo.yyx.feature.monitor.devicechart.DeviceChartModel;
import com.valsazo.yyx.feature.monitor.devicechart.TimeSpinnerAdapter;
import com.valsazo.yyx.http.rx.RxBus;
import com.valsazo.yyx.utils.ChartUtil;
import com.valsazo.yyx.view.AlertChartItem;
import com.valsazo.yyx.view.ChartItem;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.lanlevio.appframework.base.BaseFragment;
import com.lanlevio.appframework.custom_view.MyDatePicker.bean.DateType;
import com.lanlevio.appframework.utils.MyItemSelectedListener;
import com.lanlevio.appframework.utils.SPUtils;
import com.yalantis.ucrop.util.FastBitmapDrawable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;

public class HistoryMonitorFragment extends BaseFragment<DeviceChartModel, FragmentHistoryMonitorBinding> {
    /**
     * Passed by reference to mAdapter, so clearing or filling it and then calling
     * notifyDataSetChanged redraws the list.
     */
    private List<ChartItem> chartList = new ArrayList<>();
    private ChartDataAdapter mAdapter;
    private AutoIdQueryBean autoIdQueryBean;
    /**
     * Reused for both the calendar-day lookup and the per-day time lookup; only its query string
     * changes between calls.
     */
    private QueryBean autoQueryBean;
    /**
     * Range query object. It always requests fields data1 to data6 and carries the time order
     * chosen by the pickers.
     */
    private QueryBean queryBean;
    private TimeSpinnerAdapter timeAdapter;
    private static final String format = "yyyy-MM-dd HH:mm:ss";
    /**
     * Keeps one formatter per thread, because SimpleDateFormat holds mutable state and must not be
     * shared across threads.
     */
    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<>();
    private Drawable circleDrawable;
    /**
     * Read once from preferences. When true, alarm points are drawn with circleDrawable; when
     * false, setData leaves them out of the chart.
     */
    private boolean drawIcons;

    private NewProjectBean mProject;
    private String startDate;
    private String endDate;
    private String type;
    /**
     * The range query uses deviceId and the calendar queries use pointId. Both come from the
     * latest code-9 event and stay null until one arrives.
     */
    private String deviceId;
    private String pointId;

    public static HistoryMonitorFragment newInstance(NewProjectBean project, String type) {
        HistoryMonitorFragment fragment = new HistoryMonitorFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constants.PROJECT, project);
        bundle.putString(Constants.TYPE_CODE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // type is read only when the project argument is a NewProjectBean, so a missing
            // project also leaves the fragment in range-query mode.
            if (getArguments().getSerializable(Constants.PROJECT) instanceof NewProjectBean) {
                mProject = (NewProjectBean) getArguments().getSerializable(Constants.PROJECT);
                type = getArguments().getString(Constants.TYPE_CODE);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initRxBus();
        showContentView();
    }

    /**
     * Creates the query objects, the adapters and the picker listeners. It runs before initRxBus
     * because the event handlers rely on queryBean, mAdapter and timeAdapter.
     */
    private void initView() {
        queryBean = new QueryBean();
        autoQueryBean = new QueryBean();
        autoIdQueryBean = new AutoIdQueryBean();
        List<String> includes = new ArrayList<>();
        for (int i = 1; i <= 6; i++) {
            includes.add("data" + i);
        }
        queryBean.setIncludes(includes);

        initCircleDrawable();

        mAdapter = new ChartDataAdapter(getContext(), chartList);
        bindingView.lv.setAdapter(mAdapter);

        bindingView.startTime.setType(DateType.TYPE_YMDHMS);
        bindingView.startTime.setFormat(format);
        bindingView.startTime.setChooseDateListener(date -> {
            if (date != null) {
                // Converts the picker text into the form yyyy-MM-ddTHH:mm:ss used in the query.
                // Setting a start requests ascending order and setting an end requests descending
                // order, so the bound set most recently decides the order.
                startDate = getDateFormat().format(date).replace(" ", "T");
                queryBean.setTimeOrder("asc");
            } else {
                // Clearing a bound falls back to the order of the bound still set, or to no order
                // when both are clear.
                startDate = null;
                if (endDate == null) {
                    queryBean.setTimeOrder(null);
                } else {
                    queryBean.setTimeOrder("desc");
                }
            }
            showProgressDialog();
            queryLineResult();
        });

        bindingView.endTime.setType(DateType.TYPE_YMDHMS);
        bindingView.endTime.setFormat(format);
        bindingView.endTime.setChooseDateListener(date -> {
            if (date != null) {
                endDate = getDateFormat().format(date).replace(" ", "T");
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
            queryLineResult();
        });

        // Picking a calendar day loads that day's record times into the spinner.
        bindingView.date.setChooseDateListener(this::getAutoTimeByQuery);
        timeAdapter = new TimeSpinnerAdapter();
        bindingView.time.setAdapter(timeAdapter);
        bindingView.time.setOnItemSelectedListener(new MyItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) instanceof IdsTimeBean) {
                    IdsTimeBean idsTimeBean = (IdsTimeBean) parent.getItemAtPosition(position);
                    getAutoById(idsTimeBean);
                }
            }
        });
    }

    private void initCircleDrawable() {
        // Draws a filled red circle of radius 8 centred in a 16 by 16 bitmap; setData uses it as
        // the icon for alarm points.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
        canvas.drawCircle(8, 8, 8, paint);
        circleDrawable = new FastBitmapDrawable(bitmap);
        drawIcons = SPUtils.getBoolean(Constants.DRAW_ICONS, false);
    }


    private void initRxBus() {
        //监听项目
        addSubscription(RxBus.getDefault().toObservable(2, NewProjectBean.class)
                .subscribe(newProjectBean -> {
                    // Only a project with a different id replaces mProject; an event with the same
                    // id is ignored.
                    if (!(newProjectBean.getId().equals(mProject.getId()))) {
                        showLoading();
                        mProject = newProjectBean;
                    }
                }));

        //监听点位变化的消息
        addSubscription(RxBus.getDefault().toObservable(9, PointNameBean.class)
                .subscribe(bean -> {
                    deviceId = bean.getDeviceId();
                    pointId = bean.getPointId();
                    showLoading();
                    // A type argument selects the calendar flow, otherwise the range flow. The
                    // unused layout is made INVISIBLE rather than GONE, so it still takes up its
                    // space.
                    if (type != null) {
                        bindingView.calendarLayout.setVisibility(View.VISIBLE);
                        bindingView.dateLayout.setVisibility(View.INVISIBLE);
                        getDataDayByQuery();
                    } else {
                        bindingView.dateLayout.setVisibility(View.VISIBLE);
                        bindingView.calendarLayout.setVisibility(View.INVISIBLE);
                        queryLineResult();
                    }
                }));
    }

    /**
     * Every branch ends by refreshing the adapter, showing content and dismissing the progress
     * dialog, so the dialog opened by a picker closes once the query finishes.
     */
    private void queryLineResult() {
        if (deviceId != null) {
            String s = "data_id:" + deviceId;
            if (startDate != null || endDate != null) {
                // Open bounds become *. For example, a start S with no end gives data_id:D AND
                // data_time:[S TO *]. With neither bound set, only the device filter is sent.
                s = s + " AND data_time:[" + (startDate == null ? "*" : startDate) + " TO " + (endDate == null ? "*" : endDate) + "]";
            }
            queryBean.setQuery(s);
            viewModel.queryLineResult(queryBean).observe(getViewLifecycleOwner(), datas -> {
                chartList.clear();
                if (datas != null) {
                    Bundle bundle = new Bundle();
                    // The results are copied into an ArrayList because DeviceTableModel reads them
                    // back as a serializable ArrayList of RealTimeResultBean.
                    bundle.putSerializable(Constants.DATA, new ArrayList<>(datas));
                    RxBus.getDefault().post(4, bundle);
                    if (datas.size() > 0) {
                        for (RealTimeResultBean bean : datas) {
                            if (bean != null) {
                                setData(bean);
                            }
                        }
                    }
                } else {
                    // An empty Bundle makes DeviceTableModel build an empty table, so the table
                    // side shows no data as well.
                    RxBus.getDefault().post(4, new Bundle());
                }
                mAdapter.notifyDataSetChanged();
                showContentView();
                dismissProgressDialog();
            });
        } else {
            // With no device selected yet, nothing is queried, and both the charts and the table
            // are emptied.
            RxBus.getDefault().post(4, new Bundle());
            chartList.clear();
            mAdapter.notifyDataSetChanged();
            showContentView();
            dismissProgressDialog();
        }
    }

    /**
     * Clears the chart, the calendar marks and the time spinner before loading, so nothing from
     * the previous point stays visible.
     */
    private void getDataDayByQuery() {
        chartList.clear();
        mAdapter.notifyDataSetChanged();
        bindingView.date.clear();
        timeAdapter.clear();
        if (pointId != null) {
            int year = Calendar.getInstance().get(Calendar.YEAR);
            // Requests the days with data from the start of last year to the end of this year.
            // With current year Y, the range is (Y-1)-01-01 TO Y-12-31.
            String s = "data_id:" + pointId + " AND data_time:[" + (year - 1) + "-01-01 TO " + year + "-12-31]";
            autoQueryBean.setQuery(s);
            viewModel.getDataDayByQuery(autoQueryBean).observe(getViewLifecycleOwner(), result -> {
                if (result != null && result.size() > 0) {
                    List<CalendarDay> calendarDays = new ArrayList<>();
                    for (String date : result) {
                        // LocalDate.parse expects ISO yyyy-MM-dd text, so each returned day must
                        // use that form or parsing throws.
                        calendarDays.add(CalendarDay.from(LocalDate.parse(date)));
                    }
                    bindingView.date.setEventDays(calendarDays);
                    // No record has been picked yet, so the table stays empty until a time is
                    // chosen in the spinner.
                    RxBus.getDefault().post(4, new Bundle());
                    showContentView();
                } else {
                    RxBus.getDefault().post(4, new Bundle());
                    showNoData();
                }
            });
        } else {
            RxBus.getDefault().post(4, new Bundle());
            showNoData();
        }
    }

    private void getAutoTimeByQuery(String time) {
        timeAdapter.clear();
        if (pointId != null) {
            // time is the string handed over by the calendar listener and goes into the query
            // unchanged. Without a pointId, the spinner is simply left empty.
            String s = "data_id:" + pointId + " AND data_time:" + time;
            autoQueryBean.setQuery(s);
            viewModel.getAutoTimeByQuery(autoQueryBean).observe(getViewLifecycleOwner(), result -> {
                if (result != null) {
                    timeAdapter.setData(result);
                    bindingView.time.setAdapter(timeAdapter);
                }
            });
        }
    }

    private void getAutoById(IdsTimeBean idsTimeBean) {
        showProgressDialog();
        String time = null;
        String id = null;
        if (idsTimeBean.getTime() != null) {
            // Times arrive with a T separator and are sent with a space instead. Only the first id
            // is used, and either value stays null when it is missing.
            time = idsTimeBean.getTime().replace("T", " ");
        }
        if (idsTimeBean.getIds() != null && idsTimeBean.getIds().size() > 0) {
            id = idsTimeBean.getIds().get(0).get_id();
        }
        autoIdQueryBean.setData_time(time);
        autoIdQueryBean.set_id(id);
        viewModel.getAutoById(autoIdQueryBean).observe(getViewLifecycleOwner(), autoResultDTOBean -> {
            if (autoResultDTOBean != null) {
                chartList.clear();
                RealTimeResultBean resultDTOBean = new RealTimeResultBean();
                resultDTOBean.setDataId(autoResultDTOBean.getData_id());
                resultDTOBean.setUnit(autoResultDTOBean.getUnit());
                resultDTOBean.setPhyId("data");
                resultDTOBean.setPhyName("数据");
                List<String> datas = autoResultDTOBean.getData();
                List<String> times = autoResultDTOBean.getTimes();
                List<Integer> indexs = autoResultDTOBean.getIndexs();
                List<List<String>> newDatas = new ArrayList<>();
                // Keeps only indexes that are valid in both datas and times. For example, indexs
                // [0, 5] with three values and three times keeps only index 0. Each kept row is
                // time, value, "0", so setData treats every point as normal.
                if (datas != null && times != null && indexs != null) {
                    for (Integer index : indexs) {
                        if (datas.size() > index && times.size() > index) {
                            List<String> s = new ArrayList<>();
                            s.add(times.get(index));
                            s.add(datas.get(index));
                            s.add("0");
                            newDatas.add(s);
                        }
                    }
                }
                resultDTOBean.setDatas(newDatas);
                ArrayList<RealTimeResultBean> resultDTOBeans = new ArrayList<>();
                resultDTOBeans.add(resultDTOBean);
                Bundle bundle = new Bundle();
                bundle.putSerializable(Constants.DATA, resultDTOBeans);
                // Posting the single-bean list makes the table show the same record as the chart.
                RxBus.getDefault().post(4, bundle);
                setData(resultDTOBean);
                mAdapter.notifyDataSetChanged();
            }
            // Runs on a null result too, so the progress dialog always closes once the lookup
            // answers.
            dismissProgressDialog();
        });
    }

    /**
     * Turns one result bean into a line chart item appended to chartList. Callers clear the list
     * beforehand and call notifyDataSetChanged afterwards.
     */
    private void setData(RealTimeResultBean resultBean) {
        if (getContext() != null && resultBean != null) {
            List<List<String>> datas = resultBean.getDatas();
            if (datas != null) {
                ArrayList<Entry> errorDatas = new ArrayList<>();
                // Counts only the entries actually added, so x positions stay consecutive when
                // rows are skipped.
                int index = 0;
                for (List<String> data : datas) {
                    // A row needs time, value and flag; null or shorter rows are skipped.
                    if (data != null && data.size() > 2) {
                        try {
                            // A flag other than "0" marks an alarm point. It is plotted with the
                            // red circle only when drawIcons is true and is dropped otherwise.
                            if (!"0".equals(data.get(2))) {
                                //该条数据是报警数据
                                if (drawIcons) {
                                    errorDatas.add(new Entry(index, Float.parseFloat(data.get(1)), circleDrawable, data));
                                    index += 1;
                                }
                            } else {
                                errorDatas.add(new Entry(index, Float.parseFloat(data.get(1)), data));
                                index += 1;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Each bean yields one chart item, even when none of its rows survived.
                AlertChartItem alertChartItem = new AlertChartItem(ChartUtil.createLineData(null, errorDatas, LineDataSet.Mode.HORIZONTAL_BEZIER, drawIcons, false), getContext());
                alertChartItem.setPhyName(resultBean.getPhyName() != null ? resultBean.getPhyName() : "");
                String unit = resultBean.getUnit();
                // A null unit or the text "null" is shown as an empty unit.
                alertChartItem.setUnit(unit != null && !"null".equals(unit) ? unit : "");
                chartList.add(alertChartItem);
            }
        }
    }

    public static SimpleDateFormat getDateFormat() {
        // Creates the formatter lazily on each thread's first call, using Locale.CHINA.
        if (null == DateLocal.get()) {
            DateLocal.set(new SimpleDateFormat(format, Locale.CHINA));
        }
        return DateLocal.get();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_history_monitor;
    }


    private static class ChartDataAdapter extends ArrayAdapter<ChartItem> {

        ChartDataAdapter(Context context, List<ChartItem> objects) {
            // getView is overridden to delegate each row to its ChartItem, so the layout resource
            // 0 given here is not used for list rows.
            super(context, 0, objects);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            ChartItem item = getItem(position);
            return item.getView(position, convertView, getContext());
        }
    }
}
