/*
 * Lets the user choose a formula and channel codes for one device configuration and save it
 * through the view model. onCreate reads the command, config and channel list from the intent,
 * then requests the formula groups; views are wired and filled only inside that request's
 * callback, so initView always runs after findByType has built the selector data. The shared
 * configItemBean is changed by the default-formula pick, the formula selector and the channel
 * dialog, while belong and selectedPositions record the group and position of the current formula
 * for display and for the selector's starting point. Saving checks the channel code and, for
 * dynamic modules, the required parameter before calling saveOrUpdate.
 */
package com.valsazo.yyx.feature.project.devicedetail.senddata.config;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.databinding.ActivityFormulaEditBinding;
import com.valsazo.yyx.databinding.DialogChannelBinding;
import com.valsazo.yyx.feature.project.devicedetail.senddata.SendDataViewModel;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.CommandRequestBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.ConfFormulaBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.ConfigItemBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.DeviceParamFormulasBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.FormulaItemBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.ParamConstantsBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.config.adapter.ChannelAdapter;
import com.valsazo.yyx.view.ParamItem;
import com.lanlevio.appframework.base.BaseToolBarActivity;
import com.lanlevio.appframework.custom_view.JDSelector.ISelectAble;
import com.lanlevio.appframework.custom_view.JDSelector.SelectedListener;
import com.lanlevio.appframework.utils.DialogHelper;
import com.lanlevio.appframework.utils.PerfectClickListener;
import com.lanlevio.appframework.utils.StringUtils;
import com.lanlevio.appframework.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormulaEditActivity extends BaseToolBarActivity<SendDataViewModel, ActivityFormulaEditBinding> {
    /**
     * Stays null when the intent lacks it; save then skips the dynamic-module parameter check.
     */
    private CommandRequestBean commandRequestBean;
    private ConfigItemBean configItemBean;
    private Dialog selectDialog;
    /**
     * Selector data by parent id: the "" key holds the group list and each group id holds that
     * group's formulas.
     */
    private Map<String, List<ISelectAble>> map;
    /**
     * Holds [group index, formula index] of the current formula, or null when nothing matched;
     * handed to the selector as its initial selection.
     */
    private List<Integer> selectedPositions;
    /**
     * Name of the group holding the current formula, shown as a "group/" prefix before the formula
     * name.
     */
    private String belong;
    /**
     * Every code offered in the channel dialog; the config's own codes are added to it so they
     * appear among the choices.
     */
    private List<String> channelCodeList;
    /**
     * Codes currently ticked, parsed from the config's comma-separated channelCode and replaced
     * whenever the channel dialog is confirmed.
     */
    private List<String> checkedList;
    private AlertDialog channelDialog;
    private ChannelAdapter channelAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formula_edit);
        setTitle("公式参数编辑");

        getIntentData();
        findByType();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getSerializableExtra(Constants.CMD) instanceof CommandRequestBean) {
                commandRequestBean = (CommandRequestBean) intent.getSerializableExtra(Constants.CMD);
            }
            // Without a passed config a fresh one is made, copying project and module ids from the
            // command when present.
            if (intent.getSerializableExtra(Constants.CONFIG) instanceof ConfigItemBean) {
                configItemBean = (ConfigItemBean) intent.getSerializableExtra(Constants.CONFIG);
            } else {
                configItemBean = new ConfigItemBean();
                if (commandRequestBean != null) {
                    configItemBean.setProjectId(commandRequestBean.getProjectId());
                    configItemBean.setModuleId(commandRequestBean.getModuleId());
                }
            }
            // The extra's type is checked before it is read back as a string list.
            if (intent.getSerializableExtra(Constants.CHANNEL_CODE) instanceof ArrayList) {
                channelCodeList = intent.getStringArrayListExtra(Constants.CHANNEL_CODE);
                if (channelCodeList != null && configItemBean.getChannelCode() != null) {
                    checkedList = new ArrayList<>();
                    // Splitting "A1,,B2" gives A1, "" and B2; the empty entry is skipped, so
                    // checkedList becomes [A1, B2].
                    String[] array = configItemBean.getChannelCode().split(",");
                    for (String code : array) {
                        if (!TextUtils.isEmpty(code)) {
                            checkedList.add(code);
                        }
                    }
                    channelCodeList.addAll(checkedList);
                    // Natural string order; compareTo throws on a null element, and the catch
                    // treats that pair as equal.
                    Collections.sort(channelCodeList, (o1, o2) -> {
                        try {
                            return o1.compareTo(o2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return 0;
                    });
                }
            }
        }
    }

    private void initView() {
        bindingView.rlChannel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showChannelDialog();
            }
        });
        bindingView.rlFormulaName.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showSelectDialog();
            }
        });
        initChannel();
        initConfig();
    }

    private void initChannel() {
        if (configItemBean != null) {
            bindingView.channel.setText(configItemBean.getChannelCode());
        }
    }

    /**
     * Safe to call repeatedly: every field is rewritten from configItemBean, which is why the
     * formula selector calls it again after each choice.
     */
    private void initConfig() {
        if (configItemBean != null) {
            ConfFormulaBean formulaBean = configItemBean.getConfFormula();
            String prefix = "";
            if (belong != null)
                prefix = belong + "/";
            String value = "";
            // With belong "G" and formula name "F" this shows "G/F"; with no formula it shows an
            // empty name.
            bindingView.formulaNameValue.setText(formulaBean != null ? prefix + formulaBean.getName() : value);

            if (formulaBean != null && formulaBean.getFormulaDetails() != null) {
                StringBuilder stringBuilder = new StringBuilder();
                List<DeviceParamFormulasBean> list = formulaBean.getFormulaDetails();
                // Each detail becomes one "resultSign=formula" line, null parts rendering as
                // empty, e.g. details (y, a*x) and (z, null) build "y=a*x\nz=\n".
                for (DeviceParamFormulasBean bean : list) {
                    if (bean != null) {
                        stringBuilder.append(bean.getResultSign() != null ? bean.getResultSign() : "");
                        stringBuilder.append("=");
                        stringBuilder.append(bean.getFormula() != null ? bean.getFormula() : "");
                        stringBuilder.append("\n");
                    }
                }
                if (stringBuilder.length() > 0) {
                    // Drops the final newline, so the example above shows "y=a*x\nz=".
                    bindingView.formula.setText(stringBuilder.substring(0, stringBuilder.length() - 1));
                } else {
                    bindingView.formula.setText("");
                }
            } else {
                bindingView.formula.setText("");
            }
            // Re-wrapping is posted so it runs on a later UI pass, after the text set above; an
            // empty result leaves that text as it is.
            bindingView.formula.post(() -> {
                String newStr = StringUtils.autoSplitText(bindingView.formula);
                if (!TextUtils.isEmpty(newStr)) {
                    bindingView.formula.setText(newStr);
                }
            });

            // Cleared first because this method runs again after each formula selection; otherwise
            // parameter rows would pile up.
            bindingView.paramContainer.removeAllViews();
            List<ParamConstantsBean> list = configItemBean.getChannelFormulaParamList();
            if (list != null) {
                for (ParamConstantsBean bean : list) {
                    ParamItem item = new ParamItem(this);
                    item.setData(bean);
                    bindingView.paramContainer.addView(item);
                }
            }
        }

    }

    /**
     * Builds the two-level selector map and locates the current formula in it; when the config has
     * no formula, the first acceleration-named formula becomes its default.
     */
    private void findByType() {
        viewModel.findByType().observe(this, confFormulaGroupBeans -> {
            if (confFormulaGroupBeans != null) {
                map = new HashMap<>();
                List<ISelectAble> groups = new ArrayList<>(confFormulaGroupBeans);
                map.put("", groups);
                for (int i = 0; i < confFormulaGroupBeans.size(); i++) {
                    FormulaItemBean groupBean = confFormulaGroupBeans.get(i);
                    List<ISelectAble> formulas;
                    if (groupBean.getConfFormulas() != null) {
                        formulas = new ArrayList<>(groupBean.getConfFormulas());
                    } else {
                        formulas = new ArrayList<>();
                    }
                    map.put(groupBean.getId(), formulas);
                    for (int j = 0; j < formulas.size(); j++) {
                        ISelectAble formula = formulas.get(j);
                        if (formula != null) {
                            // When an id is already set, the position of the formula with that id
                            // is recorded; a later match overwrites an earlier one.
                            if (configItemBean.getFormulaId() != null) {
                                if (configItemBean.getFormulaId().equals(formula.getId())) {
                                    belong = groupBean.getName();
                                    selectedPositions = new ArrayList<>();
                                    selectedPositions.add(i);
                                    selectedPositions.add(j);
                                }
                            } else {
                                // No formula chosen yet: default to the acceleration formula
                                if ("加速度".equals(formula.getName())) {
                                    belong = groupBean.getName();
                                    selectedPositions = new ArrayList<>();
                                    selectedPositions.add(i);
                                    selectedPositions.add(j);
                                    // Once a default is applied the config's formulaId is set, so
                                    // later items take the id-comparison branch and a second
                                    // same-named formula no longer replaces it unless the ids
                                    // match.
                                    if (formula.getArg() instanceof ConfFormulaBean) {
                                        ConfFormulaBean formulaBean = (ConfFormulaBean) formula.getArg();
                                        configItemBean.setFormulaId(formulaBean.getId());
                                        configItemBean.setConfFormula(formulaBean);
                                        configItemBean.setChannelFormulaParamList(formulaBean.getFormulaParams());
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Runs even when the result is null; map then stays null and the selector has no data
            // to offer.
            showContentView();
            initView();
        });
    }

    /**
     * The dialog is built once and reused; later openings only refresh the adapter's lists.
     */
    private void showChannelDialog() {
        if (channelDialog == null) {
            DialogChannelBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_channel, null, false);
            channelAdapter = new ChannelAdapter(this, channelCodeList, checkedList);
            binding.grid.setAdapter(channelAdapter);
            channelDialog = new AlertDialog.Builder(this)
                    .setTitle("通道代码")
                    .setPositiveButton("确定", null)
                    .setNegativeButton("取消", null)
                    .setView(binding.getRoot())
                    .create();
            // show() comes before getButton because the dialog's buttons exist only once it is
            // shown; the replaced listener then controls dismissal itself.
            channelDialog.show();
            channelDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setOnClickListener(v -> {
                        List<String> list = channelAdapter.getCheckedDatas();
                        if (list != null) {
                            // Joins ticked codes with commas, e.g. [A1, B2] gives "A1,B2"; an
                            // empty selection gives "", which save later rejects.
                            StringBuilder code = new StringBuilder();
                            for (String s : list) {
                                code.append(s).append(",");
                            }
                            String channelCode = "";
                            if (code.length() > 0)
                                channelCode = code.substring(0, code.length() - 1);
                            if (configItemBean != null) {
                                // checkedList is refilled in place, so the adapter can keep a
                                // reference to the same list.
                                if (checkedList != null) {
                                    checkedList.clear();
                                } else {
                                    checkedList = new ArrayList<>();
                                }
                                checkedList.addAll(list);
                                configItemBean.setChannelCode(channelCode);
                                initChannel();
                            }
                        }
                        channelDialog.dismiss();
                    });
        } else {
            if (channelAdapter != null) {
                // Passing the current lists restores the ticks from the last confirmation; if the
                // adapter is null, nothing is shown.
                channelAdapter.setData(channelCodeList, checkedList);
                channelDialog.show();
            }
        }

    }

    /**
     * The selector dialog is created once on first use, after findByType, so its initial position
     * comes from the formula found there.
     */
    private void showSelectDialog() {
        if (selectDialog == null) {
            selectDialog = getFormulaSelectorDialog(list -> {
                // A two-element list means a formula was picked at the second level: element 0 is
                // the group, element 1 the formula. The dialog closes only on such a choice.
                if (list.size() == 2) {
                    if (list.get(1) != null && list.get(1).getArg() instanceof ConfFormulaBean) {
                        // belong changes only when the first element carries a FormulaItemBean;
                        // otherwise the previous group name stays.
                        if (list.get(0) != null && list.get(0).getArg() instanceof FormulaItemBean)
                            belong = ((FormulaItemBean) list.get(0).getArg()).getName();
                        ConfFormulaBean formula = (ConfFormulaBean) list.get(1).getArg();
                        // Id, formula and parameter list are set together so the display and saved
                        // config describe the same formula.
                        configItemBean.setFormulaId(formula.getId());
                        configItemBean.setConfFormula(formula);
                        configItemBean.setChannelFormulaParamList(formula.getFormulaParams());
                        initConfig();
                    }
                    selectDialog.dismiss();
                }
            });
        }
        selectDialog.show();
    }

    private Dialog getFormulaSelectorDialog(SelectedListener listener) {
        // Depth 2 gives group then formula; each level asks for children by parentId, "" returning
        // the groups and a group id returning its formulas; with map still null nothing is sent.
        return DialogHelper.getSelectorDialog(this, 2, selectedPositions, (position, parentId, selectedDataProvider) -> {
            if (map != null) {
                selectedDataProvider.send(map.get(parentId));
            }
        }, listener);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected menu item triggers save before the default handling.
        save();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Blocks saving without a channel code, and for dynamic modules without a "放大倍数" parameter in
     * the formula's list; otherwise saves and closes with RESULT_OK on a non-null response.
     */
    private void save() {
        if (configItemBean != null) {
            if (TextUtils.isEmpty(configItemBean.getChannelCode())) {
                ToastUtil.showToast("请选择通道代码");
                return;
            }
            if (commandRequestBean != null
                    && commandRequestBean.getCommand() != null
                    && commandRequestBean.getCommand().isDynamicModule()) {
                boolean haveCumulativeMultiple = false;
                List<ParamConstantsBean> list = configItemBean.getChannelFormulaParamList();
                if (list != null) {
                    for (ParamConstantsBean bean :
                            list) {
                        if (bean != null && "放大倍数".equals(bean.getName())) {
                            haveCumulativeMultiple = true;
                            break;
                        }
                    }
                }
                if (!haveCumulativeMultiple) {
                    ToastUtil.showToast("参数中不包含放大倍数，请选择合适的公式");
                    return;
                }
            }
            showProgressDialog();
            // The progress dialog is dismissed on both outcomes; a null response keeps the screen
            // open so the user can retry.
            viewModel.saveOrUpdate(configItemBean).observe(this, deviceConfigResponseBean -> {
                dismissProgressDialog();
                if (deviceConfigResponseBean != null) {
                    ToastUtil.showToast("保存成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil.showToast("保存失败");
                }
            });
        }
    }

    /**
     * Extra keys match those read in getIntentData; passing a null config makes the screen start
     * with a fresh one built from the command's ids.
     */
    public static void startActivityForResult(Activity activity, CommandRequestBean commandRequestBean, ConfigItemBean configItemBean, ArrayList<String> channelCodeList, int requestCode) {
        Intent intent = new Intent(activity, FormulaEditActivity.class);
        intent.putExtra(Constants.CMD, commandRequestBean);
        intent.putExtra(Constants.CONFIG, configItemBean);
        intent.putStringArrayListExtra(Constants.CHANNEL_CODE, channelCodeList);
        activity.startActivityForResult(intent, requestCode);
    }
}
