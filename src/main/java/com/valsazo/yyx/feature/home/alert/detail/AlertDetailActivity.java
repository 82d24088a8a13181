/*
 * Shows the data curves of one monitoring point around an alert, with a button for point details
 * and previous/next paging through time. onCreate reads the point, time, rule and level from the
 * launch intent, builds a search query string, and asks the view model for point info and curve
 * results. Each result rebuilds the chart list, which ChartDataAdapter renders by delegating to
 * each ChartItem. startTime and endTime from the latest results anchor the previous and next
 * queries, and onRefresh reruns whatever query queryBean holds.
 */
package com.valsazo.yyx.feature.home.alert.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.databinding.ActivityAlertDetailBinding;
import com.valsazo.yyx.databinding.DialogPointInfoBinding;
import com.valsazo.yyx.feature.home.alert.bean.AlertLevelBean;
import com.valsazo.yyx.feature.home.alert.bean.AlertRuleDetailBean;
import com.valsazo.yyx.feature.home.alert.detail.bean.PointRelationInfoBean;
import com.valsazo.yyx.feature.home.alert.detail.bean.PointResultBean;
import com.valsazo.yyx.feature.home.alert.detail.bean.QueryBean;
import com.valsazo.yyx.utils.ChartUtil;
import com.valsazo.yyx.view.AlertChartItem;
import com.valsazo.yyx.view.ChartItem;
import com.lanlevio.appframework.base.BaseToolBarActivity;
import com.lanlevio.appframework.utils.PerfectClickListener;
import com.lanlevio.appframework.utils.SPUtils;
import com.lanlevio.appframework.utils.TimeUtil;
import com.yalantis.ucrop.util.FastBitmapDrawable;

import java.util.ArrayList;
import java.util.List;

public class AlertDetailActivity extends BaseToolBarActivity<AlertDetailViewModel, ActivityAlertDetailBinding> {
    private String pointId;// 监测点ID
    private List<String> pointIds;
    private String pointName;//监测点名称
    private String time;//告警时间
    private AlertRuleDetailBean alertRuleDetailBean;
    private AlertLevelBean alertLevelBean;
    //view
    private ChartDataAdapter mAdapter;
    private List<ChartItem> chartList = new ArrayList<>();
    /**
     * True when the saved DRAW_ICONS preference is on or an alert time was given. It decides
     * whether flagged points are plotted with a red dot or left out.
     */
    private boolean drawIcons;

    // monitoring data
    private String startTime;
    /**
     * First and last time of the most recent result that had times; paging starts from these, and
     * while they are empty the buttons do nothing.
     */
    private String endTime;
    /**
     * Shared by the first load, paging and refresh; each sets or keeps its query, so onRefresh
     * repeats the last one set.
     */
    private QueryBean queryBean;

    // monitoring info
    private PointRelationInfoBean infoBean;
    private AlertDialog pointInfoDialog;
    private DialogPointInfoBinding dialogPointInfoBinding;

