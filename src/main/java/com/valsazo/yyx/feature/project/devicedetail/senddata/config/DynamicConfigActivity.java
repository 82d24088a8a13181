/*
 * Loads the module's channel configs into a list through the view model and reloads it after a
 * delete or a successful edit. That list also feeds freeChannelCodes, which tells the editor which
 * channel codes remain, and the table of the confirm dialog. The intent must carry the command
 * request: onCreate reads the extras before initView, which shows its module code, and before
 * onRefresh, which queries by its module id.
 */
package com.valsazo.yyx.feature.project.devicedetail.senddata.config;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bin.david.form.data.table.MapTableData;
import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.databinding.ActivityDynamicConfigBinding;
import com.valsazo.yyx.databinding.DialogConfigBinding;
import com.valsazo.yyx.feature.project.devicedetail.senddata.SendDataViewModel;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.CommandParamsBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.CommandRequestBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.ConfigItemBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.config.adapter.DynamicConfigAdapter;
import com.valsazo.yyx.http.rx.RxBus;
import com.valsazo.yyx.utils.DialogBuild;
import com.lanlevio.appframework.base.BaseToolBarActivity;
import com.lanlevio.appframework.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 通道参数配置: the channel formulas of one installed module, which can be added, edited (in
 * FormulaEditActivity) and deleted. Opened from a command with a "config" param, it also sends that
 * command with the chosen param value after showing the configs it carries; the result goes out on
 * RxBus 8 like any other command.
 */
public class DynamicConfigActivity extends BaseToolBarActivity<SendDataViewModel, ActivityDynamicConfigBinding> {
    /**
     * Request code for FormulaEditActivity, both for adding and for editing; only a RESULT_OK
     * answer to it triggers a reload.
     */
    private static final int REQUEST_EDIT = 1;

