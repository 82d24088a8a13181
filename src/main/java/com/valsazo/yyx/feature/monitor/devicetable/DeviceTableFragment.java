/*
 * Shows the monitoring values of the selected point as a table, driven by two RxBus events. A
 * code-9 event stores the point name and stops any conversion still running. A code-4 event passes
 * its Bundle to DeviceTableModel.dealData, and the LiveData it returns either fills the table or
 * shows the no-data view.
 */
package com.valsazo.yyx.feature.monitor.devicetable;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.FragmentDeviceTableBinding;
import com.valsazo.yyx.feature.monitor.bean.PointNameBean;
import com.valsazo.yyx.http.rx.RxBus;
import com.lanlevio.appframework.base.BaseFragment;

import java.util.List;

public class DeviceTableFragment extends BaseFragment<DeviceTableModel, FragmentDeviceTableBinding> {
    /**
     * Point name from the latest code-9 event, or null until one arrives; dealData writes it into
     * every row as the point-name column.
     */
    private String pointName;


    public static DeviceTableFragment newInstance() {
        return new DeviceTableFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initRxBus();
        bindingView.table.getConfig()
                .setShowTableTitle(false)
                .setShowXSequence(false)
                .setShowYSequence(false);

        showContentView();
    }

    private void initRxBus() {
        //监听点位变化的消息
        addSubscription(RxBus.getDefault().toObservable(9, PointNameBean.class)
                .subscribe(bean -> {
                    pointName = bean.getPointName();
                    // Disposes conversions still running for the previous point, so their LiveData
                    // never receive a value and no longer overwrite the table.
                    viewModel.cancel();
                    showLoading();
                }));

        //监听时间变化的消息
        addSubscription(RxBus.getDefault().toObservable(4, Bundle.class)
                .subscribe(bundle -> showTable(bundle)));
    }

    private void showTable(Bundle bundle) {
        showLoading();
        viewModel.dealData(bundle, pointName).observe(getViewLifecycleOwner(), data -> {
            if (data != null) {
                List<Object> t = data.getT();
                // dealData returns an empty row list for an empty Bundle, a missing list or any
                // processing error, so each of these cases ends in the no-data view.
                if (t != null && t.size() > 0) {
                    bindingView.table.setTableData(data);
                    showContentView();
                } else {
                    showNoData();
                }
            } else {
                showNoData();
            }
        });
    }

    @Override
    public int setContent() {
        return R.layout.fragment_device_table;
    }
}
