/*
 * Lists device statuses for one project in an XRecyclerView with pull-to-refresh and no paging.
 * onCreate sets up the list first, then reads the project from the intent and requests the
 * statuses from DeviceStatusModel. Each response replaces the adapter's rows or shows the error
 * view, and the refresh indicator is stopped either way.
 */
package com.valsazo.yyx.feature.monitor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.data.bean.NewProjectBean;
import com.valsazo.yyx.databinding.ActivityDeviceStatusMonitorBinding;
import com.valsazo.yyx.feature.monitor.adapter.DeviceStatusAdapter;
import com.lanlevio.appframework.base.BaseToolBarActivity;
import com.lanlevio.appframework.custom_view.xrecyclerview.XRecyclerView;
import com.lanlevio.appframework.utils.ToastUtil;

public class DeviceStatusMonitorActivity extends BaseToolBarActivity<DeviceStatusModel, ActivityDeviceStatusMonitorBinding> {
    private DeviceStatusAdapter mAdapter;

    private NewProjectBean mProject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_status_monitor);

        initView();

        initData();
    }

    /**
     * Must run before initData, because the request's callback writes into mAdapter and
     * bindingView.xrv.
     */
    private void initView() {
        mAdapter = new DeviceStatusAdapter();
        bindingView.xrv.setLayoutManager(new LinearLayoutManager(this));
        // Paging is off, so the empty onLoadMore below is not expected to do any work.
        bindingView.xrv.setLoadingMoreEnabled(false);
        bindingView.xrv.setAdapter(mAdapter);
        bindingView.xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                listDeviceStatus();
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    private void initData() {
        Intent intent = getIntent();
        // The instanceof test rejects a missing or mistyped extra; in that case mProject stays
        // null and no request is made.
        if (intent != null && intent.getSerializableExtra(Constants.PROJECT) instanceof NewProjectBean) {
            mProject = (NewProjectBean) intent.getSerializableExtra(Constants.PROJECT);
            setTitle(mProject.getName());
            listDeviceStatus();
        } else {
            ToastUtil.showToast("项目数据为空");
            finish();
        }
    }

    private void listDeviceStatus() {
        // Each call observes a new LiveData with this activity's lifecycle; earlier LiveData
        // objects are not reused.
        viewModel.listDeviceStatus(mProject.getId()).observe(this, listBean -> {

            if (listBean != null) {
                // Clearing first makes a refresh replace the rows instead of appending; an empty
                // list leaves the screen empty but still shows content.
                mAdapter.clear();
                if (listBean.size() > 0) {
                    mAdapter.addAll(listBean);
                }
                mAdapter.notifyDataSetChanged();
                showContentView();
            } else {
                showError();
            }

            // Called for both success and failure, so the pull-to-refresh indicator always stops.
            bindingView.xrv.refreshComplete();
        });
    }

    @Override
    protected void onRefresh() {
        // Reloads through the same path as pull-to-refresh.
        listDeviceStatus();
    }

    /**
     * The project goes in as a Serializable extra, matching the getSerializableExtra and
     * instanceof check in initData.
     */
    public static void start(Activity context, NewProjectBean projectBean) {
        Intent intent = new Intent(context, DeviceStatusMonitorActivity.class);
        intent.putExtra(Constants.PROJECT, projectBean);
        context.startActivity(intent);
    }
}