    private Drawable circleDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_detail);

        initView();
        initData();
    }

    private void initView() {
        initCircleDrawable();

        mAdapter = new ChartDataAdapter(this, chartList);
        bindingView.lv.setAdapter(mAdapter);

        bindingView.status.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (infoBean != null) {
                    // The dialog is built on the first tap and reused; later taps only rebind it
                    // to the current info. Taps before info has loaded, or when none came back, do
                    // nothing.
                    if (pointInfoDialog == null) {
                        dialogPointInfoBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_point_info, null, false);
                        dialogPointInfoBinding.setInfo(infoBean);
                        pointInfoDialog = new AlertDialog.Builder(AlertDetailActivity.this)
                                .setView(dialogPointInfoBinding.getRoot())
                                .create();
                    } else {
                        dialogPointInfoBinding.setInfo(infoBean);
                    }
                    pointInfoDialog.show();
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


    private void initCircleDrawable() {
        // A 16 by 16 bitmap with a circle of radius 8 centered at (8, 8), so the red dot fills the
        // square; it is the icon drawn on flagged data points.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setColor(Color.RED);
        canvas.drawCircle(8f, 8f, 8f, p);

        circleDrawable = new FastBitmapDrawable(bitmap);
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            pointId = intent.getStringExtra(Constants.POINT_ID);
            pointName = intent.getStringExtra(Constants.NAME);
            time = intent.getStringExtra(Constants.TIME);
            // Missing extras or extras of another type leave the rule and level null, and then no
            // chart gets alert rule details.
            if (intent.getSerializableExtra(Constants.ALERT_RULE) instanceof AlertRuleDetailBean) {
                alertRuleDetailBean = (AlertRuleDetailBean) intent.getSerializableExtra(Constants.ALERT_RULE);
            }
            if (intent.getSerializableExtra(Constants.ALERT_LEVEL) instanceof AlertLevelBean) {
                alertLevelBean = (AlertLevelBean) intent.getSerializableExtra(Constants.ALERT_LEVEL);
            }
        }
        drawIcons = SPUtils.getBoolean(Constants.DRAW_ICONS, false) || time != null;
        setTitle(pointName);
        bindingView.name.setText(String.format("%s过程曲线", pointName));
        pointIds = new ArrayList<>();
        // Point info is requested as a list holding this one id; only the first returned entry is
        // used.
        pointIds.add(pointId);
        getPointRelationInfo();

        queryBean = new QueryBean();
        // With pointId "p1" and no time the query is just data_id:p1. With a time it adds a
        // data_time range from the date TimeUtil.oldTimeFormatYYYYMMDD gives for time and -10 at
        // T00:00:00 to the date of time itself at T23:59:59.
        String query = "data_id:" + (pointId == null ? "" : pointId);
        query = !TextUtils.isEmpty(time) ? query + " AND data_time:[" + TimeUtil.oldTimeFormatYYYYMMDD(time, -10) + "T00:00:00 TO "
                + TimeUtil.timeFormatYYYYMMDD(time) + "T23:59:59]" : query;
        queryBean.setQuery(query);

        queryPointResult();
    }


    private void getPointRelationInfo() {
        viewModel.getPointRelationInfo(pointIds).observe(this, list -> {
            if (list != null && list.size() > 0) {
                infoBean = list.get(0);
            } else {
                infoBean = null;
            }
            bindingView.setInfo(infoBean);
        });
    }


    private void queryPointResult() {
        // Each call observes a fresh LiveData from the view model, which delivers one value: null
        // on failure, otherwise the list.
        viewModel.queryPointResult(queryBean).observe(AlertDetailActivity.this, list -> {
            if (list != null) {
                if (list.size() > 0) {
                    // Old charts are cleared only when new results arrive, so an empty or failed
                    // page leaves the previous curves in the list while the no-data or error view
                    // shows.
                    chartList.clear();
                    for (PointResultBean bean : list) {
                        if (bean != null) {
                            List<String> t = bean.getTimes();
                            if (t != null && t.size() > 0) {
                                int count = t.size();
                                // Overwritten for each result that has times, so the last such
                                // result sets the paging bounds.
                                startTime = t.get(0);
                                endTime = t.get(count - 1);
                            }

                            List<PointResultBean.LineBean> l = bean.getLineList();
                            if (l != null) {
                                for (PointResultBean.LineBean lineBean : l) {
                                    setData(lineBean);
                                }
                            }
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    showContentView();
                } else {
                    showNoData();
                }
            } else {
                showError();
            }
            // Runs for every outcome, closing the progress dialog that previous or next opened.
            dismissProgressDialog();
        });
    }


    private void setData(PointResultBean.LineBean lineBean) {
        if (lineBean != null) {
            List<List<String>> list = lineBean.getDatas();
            if (list != null) {
                ArrayList<Entry> values = new ArrayList<>();
                // i is the x position; it rises only for rows that are actually plotted, which
                // keeps the x values contiguous.
                int i = 0;

                for (List<String> l : list) {
                    // Each row needs at least three fields: index 1 is the value and index 2 a
                    // flag, where "0" means a plain point.
                    if (l != null && l.size() > 2) {
                        try {
                            if ("0".equals(l.get(2))) {
                                values.add(new Entry(i, Float.parseFloat(l.get(1)), l));
                            } else {
                                if (drawIcons) {
                                    values.add(new Entry(i, Float.parseFloat(l.get(1)), circleDrawable, l));
                                } else {
                                    // Flagged rows are dropped when icons are off. With drawIcons
                                    // false, rows with value/flag "1.5"/"0", "2.0"/"1" and "x"/"0"
                                    // give one entry at (0, 1.5). The second row is skipped here,
                                    // and the third fails to parse and is caught; neither changes
                                    // i.
                                    continue;
                                }
                            }
                            i++;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                AlertChartItem item = new AlertChartItem(ChartUtil.createLineData(null, values, LineDataSet.Mode.HORIZONTAL_BEZIER
                        , drawIcons, false), AlertDetailActivity.this);
                item.setPhyName(lineBean.getPhyName());
                item.setUnit(lineBean.getUnit());
                // Only the curve whose phyId equals the alert rule's gets the rule and level
                // attached; other curves are drawn plain.
                if (alertRuleDetailBean != null && alertRuleDetailBean.getPhyId() != null
                        && alertRuleDetailBean.getPhyId().equals(lineBean.getPhyId())) {
                    item.setAlertRuleDetailBean(alertRuleDetailBean);
                    item.setAlertLevelBean(alertLevelBean);
                }
                chartList.add(item);
            }

        }
    }

    private void previous() {
        if (!TextUtils.isEmpty(startTime)) {
            // Asks for all data up to the current first time, newest first; the new page replaces
            // the charts and updates startTime and endTime.
            String query = "data_id:" + (pointId == null ? "" : pointId) + " AND data_time:[* TO "
                    + TimeUtil.timeFormatForPointQuery(startTime) + "]";
            queryBean.setQuery(query);
            queryBean.setTimeOrder("desc");
            showProgressDialog();
            queryPointResult();
        }
    }

    private void next() {
        // The mirror of previous: data from the current last time onward, oldest first.
        if (!TextUtils.isEmpty(endTime)) {
            String query = "data_id:" + (pointId == null ? "" : pointId) + " AND data_time:["
                    + TimeUtil.timeFormatForPointQuery(endTime) + " TO *]";
            queryBean.setQuery(query);
            queryBean.setTimeOrder("asc");
            showProgressDialog();
            queryPointResult();
        }
    }

    @Override
    protected void onRefresh() {
        // Reruns both requests. The curve query is whatever queryBean holds now, so after paging
        // the current page is reloaded, not the first range.
        getPointRelationInfo();

        queryPointResult();
    }

    private static class ChartDataAdapter extends ArrayAdapter<ChartItem> {

        ChartDataAdapter(Context context, List<ChartItem> objects) {
            // Resource id 0 is passed because getView is overridden and never uses ArrayAdapter's
            // own inflation.
            super(context, 0, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getItem(position).getView(position, convertView, getContext());
        }
    }

    /**
     * @param context 上下文
     */
    public static void start(Context context, String pointId, String pointName
            , String time, AlertRuleDetailBean rule, AlertLevelBean level) {
        // Rule and level go in as Serializable extras; initData reads them back with instanceof
        // checks.
        Intent starter = new Intent(context, AlertDetailActivity.class);
        starter.putExtra(Constants.POINT_ID, pointId);
        starter.putExtra(Constants.NAME, pointName);
        starter.putExtra(Constants.TIME, time);
        starter.putExtra(Constants.ALERT_RULE, rule);
        starter.putExtra(Constants.ALERT_LEVEL, level);
        context.startActivity(starter);
    }

}