    private String typeName;
    private CommandRequestBean commandRequestBean;
    /**
     * The first command param of type config, or null when the screen only manages configs; null
     * also hides the choice and send controls.
     */
    private CommandParamsBean configParam;
    private final DynamicConfigAdapter adapter = new DynamicConfigAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_config);
        setTitle("通道参数配置");
        typeName = getIntent().getStringExtra(Constants.NAME);
        commandRequestBean = (CommandRequestBean) getIntent().getSerializableExtra(Constants.CMD);
        initView(getIntent().getBooleanExtra(Constants.IS_DYNAMIC, false));
        onRefresh();
    }

    private void initView(boolean hasDynamicConfig) {
        bindingView.module.setText(typeName);
        bindingView.moduleCode.setText(commandRequestBean.getModuleManuId());
        if (hasDynamicConfig && commandRequestBean.getCommand().getCommandParamVos() != null) {
            for (CommandParamsBean bean : commandRequestBean.getCommand().getCommandParamVos()) {
                if ("config".equals(bean.getType())) {
                    configParam = bean;
                    break;
                }
            }
        }
        if (configParam != null) {
            bindingView.param.setText(configParam.getParam());
            // A null item list is shown as an empty spinner.
            List<String> items = configParam.getItemList() != null ? configParam.getItemList() : new ArrayList<>();
            bindingView.select.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_item, R.id.tv, items));
            bindingView.cancel.setOnClickListener(v -> finish());
            bindingView.confirm.setOnClickListener(v -> showConfirmDialog());
        } else {
            // Without a config param there is nothing to choose or send, so the choice row and the
            // cancel and confirm buttons are hidden.
            bindingView.llSelect.setVisibility(View.GONE);
            bindingView.llOperation.setVisibility(View.GONE);
        }

        bindingView.xrv.setLayoutManager(new LinearLayoutManager(this));
        bindingView.xrv.setPullRefreshEnabled(false);
        bindingView.xrv.setLoadingMoreEnabled(false);
        bindingView.xrv.clearHeader();
        bindingView.xrv.setAdapter(adapter);
        // Edit passes the config and the free channel codes computed at this moment, so the editor
        // only offers codes no listed config uses.
        adapter.setOnEditClickListener(bean -> FormulaEditActivity.startActivityForResult(this,
                commandRequestBean, bean, freeChannelCodes(), REQUEST_EDIT));
        // Delete asks first; after a non-null server answer the whole list is reloaded, while a
        // null answer keeps the list and shows a toast.
        adapter.setOnDeleteClickListener(id -> DialogBuild.show(this, "确定删除该通道配置吗？", "删除",
                (dialog, which) -> viewModel.deleteChannelFormula(id).observe(this, result -> {
                    if (result != null) {
                        onRefresh();
                    } else {
                        ToastUtil.showToast("删除失败");
                    }
                })));
    }

    /**
     * 查询模块的通道配置（失败时点击重试）
     */
    @Override
    protected void onRefresh() {
        showLoading();
        viewModel.channelFormulaPage(commandRequestBean.getModuleId()).observe(this, page -> {
            if (page == null) {
                showError();
                return;
            }
            // Each answer replaces the whole list instead of appending, so a reload after add,
            // edit or delete cannot show duplicates.
            adapter.clear();
            adapter.addAll(page.getList());
            adapter.notifyDataSetChanged();
            showContentView();
        });
    }

    /**
     * The module's channel codes ("1,2,3") that no config uses yet.
     */
    private ArrayList<String> freeChannelCodes() {
        // Example: module codes "1,2,3" and configs using "1" and "3" leave [2]; empty pieces from
        // ",," or a trailing comma are skipped.
        ArrayList<String> codes = new ArrayList<>();
        if (commandRequestBean.getChannelCode() != null) {
            for (String code : commandRequestBean.getChannelCode().split(",")) {
                if (!TextUtils.isEmpty(code)) {
                    codes.add(code);
                }
            }
        }
        // removeAll drops every copy of each used code; a config code that is not among the
        // module's codes changes nothing.
        for (ConfigItemBean config : adapter.getData()) {
            if (config.getChannelCode() != null) {
                codes.removeAll(Arrays.asList(config.getChannelCode().split(",")));
            }
        }
        return codes;
    }

    /**
     * 下发前确认: the module and its configs, then the command with the chosen param value.
     */
    private void showConfirmDialog() {
        DialogConfigBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_config, null, false);
        binding.module.setText(typeName + " " + bindingView.moduleCode.getText());
        // One table row per config in the adapter; a config without a formula shows an empty
        // formula cell.
        List<Object> rows = new ArrayList<>();
        for (ConfigItemBean config : adapter.getData()) {
            // LinkedHashMap keeps channel code before formula, the order in which the table
            // columns appear.
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("通道代码", config.getChannelCode());
            row.put("公式", config.getConfFormula() != null ? config.getConfFormula().getName() : "");
            rows.add(row);
        }
        binding.table.setTableData(MapTableData.create("通道配置", rows));
        new AlertDialog.Builder(this)
                .setTitle(configParam.getParam())
                .setView(binding.getRoot())
                .setPositiveButton("下发", (dialog, which) -> sendCommand())
                .setNegativeButton("取消", null)
                .show();
    }

    private void sendCommand() {
        // The selected spinner item becomes the param value inside commandRequestBean, so the
        // request executed next carries it; getSelectedItem returns null when the list is empty.
        configParam.setValue(bindingView.select.getSelectedItem());
        // Event 12 gets a log line posted before the command runs: for module M1, command Read,
        // send code X and param Mode it is M1-Read-X(Mode).
        RxBus.getDefault().post(12, commandRequestBean.getModuleManuId() + "-" + commandRequestBean.getCommand().getName()
                + "-" + commandRequestBean.getCommand().getSendCommand() + "(" + configParam.getParam() + ")");
        showProgressDialog();
        // The progress dialog closes on any answer, but only a non-null result is posted on event
        // 8 and closes the screen; on null the user stays and can send again.
        viewModel.parseAndExcuteCommand(commandRequestBean).observe(this, result -> {
            dismissProgressDialog();
            if (result != null) {
                RxBus.getDefault().post(8, result);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_icon_add, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add) {
            FormulaEditActivity.startActivityForResult(this, commandRequestBean, null, freeChannelCodes(), REQUEST_EDIT);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * hasDynamicConfig decides whether a config param is looked for, which turns on the choice and
     * send part of the screen.
     */
    public static void start(Activity activity, String typeName, CommandRequestBean commandRequestBean, boolean hasDynamicConfig) {
        Intent intent = new Intent(activity, DynamicConfigActivity.class);
        intent.putExtra(Constants.NAME, typeName);
        intent.putExtra(Constants.CMD, commandRequestBean);
        intent.putExtra(Constants.IS_DYNAMIC, hasDynamicConfig);
        activity.startActivity(intent);
    }
}
