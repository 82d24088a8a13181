/*
 * Lists the devices of a project that sit under one parent code, fetched through
 * DeviceListModel.findBadDeviceByParentId. The project id and parent code arrive as intent extras
 * set by start(). The list is loaded once on creation and again on pull-to-refresh or the base
 * activity's refresh hook. Each load observes a new LiveData and replaces the adapter contents
 * when the result arrives.
 */
package com.valsazo.yyx.feature.monitor.devicelist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.databinding.ActivityDeviceListBinding;
import com.lanlevio.appframework.base.BaseToolBarActivity;
import com.lanlevio.appframework.custom_view.xrecyclerview.XRecyclerView;

/**
 * 设备清单页面
 */
public class DeviceListActivity extends BaseToolBarActivity<DeviceListModel, ActivityDeviceListBinding> {

    private String projectId;
    private String parentId;

    private DeviceListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_list);
        initData();
        initView();
        // Runs after initView because the result callback uses mAdapter and bindingView.xrv.
        findBadDeviceByParentId();
    }


    private void initData() {
        Intent intent = getIntent();
        // A missing extra leaves the field null, and that null is passed unchanged to the request.
        if (intent != null) {
            projectId = intent.getStringExtra(Constants.PROJECT_ID);
            parentId = intent.getStringExtra(Constants.PARENT_CODE);
        }
    }

    private void initView() {
        setTitle("设备清单");
        mAdapter = new DeviceListAdapter();
        bindingView.xrv.setLayoutManager(new LinearLayoutManager(this));
        // Load-more is disabled because the whole list comes back in one request, which is why
        // onLoadMore is empty.
        bindingView.xrv.setLoadingMoreEnabled(false);
        bindingView.xrv.setAdapter(mAdapter);
        bindingView.xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                findBadDeviceByParentId();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    /**
     * 获取异常设备列表
     */
    private void findBadDeviceByParentId() {
        // Each call observes a new LiveData from the model. That LiveData is set at most once, so
        // each observer runs at most once for its own request.
        viewModel.findBadDeviceByParentId(projectId, parentId).observe(this, dataBean -> {
            // Null means the request failed, so the error view is shown. An empty list is a
            // success: the adapter is cleared and the empty content is shown.
            if (dataBean != null) {
                mAdapter.clear();
                if (dataBean.size() > 0) {
                    mAdapter.addAll(dataBean);
                }
                mAdapter.notifyDataSetChanged();
                showContentView();
            } else {
                showError();
            }
            // Runs in both branches so the pull-to-refresh indicator always stops, even after an
            // error.
            bindingView.xrv.refreshComplete();
        });
    }


    /**
     * Base-activity refresh hook. It reloads the same way as pull-to-refresh.
     */
    @Override
    protected void onRefresh() {
        findBadDeviceByParentId();
    }

    /**
     * parentCode is stored under PARENT_CODE and read back into parentId.
     */
    public static void start(Context mContext, String projectId, String parentCode) {
        Intent intent = new Intent(mContext, DeviceListActivity.class);
        intent.putExtra(Constants.PROJECT_ID, projectId);
        intent.putExtra(Constants.PARENT_CODE, parentCode);
        mContext.startActivity(intent);
    }
}
