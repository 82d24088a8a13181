/*
 * Shows a paged list of alerts for one project and lets the user ignore an alert or report it to
 * chosen contacts. Every action goes through AlertListModel, which returns a fresh LiveData per
 * request; the activity observes it, updates the adapter, and after a successful action reloads
 * from page 1. The page number lives in the model: refresh and load-more set it before calling
 * alertPage, which then either replaces or appends rows. Ignoring and reporting both bump the
 * shared alert counter held in ShareViewModel, which is fetched first in onCreate so it exists
 * before any click handler runs.
 */
package com.valsazo.yyx.feature.home.alert;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.app.MyApplication;
import com.valsazo.yyx.app.ShareViewModel;
import com.valsazo.yyx.databinding.ActivityAlertListBinding;
import com.valsazo.yyx.databinding.DialogReportPeopleBinding;
import com.valsazo.yyx.feature.home.alert.adapter.AlertListAdapter;
import com.valsazo.yyx.feature.home.alert.adapter.ReportPeopleAdapter;
import com.valsazo.yyx.feature.home.alert.bean.AlertItemBean;
import com.valsazo.yyx.feature.home.alert.bean.ReportPeopleBean;
import com.valsazo.yyx.feature.home.alert.bean.ReportRequestBean;
import com.valsazo.yyx.feature.tmp.MainActivityModify;
import com.valsazo.yyx.utils.DialogBuild;
import com.lanlevio.appframework.base.BaseToolBarActivity;
import com.lanlevio.appframework.custom_view.xrecyclerview.XRecyclerView;
import com.lanlevio.appframework.utils.SPUtils;
import com.lanlevio.appframework.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AlertListActivity extends BaseToolBarActivity<AlertListModel, ActivityAlertListBinding> {

    private AlertListAdapter mAdapter;
    private String mProjectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareViewModel = MyApplication.instance.getAppViewModelProvider().get(ShareViewModel.class);
        // 通过 alert 链接启动且不在正常任务栈中时，先回到主界面
        if (isTaskRoot() || !SPUtils.getBoolean(Constants.IS_LOGIN,false)){
            Intent intent = getIntent();
            // Only launches through the alert scheme are redirected; any other start shows the
            // list even when this activity is the task root.
            if (intent != null && "alert".equals(intent.getScheme())){
                MainActivityModify.start(this);
                finish();
                // Returning here skips setContentView and the first load, since the activity is
                // already finishing.
                return;
            }
        }
        setContentView(R.layout.activity_alert_list);
        initView();
        // The project id may be absent; the model then keeps whatever project filter its request
        // already holds.
        mProjectId = getIntent().getStringExtra(Constants.PROJECT_ID);
        alertPage();
    }

    private void initView() {
        setTitle("告警列表");
        bindingView.xrv.setLayoutManager(new LinearLayoutManager(this));
        bindingView.xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, which makes alertPage clear the adapter before
                // adding rows.
                viewModel.setPage(1);
                alertPage();
            }

            @Override
            public void onLoadMore() {
                // Load-more advances the page before requesting it; if that request throws, the
                // model steps the page back.
                viewModel.setPage(viewModel.getPage() + 1);
                alertPage();
            }
        });
        mAdapter = new AlertListAdapter();
        // s is the alert id, passed on to updateAlertStatus only after the user confirms.
        mAdapter.setOnIgnoreClickListener(s -> {
            DialogBuild.show(this, "确定忽略吗？", "确定", (di, i) -> {
                updateAlertStatus(s);
            });
        });
        // s is the alert id kept for the later report request, while s1, s2 and s3 go to
        // findPublic as point id, project id and level.
        mAdapter.setOnReportClickListener((s, s1, s2, s3) -> {
            showProgressDialog();
            viewModel.findPublic(s1,s2,s3).observe(this,list -> {
                dismissProgressDialog();
                // A null list means the model already showed an error toast or found no data, so
                // only the progress dialog is closed.
                if (list != null){
                    showReportPeopleDialog(s,list);
                }
            });
        });
        bindingView.xrv.setAdapter(mAdapter);
    }

    private void alertPage() {
        // Each call observes its own LiveData, which the model sets once.
        viewModel.alertPage(mProjectId).observe(this, bean -> {
            if (bean != null) {
                // A non-null bean always carries a non-null list, because the model turns a
                // missing list into null.
                List<AlertItemBean> list = bean.getList();
                if (viewModel.getPage() == 1) {
                    showContentView();
                    mAdapter.clear();
                    mAdapter.notifyDataSetChanged();
                }
                // The inserted range starts one past the current count; with 10 rows shown and 10
                // new ones, the notification starts at position 11 for 10 items.
                int start = mAdapter.getItemCount() + 1;
                mAdapter.addAll(list);
                mAdapter.notifyItemRangeInserted(start, list.size());
                bindingView.xrv.refreshComplete();

                // Stops load-more when the last page has arrived or there are no pages at all,
                // e.g. page 3 of 3 or a result with 0 pages.
                if (bean.getCurrentPage() == bean.getTotalPage() || bean.getTotalPage() == 0) {
                    bindingView.xrv.noMoreLoading();
                }
            } else {
                bindingView.xrv.refreshComplete();
                // With nothing on screen the error view replaces the list and the return skips
                // showContentView; with rows already shown they stay and further loading is
                // stopped.
                if (mAdapter.getItemCount() == 0) {
                    showError();
                    return;
                } else {
                    bindingView.xrv.noMoreLoading();
                }
            }
            showContentView();
        });
    }

    private ShareViewModel shareViewModel;
    private void updateAlertStatus(String id){
        showProgressDialog();
        // A null result means failure and the model already toasted it, so only non-null results
        // reload page 1 and increment the shared alert counter.
        viewModel.updateAlertStatus(id).observe(this,s -> {
            dismissProgressDialog();
            if (s != null){
                ToastUtil.showToast(s);
                viewModel.setPage(1);
                alertPage();
                shareViewModel.getAlertSize().setValue(shareViewModel.getAlertSize().getValue() + 1);
            }
        });
    }

    private AlertDialog reportPeopleDialog;
    private ReportPeopleAdapter reportPeopleAdapter;
    private void showReportPeopleDialog(String alertId, List<ReportPeopleBean> reportPeopleBeans) {
        // The dialog and its adapter are built once and reused; later calls only swap in the new
        // contacts.
        if (reportPeopleDialog == null){
            DialogReportPeopleBinding binding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.dialog_report_people,null,false);
            reportPeopleAdapter = new ReportPeopleAdapter(this,reportPeopleBeans);
            binding.list.setAdapter(reportPeopleAdapter);

            reportPeopleDialog = new AlertDialog.Builder(this)
                    .setTitle("上报联系人")
                    .setPositiveButton("确定",null)
                    .setNegativeButton("取消",null)
                    .setView(binding.getRoot())
                    .create();
            // show() comes first because getButton returns the dialog's button only after it has
            // been shown.
            reportPeopleDialog.show();

            // 替换确定按钮的点击事件，避免点击后对话框自动关闭
            reportPeopleDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> {
                report(alertId);
            });
        }else if (reportPeopleAdapter != null){
            reportPeopleAdapter.setData(reportPeopleBeans);
            reportPeopleDialog.show();
            // The listener is set again on each call so it captures the current alertId rather
            // than the one from the first dialog.
            reportPeopleDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> {
                report(alertId);
            });
        }
    }

    private ReportRequestBean reportRequestBean;
    private List<String> checkedList;
    private void report(String alertId){
        // Contacts with status 1 count as checked; their phone numbers form the recipient list.
        List<ReportPeopleBean> datas = reportPeopleAdapter.getDatas();
        // The same list is reused and cleared on each call, so it holds only the current
        // selection.
        if (checkedList == null){
            checkedList = new ArrayList<>();
        }else
            checkedList.clear();

        for (ReportPeopleBean bean:datas){
            if (bean != null && bean.getStatus() == 1)
                checkedList.add(bean.getPhone());
        }

        if (checkedList.size() > 0){
            DialogBuild.show(this, "是否上报给指定联系人?", "确定",
                    (di, i) -> {
                        if (reportRequestBean == null){
                            reportRequestBean = new ReportRequestBean();
                        }
                        reportRequestBean.setId(alertId);
                        reportRequestBean.setList(checkedList);
                        showProgressDialog();
                        viewModel.updateStatusAndSendMsg(reportRequestBean).observe(this,s -> {
                            dismissProgressDialog();
                            if (s != null){
                                ToastUtil.showToast(s);
                                shareViewModel.getAlertSize().setValue(shareViewModel.getAlertSize().getValue() + 1);
                                viewModel.setPage(1);
                                alertPage();
                                // The contacts dialog closes only on success; on failure it stays
                                // open for another try.
                                reportPeopleDialog.dismiss();
                            }
                        });
                    });
        }else
            ToastUtil.showToast("未选择联系人");
    }

    @Override
    protected void onRefresh() {
        // Reloads whatever page the model currently holds, which after a thrown load-more error
        // has already been stepped back.
        alertPage();
    }

    /**
     * The project id put in the extra becomes the alert list's project filter in onCreate.
     */
    public static void start(Context mContext,String projectId){
        Intent intent = new Intent(mContext,AlertListActivity.class);
        intent.putExtra(Constants.PROJECT_ID,projectId);
        mContext.startActivity(intent);
    }
}
