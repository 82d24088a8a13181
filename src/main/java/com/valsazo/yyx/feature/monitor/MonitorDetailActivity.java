/*
 * Shows monitoring data for one project and one related parameter in four pager tabs, filtered by
 * a drop-down menu with position, point and date-range tabs. A chosen position refills the point
 * list. Each point check change or date change runs pointChange, which rebuilds one query string
 * and posts the shared QueryBean on RxBus with code 0. The state shared between these steps is
 * queryBean, selectedPoints, timeQuery and selectedFactor. onCreate must fill the fragment lists
 * before initView builds the pager, and it must build the views before initDates creates queryBean
 * and loads the positions.
 */
package com.valsazo.yyx.feature.monitor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.app.MyFragmentPagerAdapter;
import com.valsazo.yyx.data.bean.NewProjectBean;
import com.valsazo.yyx.databinding.ActivityMonitorDetailBinding;
import com.valsazo.yyx.feature.home.alert.detail.bean.QueryBean;
import com.valsazo.yyx.feature.monitor.adapter.PointsAdapter;
import com.valsazo.yyx.feature.monitor.adapter.PositionAdapter;
import com.valsazo.yyx.feature.monitor.bean.RelateParamBean;
import com.valsazo.yyx.feature.monitor.datatable.DataTableFragment;
import com.valsazo.yyx.feature.monitor.multiplepointchart.MultiPointFragment;
import com.valsazo.yyx.feature.monitor.relationchart.RelationChartFragment;
import com.valsazo.yyx.feature.monitor.singlepointchart.SinglePointChartFragment;
import com.valsazo.yyx.feature.project.pointsdetail.bean.NewPointBean;
import com.valsazo.yyx.http.rx.RxBus;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.lanlevio.appframework.base.BaseToolBarActivity;
import com.lanlevio.appframework.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.threeten.bp.format.DateTimeFormatter;

public class MonitorDetailActivity extends BaseToolBarActivity<MonitorDetailModel, ActivityMonitorDetailBinding> {

    /**
     * Titles and fragments are matched by index and handed together to the pager adapter, so both
     * lists must keep the same order.
     */
    private ArrayList<String> mTitleList = new ArrayList<>(4);
    private ArrayList<Fragment> mFragments = new ArrayList<>(4);

    /**
     * Produces the day part of the data_time bounds; the time of day is appended separately in
     * each query builder.
     */
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private NewProjectBean mProject;
    /**
     * Read from the intent without a type check, so it may be null; every use below checks for
     * null first.
     */
    private RelateParamBean selectedFactor;
    /**
     * The same list instance is cleared and refilled by pointChange and then set on queryBean, so
     * the posted bean always holds the current selection.
     */
    private List<NewPointBean> selectedPoints;
    /**
     * Suffix of the form " AND data_time:[...]" appended to the point clause; null means no time
     * filter.
     */
    private String timeQuery;
    private QueryBean queryBean;
    private PositionAdapter positionAdapter;
    private PointsAdapter pointsAdapter;
    /**
     * Default texts of the position tab and the point tab, restored when a selection is cleared or
     * empty.
     */
    private String headers[] = {"测点位置", "测点名称"};
    private List<View> popupViews = new ArrayList<>();
    private ViewPager vp;

    @Override
    protected void onRefresh() {

    }

    /**
     * The order of the init calls matters: initView needs the filled fragment lists, and initDates
     * needs the adapters and the menu that initView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_detail);

        initProject();
        initFragmentList();
        initView();
        initDates();
    }

    private void initProject() {
        Intent intent = getIntent();
        // Only the project extra is type-checked; without it the screen shows a toast and
        // finishes.
        if (intent != null && intent.getSerializableExtra(Constants.PROJECT) instanceof NewProjectBean) {
            mProject = (NewProjectBean) intent.getSerializableExtra(Constants.PROJECT);
            selectedFactor = (RelateParamBean) intent.getSerializableExtra(Constants.RELATE_PARAM);
            setTitle(mProject.getName());
        } else {
            ToastUtil.showToast("项目数据为空");
            finish();
        }
    }

    /**
     * Pager order is single point, multiple points, relation, table; jumpToSingle relies on index
     * 0 and jumpToRelation on index 2.
     */
    private void initFragmentList() {
        mTitleList.clear();
        mTitleList.add("单点曲线");
        mTitleList.add("多点曲线");
        mTitleList.add("关联曲线");
        mTitleList.add("数据表格");

        // Fragments are appended without clearing first, unlike the titles.
        mFragments.add(SinglePointChartFragment.newInstance());
        mFragments.add(MultiPointFragment.newInstance());
        mFragments.add(RelationChartFragment.newInstance());
        mFragments.add(DataTableFragment.newInstance());
    }

