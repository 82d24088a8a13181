/*
 * Shows one line chart per returned relation record for a query that arrives on the event bus, and
 * lets the user narrow it by start hour, end hour and averaging interval and flip between two
 * orientations with a switch. A QueryBean event (code 0) is deep-copied and either re-queries
 * directly or toggles the switch, whose listener re-queries. A NewProjectBean event (code 2) only
 * sets a flag so the next query event shows the loading state. queryPointRelationResult writes the
 * spinner values and orientation into the stored query, cancels any pending request, and passes a
 * non-empty result to setData, which rebuilds the chart container.
 */
package com.valsazo.yyx.feature.monitor.relationchart;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.valsazo.yyx.R;
import com.valsazo.yyx.data.bean.NewProjectBean;
import com.valsazo.yyx.databinding.FragmentRalationChartBinding;
import com.valsazo.yyx.feature.home.alert.detail.bean.QueryBean;
import com.valsazo.yyx.feature.monitor.relationchart.adapter.TimeQuantumAdapter;
import com.valsazo.yyx.feature.monitor.relationchart.bean.RelationDataBean;
import com.valsazo.yyx.feature.monitor.relationchart.bean.RelationGroupData;
import com.valsazo.yyx.feature.monitor.relationchart.bean.TimeQuantumBean;
import com.valsazo.yyx.http.rx.RxBus;
import com.valsazo.yyx.view.RelationLineChartItem;
import com.lanlevio.appframework.base.BaseFragment;
import com.lanlevio.appframework.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class RelationChartFragment extends BaseFragment<RelationChartModel, FragmentRalationChartBinding> {

    /**
     * Stays true until the first response arrives, so the selection callbacks fired when spinner
     * adapters are attached only record their values and do not start a query.
     */
    private boolean mIsFirst = true;
    private QueryBean queryBean;
    /**
     * Set by a project-change event and consumed by the next query event, which then calls
     * showLoading once.
     */
    private boolean isProjectChange;
    private String startStr;
    private String endStr;
    private String typeStr;
    /**
     * Filled by initColors; createSet picks from it by the order in which groups first appear.
     */
    private List<Integer> colors = new ArrayList<>();
    /**
     * True while the switch is unchecked; decides which row fields supply the value, sort key and
     * label, and whether relation type "0" or "1" is sent.
     */
    private boolean isVertical = true;



    public static RelationChartFragment newInstance() {
        return new RelationChartFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initColors();
        initView();
        // Subscribing last means the query handler, which reads and toggles switchBtn, runs only
        // after the spinners and switch listener are wired.
        initRxBus();
    }

    /**
     * Palette order decides which color each group index gets: the first group takes the first
     * JOYFUL color, and so on through the five palettes.
     */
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

    @Override
    public int setContent() {
        return R.layout.fragment_ralation_chart;
    }

    private void initView() {

        List<TimeQuantumBean> list = new ArrayList<>();
        List<TimeQuantumBean> list1 = new ArrayList<>();

        // Placeholder entry with only a name; its value is never set.
        TimeQuantumBean tp = new TimeQuantumBean();
        tp.setName("开始");
        list.add(tp);

        TimeQuantumBean tp1 = new TimeQuantumBean();
        tp1.setName("结束");
        list1.add(tp1);

        String str;
        // Adds hours 0 to 23, zero-padded to two digits, e.g. 7 becomes "07" and 15 stays "15";
        // the same bean objects go into both the start and the end list.
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                str = "0";
            } else {
                str = "";
            }
            TimeQuantumBean timeQuantumBean = new TimeQuantumBean();
            timeQuantumBean.setName(str + i);
            timeQuantumBean.setValue(str + i);
            list.add(timeQuantumBean);
            list1.add(timeQuantumBean);
        }
        TimeQuantumAdapter timeQuantumAdapter = new TimeQuantumAdapter();
        timeQuantumAdapter.setData(list);
        bindingView.startSpinner.setAdapter(timeQuantumAdapter);
        bindingView.startSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) instanceof TimeQuantumBean) {
                    TimeQuantumBean item = (TimeQuantumBean) parent.getItemAtPosition(position); //使用item接收返回的内容
                    startStr = item.getValue();
                    // Ignored until the first response so initial selections do not fire extra
                    // requests.
                    if(!mIsFirst) {
                        queryPointRelationResult();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        TimeQuantumAdapter timeQuantumAdapter1 = new TimeQuantumAdapter();
        timeQuantumAdapter1.setData(list1);
        bindingView.endSpinner.setAdapter(timeQuantumAdapter1);
        bindingView.endSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) instanceof TimeQuantumBean) {
                    TimeQuantumBean item = (TimeQuantumBean) parent.getItemAtPosition(position); //使用item接收返回的内容
                    endStr = item.getValue();
                    if(!mIsFirst) {
                        queryPointRelationResult();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Interval choices; the first has no value set, the others send "hour", "day" or "week" as
        // the average type.
        List<TimeQuantumBean> list2 = new ArrayList<>();
        TimeQuantumBean t1 = new TimeQuantumBean();
        t1.setName("次");
        TimeQuantumBean t2 = new TimeQuantumBean();
        t2.setName("时");
        t2.setValue("hour");
        TimeQuantumBean t3 = new TimeQuantumBean();
        t3.setName("天");
        t3.setValue("day");
        TimeQuantumBean t4 = new TimeQuantumBean();
        t4.setName("周");
        t4.setValue("week");
        list2.add(t1); list2.add(t2); list2.add(t3); list2.add(t4);
        TimeQuantumAdapter timeQuantumAdapter2 = new TimeQuantumAdapter();
        timeQuantumAdapter2.setData(list2);
        bindingView.intervalSpinner.setAdapter(timeQuantumAdapter2);
        bindingView.intervalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) instanceof TimeQuantumBean) {
                    TimeQuantumBean item = (TimeQuantumBean) parent.getItemAtPosition(position); //使用item接收返回的内容
                    typeStr = item.getValue();
                    if(!mIsFirst) {
                        queryPointRelationResult();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Checked means horizontal; unlike the spinners this re-queries even before the first
        // response.
        bindingView.switchBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isVertical = !isChecked;
            queryPointRelationResult();
        });
    }

    /**
     * Builds one RelationLineChartItem per record: rows from every group become entries, all
     * entries are sorted together, given shared x positions by label, and then split into one
     * dataset per group.
     */
    private void setData(List<RelationDataBean> data) {
        boolean isDesc = queryBean != null && queryBean.isDesc();
        // Orders entries by row field 1 (vertical) or field 3 (horizontal), numerically when both
        // parse, e.g. ascending "2" before "10".
        Comparator<Entry> c = (o1, o2) -> {
            List<String> l1 = (List<String>) o1.getData();
            List<String> l2 = (List<String>) o2.getData();
            if (isVertical) {
                if (l1.get(1) == null && l2.get(1) == null) return 0;
                // Null keys come first in ascending order and last when isDesc is set.
                if ((l1.get(1) == null)) return isDesc ? 1 : -1;
                if ((l2.get(1) == null)) return isDesc ? -1 : 1;
                try {
                    float f1 = Float.parseFloat(l1.get(1));
                    float f2 = Float.parseFloat(l2.get(1));
                    float result = f1 - f2;
                    if (result < 0) return isDesc ? 1 : -1;
                    if (result == 0) return 0;
                    return isDesc ? -1 : 1;
                } catch (Exception ee) {
                    // If either key is not a number, plain string order is used and isDesc is not
                    // applied.
                    return l1.get(1).compareTo(l2.get(1));
                }
            } else {
                if (l1.get(3) == null && l2.get(3) == null) return 0;
                if ((l1.get(3) == null)) return isDesc ? 1 : -1;
                if ((l2.get(3) == null)) return isDesc ? -1 : 1;
                try {
                    float f1 = Float.parseFloat(l1.get(3));
                    float f2 = Float.parseFloat(l2.get(3));
                    float result = f1 - f2;
                    if (result < 0) return isDesc ? 1 : -1;
                    if (result == 0) return 0;
                    return isDesc ? -1 : 1;
                } catch (Exception ee) {
                    return l1.get(3).compareTo(l2.get(3));
                }
            }
        };
        for (RelationDataBean bean : data) {
            List<Entry> entries = new ArrayList<>();
            List<String> points = new ArrayList<>();
            // 以group分组展现多条数据
            Map<String, LineDataSet> groupAndIndex = new TreeMap<>();

            LineData lineData = new LineData();
            RelationLineChartItem item = new RelationLineChartItem(getContext());
            item.setPhyName(bean.getPhyName());
            item.setUnit(bean.getUnit());
            item.setFragment(this);
            item.setVertical(isVertical);

            if (bean.getGroups() != null) {
                List<RelationGroupData> gds = bean.getGroups();
                int groupSize = gds.size();
                // Only the last 100 groups are kept, e.g. 150 groups leaves the ones at positions
                // 50 to 149.
                if (groupSize >= 100) gds = gds.subList(groupSize - 100, groupSize);
                int index = 0;
                for (RelationGroupData groupData : gds) {
                    String group = groupData.getGroup();
                    if (!groupAndIndex.containsKey(group)) {
                        // index advances only for a new group name, so a repeated group reuses its
                        // dataset and color.
                        groupAndIndex.put(group, createSet(index++));
                    }
                    List<List<String>> ggs = groupData.getDatas();
                    if (ggs != null) {
                        int size = ggs.size();
                        for (int i = 0; i < size; i++) {
                            List<String> vv = ggs.get(i);
                            // Rows need at least four fields. The group name is appended to the
                            // response row itself; for a four-field row it lands at index 4, the
                            // slot read by the dataset lookup below and by RelationMarkerView.
                            if (vv != null && vv.size() > 3) {
                                try {
                                    vv.add(group);
                                    if (isVertical) {
                                        // The value is field 0 when vertical and field 1 when
                                        // horizontal. x is provisional and is reassigned after
                                        // sorting. A row whose value does not parse is skipped.
                                        entries.add(new Entry(i, Float.parseFloat(vv.get(0)), vv));
                                    } else {
                                        entries.add(new Entry(i, Float.parseFloat(vv.get(1)), vv));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }

            // Sorting mixes all groups into one sequence so the x positions below are shared
            // across groups.
            Collections.sort(entries, c);
            int size = entries.size();
            String tmp = null;
            int i1 = 0;
            // Consecutive entries with the same label share an x, and each new label advances x
            // and is appended to points, e.g. labels a, a, b give x 0, 0, 1 and points [a, b]. A
            // null label keeps the previous x. Labels are compared only with the previous one, so
            // a label that reappears later gets a new x and a second entry in points.
            for (int i = 0; i < size; i++) {
                Entry entry = entries.get(i);
                List<String> vv = (List<String>) entry.getData();
                LineDataSet ee = groupAndIndex.get(vv.get(4));
                String date;
                if (isVertical) {
                    date = vv.get(1);
                } else {
                    date = vv.get(0);
                }
                if (date != null && !date.equals(tmp)) {
                    if (!points.isEmpty()) i1 += 1;
                    entry.setX(i1);
                    points.add(date);
                    tmp = date;
                } else {
                    entry.setX(i1);
                }
                // Entries whose index-4 field names no known group are left out of every dataset.
                if (ee != null) ee.addEntry(entry);
            }

            for (LineDataSet dataSet : groupAndIndex.values()) {
                lineData.addDataSet(dataSet);
            }

            item.setLineData(lineData);
            item.setPoints(points);
            item.initView();
            // Charts accumulate in the container; queryPointRelationResult clears it before each
            // request.
            bindingView.container.addView(item);
        }

    }

    /**
     * With cs colors, indexes below cs get a solid line in that color. Larger indexes wrap by
     * remainder and are dashed, e.g. index cs + 2 uses color 2 with a dashed line.
     */
    private LineDataSet createSet(int index) {
        LineDataSet set = new LineDataSet(null, "");
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set.setDrawIcons(false);
        int cs = colors.size();
        if (index < cs) {
            set.setColor(colors.get(index));
        } else {
            int i1 = index - index / cs * cs;
            set.setColor(colors.get(i1));
            set.enableDashedLine(10f, 5f, 0f);
        }
        set.setLineWidth(1f);
        set.setDrawValues(false);
        // Point circles take the line's own color.
        set.setCircleColor(set.getColor());
        set.enableDashedHighlightLine(10f, 5f, 0f);
        set.setHighLightColor(getResources().getColor(R.color.colorTheme));
        set.setDrawFilled(false);
        return set;
    }

    private void initRxBus() {
        addSubscription(RxBus.getDefault().toObservable(2, NewProjectBean.class).subscribe(newProjectBean -> isProjectChange = true));

        addSubscription(RxBus.getDefault().toObservable(0, QueryBean.class).subscribe(bean -> {
            // Copied so the setters in queryPointRelationResult change only this fragment's copy,
            // not the broadcast object.
            queryBean = CommonUtils.deepCopy(bean);
            if (isProjectChange) {
                isProjectChange = false;
                showLoading();
            }
            // Relation type "1" means horizontal. When the switch already matches, setChecked with
            // the same state would not fire its listener, so the query is sent directly. Otherwise
            // toggling the switch fires the listener, which sets isVertical and queries.
            if (bean != null && "1".equals(bean.getRelationType())) {
                if (bindingView.switchBtn.isChecked()) {
                    // 保持不变。
                    // 发送，以更新子图。
                    isVertical = false;
                    queryPointRelationResult();
                } else {
                    // 变化
                    bindingView.switchBtn.setChecked(true);
                }
            } else {
                if (bindingView.switchBtn.isChecked()) {
                    bindingView.switchBtn.setChecked(false);
                } else {
                    isVertical = true;
                    queryPointRelationResult();
                }
            }

        }));
    }


    private void queryPointRelationResult() {
        // Old charts and progress are reset before the null check, so a missing query leaves an
        // empty container with progress hidden.
        bindingView.container.removeAllViews();
        bindingView.progress.setVisibility(View.VISIBLE);
        showContentView();
        if (queryBean == null || queryBean.getQuery() == null) {
            bindingView.progress.setVisibility(View.GONE);
            return;
        }
        queryBean.setStartHour(startStr);
        queryBean.setEndHour(endStr);
        queryBean.setAvgType(typeStr);
        // The orientation always overrides whatever relation type the incoming query carried.
        if (isVertical) {
            queryBean.setRelationType("0");
        } else {
            queryBean.setRelationType("1");
        }
        // Clearing earlier subscriptions stops a slower earlier response from adding charts after
        // a newer one.
        viewModel.cancelRequest();
        viewModel.queryPointRelationResult(queryBean).observe(getViewLifecycleOwner(), relationDataBeans -> {
            // Set even when the result is null or failed, so spinner changes query from then on.
            mIsFirst = false;
            bindingView.progress.setVisibility(View.GONE);
            if (relationDataBeans != null && relationDataBeans.size() > 0) {
                setData(relationDataBeans);
            }
        });
    }

}
