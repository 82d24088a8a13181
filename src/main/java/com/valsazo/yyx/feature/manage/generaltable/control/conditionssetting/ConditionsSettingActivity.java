/*
 * Lets the user build flow-adjustment rules and submit them with the target point's identifiers.
 * onCreate builds the request bean from the launch intent before initView runs, because the picker
 * listener and the save handler write into that bean. The rules live in the adapter: the menu adds
 * blank ones, and save validates them and corrects their signs. Save then attaches the rules to
 * the bean, posts it through the view model and closes the screen on a non-null response. start()
 * is the launch entry and supplies the three extras that initData reads.
 */
package com.valsazo.yyx.feature.manage.generaltable.control.conditionssetting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.cesgroup.numpickerview.NumberPickerView;

import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.databinding.ActivityConditionsSettingBinding;
import com.valsazo.yyx.feature.manage.generaltable.control.bean.ControlParamsBean;
import com.valsazo.yyx.feature.manage.generaltable.control.bean.FlowCondition;
import com.lanlevio.appframework.base.BaseToolBarActivity;
import com.lanlevio.appframework.utils.ToastUtil;

import java.util.List;

/**
 * @desc 流量调节、阀门调节规则设置界面的ui集合
 */
public class ConditionsSettingActivity extends BaseToolBarActivity<ConditionViewModel, ActivityConditionsSettingBinding> {

    /**
     * Created once in initData and kept across saves, so a retried save resends the same
     * identifiers and the latest frequency.
     */
    private ControlParamsBean controlParamsBean;
    private ConditionAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conditions_setting);
        // 初始化数据
        initData();
        // 初始化界面ui
        initView();
        // 显示ui
        showContentView();
    }

    private void initData() {
        controlParamsBean = new ControlParamsBean();
        Intent intent = getIntent();
        if (intent != null) {
            controlParamsBean.setPointId(intent.getStringExtra(Constants.POINT_ID));
            controlParamsBean.setPosition(intent.getStringExtra(Constants.POSITION));
            controlParamsBean.setProjectId(intent.getStringExtra(Constants.PROJECT_ID));
        }
        // Frequency 1 matches the picker's starting value; the operator and type are fixed for
        // this screen.
        controlParamsBean.setFreq(1);
        controlParamsBean.setCondition_operator("open");
        controlParamsBean.setType("watercontrol");
    }

    private void initView() {
        setTitle(getString(R.string.conditions_setting));
        // 初始化频率输入框
        bindingView.numberPicker.setCurrentNum(1).setMinDefaultNum(1)
                .setOnInputNumberListener(new NumberPickerView.OnInputNumberListener() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Starts from 1 so that an empty or non-numeric field sends 1 rather than
                        // a stale value. For example, "2.5" gives 2.5, while "" or "abc" gives 1.
                        float freq = 1;
                        if (!TextUtils.isEmpty(s.toString())) {
                            try {
                                freq = Float.parseFloat(s.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        controlParamsBean.setFreq(freq);
                    }
                });
        // 初始化RecyclerView数据
        mAdapter = new ConditionAdapter();
        // The screen opens with one blank rule: status off, type W, and level and liuliangType
        // both 0, so saving it unfilled fails validation.
        FlowCondition flowCondition = new FlowCondition();
        flowCondition.setStatus("off");
        flowCondition.setType("W");
        mAdapter.add(flowCondition);
        bindingView.xrv.setLayoutManager(new LinearLayoutManager(this));
        bindingView.xrv.setPullRefreshEnabled(false);
        bindingView.xrv.setLoadingMoreEnabled(false);
        bindingView.xrv.clearHeader();
        bindingView.xrv.setAdapter(mAdapter);
        // 保存规则
        bindingView.save.setOnClickListener(v -> {
            List<FlowCondition> conditions = mAdapter.getData();
            // Validation also rewrites flow values in place, so the list attached next carries the
            // corrected signs.
            if (verifyData(conditions)) {
                controlParamsBean.setConditions(conditions);
                showProgressDialog();
                // A new LiveData is observed on each tap, tied to this activity's lifecycle; the
                // progress dialog stays up until that request reports.
                viewModel.setFamenConditions(controlParamsBean)
                        .observe(this, response -> {
                            dismissProgressDialog();
                            // Null covers both a rejected response and a network error; the screen
                            // stays open so the user can retry.
                            if (response != null) {
                                ToastUtil.showToast("设置成功");
                                finish();
                            } else {
                                ToastUtil.showToast("设置失败");
                            }
                        });
            } else {
                ToastUtil.showToast("请将条件补充完整");
            }
        });
        // 取消设置
        bindingView.cancel.setOnClickListener(v -> finish());
    }

    /**
     * 校验规则是否填写完整，并按递增/递减修正流量的正负号
     */
    private boolean verifyData(List<FlowCondition> conditions) {
        // An empty list returns true, so saving with every row deleted is allowed. Checking stops
        // at the first incomplete rule, but rules before it may already have had their sign
        // rewritten.
        for (FlowCondition condition : conditions) {
            if (TextUtils.isEmpty(condition.getCondition())) {
                return false;
            }
            // 0 is the unset default; only a recognised stage label sets 1 or -1.
            if (condition.getLevel() == 0) {
                return false;
            }
            if (condition.getLiuliangType() == 0) {
                return false;
            }
            if (TextUtils.isEmpty(condition.getLiuLiang())) {
                return false;
            }
            String liuliang = condition.getLiuLiang();
            // The direction decides the sign. With an input of "5" or "-5", an increasing rule
            // stores "5.0" and a decreasing rule stores "-5.0", because concatenating a float
            // appends ".0".
            try {
                float newValue = Float.parseFloat(liuliang);
                if (condition.getLiuliangType() == 1) {
                    condition.setLiuLiang(Math.abs(newValue) + "");
                } else if (condition.getLiuliangType() == -1) {
                    condition.setLiuLiang((-Math.abs(newValue)) + "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_rule, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Whichever item is selected, a blank rule like the initial one is appended, the list is
        // redrawn and it scrolls toward the end.
        FlowCondition condition = new FlowCondition();
        condition.setStatus("off");
        condition.setType("W");
        mAdapter.add(condition);
        mAdapter.notifyDataSetChanged();
        bindingView.xrv.smoothScrollToPosition(mAdapter.getItemCount());
        return super.onOptionsItemSelected(item);
    }

    /**
     * The three strings become the intent extras that initData copies into the request bean; a
     * null argument reaches the bean as null.
     */
    public static void start(Context mContext, String pointId, String position, String projectId) {
        Intent intent = new Intent(mContext, ConditionsSettingActivity.class);
        intent.putExtra(Constants.POINT_ID, pointId);
        intent.putExtra(Constants.POSITION, position);
        intent.putExtra(Constants.PROJECT_ID, projectId);
        mContext.startActivity(intent);
    }
}
