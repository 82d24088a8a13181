/*
 * Shows monitoring data as one table per point, with the point chosen from a spinner. It listens
 * on RxBus for two events. Code 0 carries a QueryBean that resets the point list and shows either
 * loading or no-data. Code 1 carries a Bundle of chart data, which DataTableModel turns into
 * MapTableData entries in tableMap keyed by point id. When that work finishes, the spinner gets
 * the first ten points, and picking one swaps that point's table into view. A QueryBean must
 * arrive before its Bundle, because showTable uses the points it stored.
 */
package com.valsazo.yyx.feature.monitor.datatable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;

import com.bin.david.form.data.table.MapTableData;
import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.FragmentDataTableBinding;
import com.valsazo.yyx.feature.home.alert.detail.bean.QueryBean;
import com.valsazo.yyx.feature.project.pointsdetail.bean.NewPointBean;
import com.valsazo.yyx.http.rx.RxBus;
import com.lanlevio.appframework.base.BaseFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataTableFragment extends BaseFragment<DataTableModel, FragmentDataTableBinding> {
    private List<NewPointBean> points;
    /**
     * Keyed by point id and filled by DataTableModel.dealData; entries are overwritten per point
     * and never removed.
     */
    private Map<String, MapTableData> tableMap;
    private PointSpinnerAdapter adapter;

    public static DataTableFragment newInstance() {
        DataTableFragment fragment = new DataTableFragment();
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_data_table;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initRxBus();
        showContentView();
    }

    private void initView() {
        tableMap = new HashMap<>();
        adapter = new PointSpinnerAdapter();
        bindingView.pointSpinner.setAdapter(adapter);

        bindingView.pointSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Object item = parent.getItemAtPosition(position);
                if (item instanceof NewPointBean) {
                    NewPointBean bean = (NewPointBean) parent.getItemAtPosition(position);
                    // A point with no table, or with a table that has no rows, hides the table
                    // with INVISIBLE, which keeps its space in the layout.
                    MapTableData tableData = tableMap.get(bean.getId());
                    if (tableData != null) {
                        List<Object> temp = tableData.getT();
                        if (temp != null && temp.size() > 0) {
                            bindingView.table.setTableData(tableData);
                            if (bindingView.table.getVisibility() != View.VISIBLE) {
                                bindingView.table.setVisibility(View.VISIBLE);
                            }
                        } else {
                            bindingView.table.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        bindingView.table.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Title row and both sequence axes are hidden, so only the data grid is drawn.
        bindingView.table.getConfig()
                .setShowTableTitle(false)
                .setShowXSequence(false)
                .setShowYSequence(false);
    }

    private void initRxBus() {
        addSubscription(RxBus.getDefault().toObservable(0, QueryBean.class).subscribe(queryBean -> {
            showLoading(queryBean);
        }));
        addSubscription(RxBus.getDefault().toObservable(1, Bundle.class).subscribe(bundle -> {
            showTable(bundle);
        }));
    }

    private void showLoading(QueryBean queryBean) {
        // Drops any dealData work still pending, so a late result from an older query cannot
        // refill the spinner after a new query arrives.
        viewModel.cancel();
        points = queryBean.getPoints();
        // An empty query string means there is nothing to load, so the no-data state is shown at
        // once.
        if (!TextUtils.isEmpty(queryBean.getQuery())) {
            showLoading();
        } else {
            showNoData();
        }
    }

    private void showTable(Bundle bundle) {
        if (bundle.isEmpty()) {
            showNoData();
        } else {
            viewModel.dealData(bundle, points, tableMap).observe(this, s -> {
                // Capped at ten to match dealData, which builds tables only for the first ten
                // points.
                if (points.size() > 10) {
                    adapter.setData(points.subList(0, 10));
                } else {
                    adapter.setData(points);
                }
                // setData does not notify the spinner, so setting the adapter again is what makes
                // it read the new list.
                bindingView.pointSpinner.setAdapter(adapter);
                showContentView();
            });
        }
    }
}
