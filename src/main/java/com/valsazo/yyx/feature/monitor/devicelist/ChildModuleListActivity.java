/*
 * Shows the child devices of one module that another screen passes in as a serializable
 * DeviceStatusBean under Constants.MODULE. start() builds that intent. onCreate reads the module
 * first, then builds a fixed list from its devices, then shows the content. The adapter also gets
 * the module itself so that row actions can use the parent's data.
 */
package com.valsazo.yyx.feature.monitor.devicelist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.databinding.ActivityChildModuleListBinding;
import com.valsazo.yyx.feature.monitor.bean.DeviceStatusBean;
import com.lanlevio.appframework.base.BaseToolBarActivity;
import com.lanlevio.appframework.utils.ToastUtil;
import com.lanlevio.appframework.viewmodel.NoViewModel;

/**
 * 子模块列表
 */
public class ChildModuleListActivity extends BaseToolBarActivity<NoViewModel, ActivityChildModuleListBinding> {

    private DeviceStatusBean mModule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_module_list);
        initData();
        initView();
        showContentView();
    }

    private void initData() {
        Intent intent = getIntent();

        // instanceof is false for a missing extra too, so both absence and a wrong type lead to
        // the toast and finish().
        if (intent != null && intent.getSerializableExtra(Constants.MODULE) instanceof DeviceStatusBean) {
            mModule = (DeviceStatusBean) intent.getSerializableExtra(Constants.MODULE);
        } else {
            ToastUtil.showToast("数据为空");
            // finish() does not return from onCreate, so initView still runs with mModule null.
            // This is why the device list is null-checked below.
            finish();
        }
    }

    private void initView() {
        setTitle("子模块列表");
        ChildModuleListAdapter adapter = new ChildModuleListAdapter();
        // The adapter needs the parent module to fill in the debug button's send-data parameters.
        adapter.setMainModule(mModule);
        bindingView.xrv.setLayoutManager(new LinearLayoutManager(this));
        // Refresh and load-more are turned off because the rows come only from the intent and
        // there is nothing to reload.
        bindingView.xrv.setPullRefreshEnabled(false);
        bindingView.xrv.setLoadingMoreEnabled(false);
        bindingView.xrv.clearHeader();
        if (mModule != null && mModule.getDevices() != null) {
            adapter.addAll(mModule.getDevices());
        }
        bindingView.xrv.setAdapter(adapter);
    }


    public static void start(Context mContext, DeviceStatusBean deviceStatusBean) {
        Intent intent = new Intent(mContext, ChildModuleListActivity.class);
        // Stored as a Serializable extra to match the getSerializableExtra read in initData.
        intent.putExtra(Constants.MODULE, deviceStatusBean);
        mContext.startActivity(intent);
    }
}