    private void initView() {
        ListView positionLV = new ListView(this);
        positionLV.setBackgroundResource(R.color.colorWhite);
        positionAdapter = new PositionAdapter(this);
        // Any position check change passes the chosen position text to positionChange, which
        // rebuilds the point list.
        positionAdapter.setOnCheckChangedListener((position, data) -> {
            positionChange(data);
        });
        positionLV.setDividerHeight(0);
        positionLV.setAdapter(positionAdapter);


        ListView pointsLV = new ListView(this);
        pointsLV.setBackgroundResource(R.color.colorWhite);
        pointsAdapter = new PointsAdapter(this);
        // Any point check change rebuilds and reposts the query.
        pointsAdapter.setOnCheckChangedListener((position, data) -> {
            pointChange();
        });
        pointsLV.setDividerHeight(0);
        pointsLV.setAdapter(pointsAdapter);

        View calendarView = this.getLayoutInflater().inflate(R.layout.layout_calendar, null);
        MaterialCalendarView materialCalendarView = calendarView.findViewById(R.id.calendarView);
        // In range mode a selected range fires the range listener, while single taps fire the
        // date-changed listener below.
        materialCalendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_RANGE);

        popupViews.add(positionLV);
        popupViews.add(pointsLV);

        // Picking a position also closes the menu; picking a point leaves it open.
        positionLV.setOnItemClickListener((parent, view, position, id) -> {
            positionAdapter.setCheckItem(position);
            bindingView.dropDownMenu.closeMenu();
        });
        pointsLV.setOnItemClickListener((parent, view, position, id) -> {
            pointsAdapter.setCheckItem(position);
        });
        materialCalendarView.setOnRangeSelectedListener((widget, dates) -> {
            dateRangeChange(widget, dates);
        });
        // Handles only selections of zero or one day, because ranges of two or more days go
        // through dateRangeChange. One day gives an open-ended filter "[<day>T00:00:00 TO *]" in
        // ascending order. No day clears the filter and the time order.
        materialCalendarView.setOnDateChangedListener((widget, date, selected) -> {
            List<CalendarDay> dates = widget.getSelectedDates();
            if (dates.size() < 2) {
                if (dates.size() == 1) {
                    String timeStr = FORMATTER.format(dates.get(0).getDate());
                    bindingView.dropDownMenu.setTabText(timeStr + "~");
                    timeQuery = " AND data_time:[" + timeStr + "T00:00:00 TO *]";
                    queryBean.setTimeOrder("asc");
                } else {
                    bindingView.dropDownMenu.setTabText("时间范围");
                    timeQuery = null;
                    queryBean.setTimeOrder(null);
                }
                pointChange();
            }
        });
        //init dropDownView
        bindingView.dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, getContentView());

        //init tab data range
        bindingView.dropDownMenu.addTab(getTabTimeRange(), 2, calendarView);
    }

    /**
     * Width 0 with weight 1 lets this tab share the row equally. Start ellipsizing keeps the end
     * of a long label visible.
     */
    private View getTabTimeRange() {
        LinearLayout tab = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.tab_item, null);
        tab.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        tab.setGravity(Gravity.CENTER);

        TextView timeRangeTV = tab.findViewById(R.id.tv_tab);
        timeRangeTV.setEllipsize(TextUtils.TruncateAt.START);
        timeRangeTV.setText("时间范围");
        timeRangeTV.setTextColor(getResources().getColor(R.color.drop_down_unselected));
        timeRangeTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_calendar, 0, 0, 0);
        return tab;
    }


    /**
     * Builds the pager and its tab strip and stores the pager in vp for the jump helpers. An
     * offscreen limit of 3 keeps all four fragments alive.
     */
    private View getContentView() {
        LinearLayout content = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.monitor_detail_content, null);
        content.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.setOrientation(LinearLayout.VERTICAL);
        TabLayout tabLayout = content.findViewById(R.id.tab);
        vp = content.findViewById(R.id.vp);
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        vp.setAdapter(adapter);
        vp.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(vp);
        return content;
    }

    /**
     * vp stays null until getContentView has run, so the check guards early calls.
     */
    private void jumpToSingle() {
        if (vp != null) {
            if (vp.getCurrentItem() != 0) {
                vp.setCurrentItem(0, true);
            }
        }
    }

    private void jumpToRelation() {
        if (vp != null) {
            if (vp.getCurrentItem() != 2) vp.setCurrentItem(2, true);
        }
    }

    /**
     * The "清空" entry lists every point of the factor; any other entry keeps only the points whose
     * position equals it. All listed points are unchecked first, and then the first item is
     * checked. When the list ends up empty, pointChange is called directly so that an empty query
     * is still posted.
     */
    private void positionChange(String position) {
        if ("清空".equals(position)) {
            if (selectedFactor != null) {
                List<NewPointBean> points = selectedFactor.getPoints();

                pointsAdapter.clear();
                if (points != null && points.size() > 0) {
                    for (NewPointBean bean : points) {
                        // Resets the check state on the factor's own point objects, so old
                        // selections do not carry over.
                        bean.setChecked(false);
                    }
                    pointsAdapter.addAll(points);
                    pointsAdapter.setCheckItem(0);
                } else {
                    pointsAdapter.notifyDataSetChanged();
                    pointChange();
                }
            }
            bindingView.dropDownMenu.setTabText(0, headers[0]);
        } else {
            if (selectedFactor != null) {
                List<NewPointBean> points = selectedFactor.getPoints();
                pointsAdapter.clear();
                if (points != null && points.size() > 0) {
                    for (NewPointBean bean : points) {
                        if (position.equals(bean.getPosition())) {
                            bean.setChecked(false);
                            pointsAdapter.add(bean);
                        }
                    }

                    if (pointsAdapter.getCount() > 0) {
                        pointsAdapter.setCheckItem(0);
                    } else {
                        pointsAdapter.notifyDataSetChanged();
                        pointChange();
                    }
                } else {
                    pointsAdapter.notifyDataSetChanged();
                    pointChange();
                }
            }
            // The position tab shows the chosen position in place of its header.
            bindingView.dropDownMenu.setTabText(0, position);
        }
    }

    /**
     * Collects the checked points, shows their names on the point tab and builds an OR clause of
     * their ids. For example, ids 7 and 9 give "(data_id:7 OR data_id:9)", followed by timeQuery
     * if one is set. With nothing checked the query is null, so any time filter is dropped too.
     * The factor then sets the deep fields, the relation type and the sort direction.
     */
    private void pointChange() {
        String names;
        StringBuilder namesBuilder = new StringBuilder();
        selectedPoints.clear();
        List<NewPointBean> points = pointsAdapter.getData();
        for (NewPointBean bean : points) {
            if (bean.isChecked()) {
                namesBuilder.append(bean.getName()).append(",");
                selectedPoints.add(bean);
            }
        }

        queryBean.setPoints(selectedPoints);

        String allNames = namesBuilder.toString();
        String singlePoint = null;
        if (!TextUtils.isEmpty(allNames)) {
            // Drops the trailing comma, so "A,B," becomes "A,B".
            names = allNames.substring(0, allNames.length() - 1);
            bindingView.dropDownMenu.setTabText(2, names);
            StringBuilder builder = new StringBuilder();
            builder.append("(");
            Iterator<NewPointBean> builderPoints = selectedPoints.iterator();
            while (builderPoints.hasNext()) {
                builder.append("data_id:").append(builderPoints.next().getId());
                if (builderPoints.hasNext()) {
                    builder.append(" OR ");
                }
            }
            builder.append(")");
            singlePoint = builder.toString();
        } else {
            bindingView.dropDownMenu.setTabText(2, headers[1]);
        }
        String query = null;
        // The time filter is appended only when a point clause exists.
        if (!TextUtils.isEmpty(singlePoint) && !TextUtils.isEmpty(timeQuery)) {
            query = singlePoint + timeQuery;
        } else {
            query = singlePoint;
        }
        queryBean.setQuery(query);
        if (selectedFactor != null) {
            queryBean.setDeep(selectedFactor.getSize());
            queryBean.setDeepType(selectedFactor.getType());
            // "static_level_displacement" sets relation type "1" and leaves desc as it was. Any
            // other code sets "0", and desc is true only for "pipeline_inclinometer" with deep
            // type "1".
            if ("static_level_displacement".equals(selectedFactor.getMacroCode())) {
                queryBean.setRelationType("1");
            } else {
                queryBean.setRelationType("0");
                if ("pipeline_inclinometer".equals(selectedFactor.getMacroCode()) && "1".equals(queryBean.getDeepType())) {
                    queryBean.setDesc(true);
                } else {
                    queryBean.setDesc(false);
                }
            }
        }
        // The same queryBean instance is posted every time under code 0.
        RxBus.getDefault().post(0, queryBean);
    }

    /**
     * With two or more days, builds a closed range from the start of the first day to 23:59:59 of
     * the last day, sorted in descending order. With fewer days the previous timeQuery is kept.
     * The tab text becomes the count of selected days, for example "3".
     */
    private void dateRangeChange(MaterialCalendarView widget, List<CalendarDay> dates) {
        int size = dates.size();
        if (size > 1) {
            String timeStr = FORMATTER.format(dates.get(0).getDate()) + "T00:00:00";
            String endStr = FORMATTER.format(dates.get(size - 1).getDate()) + "T23:59:59";
            timeQuery = " AND data_time:[" + timeStr + " TO " + endStr + "]";
            queryBean.setTimeOrder("desc");
        }
        bindingView.dropDownMenu.setTabText(String.valueOf(size));
        bindingView.dropDownMenu.closeMenu();
        pointChange();
    }

    /**
     * queryBean and selectedPoints must exist before factorSelected, because the point callbacks
     * it triggers write to both.
     */
    private void initDates() {
        queryBean = new QueryBean();
        queryBean.setPoints(new ArrayList<>());
        selectedPoints = new ArrayList<>();

        factorSelected();
        showContentView();
    }

    /**
     * Fills the position list with "清空" first and then the factor's positions, and checks item 0
     * after a 50 ms post on the menu view. With no positions, it posts pointChange instead so that
     * an initial query is still sent. It then switches the pager to the single-point tab.
     */
    private void factorSelected() {
        positionAdapter.clear();
        List<String> positions = selectedFactor != null ? selectedFactor.getPositions() : null;
        if (positions != null && positions.size() > 0) {
            positionAdapter.add("清空");
            positionAdapter.addAll(positions);
            bindingView.dropDownMenu.postDelayed(() -> positionAdapter.setCheckItem(0), 50);
        } else {
            positionAdapter.notifyDataSetChanged();
            bindingView.dropDownMenu.setTabText(0, headers[0]);
            bindingView.dropDownMenu.postDelayed(this::pointChange, 50);
        }

        jumpToSingle();
    }

    /**
     * Empties the title and fragment lists and drops them after the base class teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mTitleList.clear();
        mFragments.clear();
        mTitleList=null;
        mFragments=null;
    }

    /**
     * Puts the project and the related parameter into the intent under the keys that initProject
     * reads.
     */
    public static void start(Activity from, NewProjectBean bean, RelateParamBean param) {
        Intent starter = new Intent(from, MonitorDetailActivity.class);
        starter.putExtra(Constants.PROJECT, bean);
        starter.putExtra(Constants.RELATE_PARAM, param);
        from.startActivity(starter);
    }
}
