/*
 * Shows a project's data as a scrollable table and reloads it whenever the start or end date, the
 * selected layer or a refresh event changes. Every reload goes through getTempDataByPosition. It
 * builds an optional date-range query, asks TableModel for a new LiveData and, when that emits,
 * posts the result on RxBus code 6 and rebuilds the table. The first table row maps each column
 * title to its header text, and each later row maps the same titles, in the same order, to that
 * row's cell values. The project is read from the fragment arguments, so nothing loads unless
 * newInstance supplied it.
 */
package com.valsazo.yyx.feature.manage.generaltable.table;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.bin.david.form.data.table.MapTableData;
import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.data.bean.NewProjectBean;
import com.valsazo.yyx.databinding.FragmentTableBinding;
import com.valsazo.yyx.feature.manage.generaltable.bean.LayerBean;
import com.valsazo.yyx.feature.manage.generaltable.table.bean.ColumnBean;
import com.valsazo.yyx.feature.manage.generaltable.table.bean.TableBean;
import com.valsazo.yyx.http.rx.RxBus;
import com.lanlevio.appframework.base.BaseFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TableFragment extends BaseFragment<TableModel, FragmentTableBinding> {

    private NewProjectBean mProject;
    /**
     * Layer sent with every request; this default is used until a LayerBean event replaces it.
     */
    private String layerName = "第一层";
    /**
     * Hold the pickers' displayed text; null leaves that side of the date range open.
     */
    private String startDate, endDate;

    /**
     * Stores the project in the arguments Bundle under Constants.PROJECT so it survives fragment
     * re-creation; onCreate reads it back.
     */
    public static TableFragment newInstance(NewProjectBean projectBean) {
        TableFragment fragment = new TableFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constants.PROJECT, projectBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instanceof test also rejects null, so mProject stays null when arguments are missing
        // or hold another type, and every later load then returns early.
        if (getArguments() != null && getArguments().getSerializable(Constants.PROJECT) instanceof NewProjectBean) {
            mProject = (NewProjectBean) getArguments().getSerializable(Constants.PROJECT);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are configured and bus subscriptions registered before the first load, which runs
        // with no date range and the current layer.
        initView();
        initRxBus();
        getTempDataByPosition();
    }

    private void initView() {
        bindingView.startTime.setChooseDateListener(date -> {
            if (null != date) {
                // The bound is taken from the view's formatted text rather than the Date itself; a
                // null date clears it.
                startDate = bindingView.startTime.getText().toString();
            } else {
                startDate = null;
            }
            showProgressDialog();
            getTempDataByPosition();
        });
        bindingView.endTime.setChooseDateListener(date -> {
            if (null != date) {
                endDate = bindingView.endTime.getText().toString();
            } else {
                endDate = null;
            }
            showProgressDialog();
            getTempDataByPosition();
        });

        // Hides the table title and both sequence headers, so only the header map row and the data
        // rows are drawn.
        bindingView.table.getConfig()
                .setShowTableTitle(false)
                .setShowXSequence(false)
                .setShowYSequence(false);

    }

    private void initRxBus() {
        // A LayerBean on bus code 5 switches the layer and reloads; addSubscription keeps the
        // subscription with the fragment.
        addSubscription(RxBus.getDefault().toObservable(5, LayerBean.class).subscribe(layer -> {
            layerName = layer.getName();
            showLoading();
            getTempDataByPosition();
        }));

        // A true Boolean on code 10 reloads with the current layer and dates; false is ignored.
        addSubscription(RxBus.getDefault().toObservable(10, Boolean.class).subscribe(refresh -> {
            if (refresh) {
                showLoading();
                getTempDataByPosition();
            }
        }));
    }

    /**
     * Rebuilt on each response: tableList holds the header map followed by one map per data row,
     * and titleList holds the column titles in order so row cells can be keyed by position.
     */
    private List<Object> tableList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    private void getTempDataByPosition() {
        if (null == mProject) {
            return;
        }
        // With only startDate set to S the query becomes data_time:[S TO *]; with neither date set
        // it stays an empty string.
        String dateQuery = "";
        if (null != startDate || null != endDate) {
            String start, end;
            start = null == startDate ? "*" : startDate;
            end = null == endDate ? "*" : endDate;
            dateQuery = "data_time:[" + start + " TO " + end + "]";
        }
        // Each call observes a new LiveData with the view lifecycle owner, and only that call's
        // response reaches its observer.
        viewModel.getTempDataByPosition(mProject.getId(), dateQuery, layerName).observe(getViewLifecycleOwner(), bean -> {
            showContentView();
            dismissProgressDialog();
            // tableList is cleared on every response, but titleList only when both lists are
            // present, so a response lacking them leaves the previous titles in place.
            tableList.clear();
            if (null != bean) {
                // Other bus listeners get the whole response on code 6 before it is rendered; a
                // null response posts an empty TableBean instead.
                RxBus.getDefault().post(6, bean);
                List<ColumnBean> columnList = bean.getColumnList();
                List<List<String>> dataList = bean.getDataList();
                if (null != columnList && null != dataList) {
                    titleList.clear();
                    // Because this is a LinkedHashMap, two columns with the same title keep a
                    // single entry at the first position, holding the later value.
                    Map<String, String> titles = new LinkedHashMap<>();//标题
                    String title;
                    for (ColumnBean column : columnList) {
                        if (null == column) {
                            continue;
                        }
                        //title
                        if ("时间".equals(column.getName())) {
                            // The time column's title gets its begin time appended when one is
                            // present, and its header cell holds a fixed label instead of an alert
                            // value.
                            title = column.getName() + (null == column.getBegin_time() ? "" : column.getBegin_time());
                            titleList.add(title);
                            titles.put(title, "(温控标准)");
                        } else {
                            title = column.getName();
                            // For example, an alert value of 30 gives <=30; with no alert value
                            // the header shows -.
                            String alert = column.getAlert_value() == null ? "-" : "<=" + column.getAlert_value();
                            titleList.add(title);
                            titles.put(title, alert);
                        }
                    }
                    tableList.add(titles);

                    for (List<String> data : dataList) {
                        if (null == data) {
                            continue;
                        }
                        int length = data.size();
                        Map<String, String> oneRow = new LinkedHashMap<>();
                        String val, key;
                        for (int i = 0; i < length; i++) {
                            // Cells are matched to titles by position, so a row is filled only
                            // when its size equals the title count; otherwise every step is
                            // skipped and an empty map is still added as a row.
                            if (titleList.size() != length) {
                                continue;
                            }
                            key = titleList.get(i);
                            if (null == key) {
                                continue;
                            }
                            // Null cells are shown as empty strings.
                            if (null == data.get(i)) {
                                val = "";
                            } else {
                                val = data.get(i);
                            }
                            oneRow.put(key, val);
                        }
                        tableList.add(oneRow);
                    }
                }

                // The header map is added whenever both lists are present, so this is false only
                // when columnList or dataList is missing.
                if (tableList.size() > 0) {
                    MapTableData tableData = MapTableData.create("", tableList);
                    // Columns whose name contains the time label are marked fixed; the interceptor
                    // returns false for every column.
                    tableData.setFilterColumnIntercept((c, v) -> {
                        if (v.contains("时间")) {
                            c.setFixed(true);
                        }
                        return false;
                    });
                    bindingView.table.setTableData(tableData);
                    bindingView.table.setVisibility(View.VISIBLE);
                    bindingView.tvNoData.setVisibility(View.GONE);
                } else {
                    // INVISIBLE keeps the table's layout space while the no-data text is shown.
                    bindingView.table.setVisibility(View.INVISIBLE);
                    bindingView.tvNoData.setVisibility(View.VISIBLE);
                }
            } else {
                RxBus.getDefault().post(6, new TableBean());
                bindingView.table.setVisibility(View.INVISIBLE);
                bindingView.tvNoData.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    public int setContent() {
        return R.layout.fragment_table;
    }
}
