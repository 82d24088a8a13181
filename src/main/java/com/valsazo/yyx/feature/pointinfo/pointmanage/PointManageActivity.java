/*
 * Lists a project's points, filters them by the search text, and lets the user open, re-status or
 * delete each one. Every change in the data goes through PointManageModel and its LiveData
 * results. After a change succeeds, onRefresh asks for the list again with the current search
 * text. showPointConfig clears the list adapter and refills it from each result. It also hides the
 * progress dialog that the status, delete and RxBus paths open.
 */
package com.valsazo.yyx.feature.pointinfo.pointmanage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.databinding.ActivityPointManageBinding;
import com.valsazo.yyx.feature.pointinfo.pointmanage.pointedit.PointEditActivity;
import com.valsazo.yyx.http.rx.RxBus;
import com.valsazo.yyx.utils.DialogBuild;
import com.lanlevio.appframework.base.BaseToolBarActivity;
import com.lanlevio.appframework.utils.TextChangedListener;
import com.lanlevio.appframework.utils.ToastUtil;

/**
 * 点配置
 */
public class PointManageActivity extends BaseToolBarActivity<PointManageModel, ActivityPointManageBinding> {

    private String projectId;
    private PointManageAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_manage);

        initView();
        initData();
        initRxBus();
    }

    private void initView() {
        // Every edit to the search box starts a new query. Earlier queries are cancelled inside
        // showPointConfig.
        bindingView.search.addTextChangedListener(new TextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                showPointConfig(s.toString());
            }
        });
        mAdapter = new PointManageAdapter();
        //点击点，跳转到编辑点
        mAdapter.setOnItemClickListener(item -> PointEditActivity.start(PointManageActivity.this, projectId, item));
        //点击菜单，修改点的状态
        mAdapter.setOnItemMenuClickListener(console -> DialogBuild.showStatusItems(PointManageActivity.this,(dialog, which) -> {
            // The success branch leaves the dialog open on purpose. The refresh callback closes it
            // once the new list arrives.
            showProgressDialog();
            viewModel.modifyPointStatus(console, which).observe(PointManageActivity.this, result -> {
                // Only an explicit true counts as success. A null or false result shows the
                // failure toast.
                if (result != null && result) {
                    showProgressDialog();
                    onRefresh();
                } else {
                    ToastUtil.showToast(getString(R.string.status_change_fail));
                    dismissProgressDialog();
                }
            });
        }));
        //长按点，删除点
        mAdapter.setOnItemLongClickListener(console ->
                DialogBuild.show(PointManageActivity.this, getString(R.string.is_delete_confirm), getString(R.string.confirm),
                        (dialog, which) -> {
                            showProgressDialog();
                            viewModel.deletePointConfig(console).observe(PointManageActivity.this, result -> {
                                // The model sends "success" or null, so any non-null value means
                                // the delete went through.
                                if (result != null) {
                                    onRefresh();
                                } else {
                                    ToastUtil.showToast(getString(R.string.delete_fail));
                                    dismissProgressDialog();
                                }
                            });
                        }));
        bindingView.xrv.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh and load-more are off, so the list changes only through showPointConfig.
        bindingView.xrv.setPullRefreshEnabled(false);
        bindingView.xrv.setLoadingMoreEnabled(false);
        bindingView.xrv.clearHeader();
        bindingView.xrv.setAdapter(mAdapter);
    }

    private void initData() {
        //获取上一个页面传过来的接口参数
        Intent intent = getIntent();
        if (intent != null) {
            // If the intent is missing, projectId stays null and that null goes into every query
            // and into the editor.
            projectId = intent.getStringExtra(Constants.PROJECT_ID);
            setTitle(intent.getStringExtra(Constants.NAME));
        }
        // The first load sends an empty point name as its filter.
        showPointConfig("");
    }

    private void initRxBus() {
        // Listens on RxBus code 0; only a true value reloads the list.
        addSubscription(RxBus.getDefault().toObservable(0, Boolean.class).subscribe(result -> {
            if (result) {
                showProgressDialog();
                onRefresh();
            }
        }));
    }

    /**
     * 请求接口数据
     *
     * @param pointName 点名称
     */
    private void showPointConfig(String pointName) {
        // Drops the in-flight list request first. Without this, an older, slower response could
        // overwrite the results for a newer search text.
        viewModel.cancelShowPointConfig();
        viewModel.showPointConfig(projectId, pointName).observe(this, result -> {
            if (result != null) {
                // When the result is empty, the old rows are still cleared, so the list shows as
                // empty and not as an error.
                mAdapter.clear();
                if (result.size() > 0) {
                    mAdapter.addAll(result);
                }
                mAdapter.notifyDataSetChanged();
                showContentView();
            } else {
                showError();
            }
            dismissProgressDialog();
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_icon_add, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected menu item opens the editor with a null point, which means a new point is
        // being added.
        PointEditActivity.start(PointManageActivity.this, projectId, null);
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onRefresh() {
        // Keeps the current filter: typing "A" and then deleting a point reloads the list with
        // "A".
        showPointConfig(bindingView.search.getText().toString());
    }

    public static void start(Context mContext, String projectId, String name) {
        Intent intent = new Intent(mContext, PointManageActivity.class);
        intent.putExtra(Constants.PROJECT_ID, projectId);
        intent.putExtra(Constants.NAME, name);
        mContext.startActivity(intent);
    }

}
