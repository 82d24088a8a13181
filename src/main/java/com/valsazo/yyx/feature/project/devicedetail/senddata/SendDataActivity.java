/*
 * Runs a device debug screen: the user picks a DTU, a product type and a module number, then taps
 * commands that are sent through the view model. onCreate reads the intent extras, builds the
 * two-tab pager and the module fields, then loads the installed DTUs and the product types.
 * Choosing a type reloads the modules for the current DTU. Choosing or typing a module sets
 * selectedModule, channelCode and moduleId and rebuilds the command tag bar in getCmd. A tapped
 * tag opens DynamicConfigActivity, sends at once, or opens a parameter dialog first. Results are
 * posted on RxBus with code 8, and some result types switch the pager to the table tab.
 */
package com.valsazo.yyx.feature.project.devicedetail.senddata;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.app.MyFragmentPagerAdapter;
import com.valsazo.yyx.databinding.ActivitySendDataBinding;
import com.valsazo.yyx.databinding.DialogContainerBinding;
import com.valsazo.yyx.databinding.DialogImeiModifyBinding;
import com.valsazo.yyx.feature.monitor.bean.DeviceListItemBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.adapter.ModuleSpinnerAdapter;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.CommandBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.CommandDataBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.CommandParamsBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.CommandRequestBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.CommandResponseBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.CommandsBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.DataParseValueBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.cmddata.CmdDataFragment;
import com.valsazo.yyx.feature.project.devicedetail.senddata.cmdtable.CmdTableFragment;
import com.valsazo.yyx.feature.project.devicedetail.senddata.config.DynamicConfigActivity;
import com.valsazo.yyx.feature.project.projectedit.bean.TypeBean;
import com.valsazo.yyx.http.rx.RxBus;
import com.valsazo.yyx.view.ArrayAdapter;
import com.valsazo.yyx.view.DatetimeModule;
import com.valsazo.yyx.view.DatetimerangeModule;
import com.valsazo.yyx.view.InputModule;
import com.valsazo.yyx.view.NumberModule;
import com.valsazo.yyx.view.QueryModule;
import com.valsazo.yyx.view.SelectModule;
import com.valsazo.yyx.view.TimeModule;
import com.lanlevio.appframework.base.BaseToolBarActivity;
import com.lanlevio.appframework.utils.CommonUtils;
import com.lanlevio.appframework.utils.PerfectClickListener;
import com.lanlevio.appframework.utils.TextChangedListener;
import com.lanlevio.appframework.utils.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SendDataActivity extends BaseToolBarActivity<SendDataViewModel, ActivitySendDataBinding> {
    /**
     * Current DTU. initDtu sets it to the intent's bean, or to a new empty bean. The edit dialog
     * and the toolbar search can later replace it.
     */
    private DeviceListItemBean mDtu;
    private String projectId;
    /**
     * Macro code to preselect in the type spinner. The first onItemSelected sets it to null, so it
     * only affects the first selection.
     */
    String type_code;
    private String device_code;
    private String device_child_code;
    /**
     * Created only when the product types arrive. The DTU edit dialog and the search set it on the
     * spinner again, so the type selection starts over for the new DTU.
     */
    private ModuleSpinnerAdapter moduleSpinnerAdapter;
    /**
     * Holds the installed DTUs. It is attached to the toolbar search box in onCreateOptionsMenu,
     * not in initView.
     */
    private ArrayAdapter<DeviceListItemBean> searchAdapter;
    /**
     * Modules for the current DTU and type. childCodeAdapter holds the slave modules of the chosen
     * module, used for type 5.
     */
    private ArrayAdapter<CommandsBean> codeAdapter;
    private ArrayAdapter<CommandsBean> childCodeAdapter;
    private AlertDialog modifyDialog;
    private EditText etDtuCode;
    TypeBean productTypeBean;
    /**
     * 模块编号下拉框选择的标识，选择后跳过一次输入变化的处理
     */
    private boolean isCodeSelected;
    /**
     * 模块id，第一次安装成功后后台返回
     */
    private String moduleId;
    /**
     * Channel of the chosen module, copied into every request. It is set to null when the typed
     * module code matches no known module.
     */
    private String channelCode;

    private ArrayList<String> mTitleList = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Installed DTUs keyed by device code, so a code typed in the edit dialog can be mapped back
     * to a known DTU.
     */
    private Map<String, DeviceListItemBean> dtuMap = new HashMap<>();
    /**
     * Modules keyed by manuId, for exact lookup of a typed module code. It is rebuilt on each
     * module load and grows when a send returns a new moduleId.
     */
    private Map<String, CommandsBean> codeMap = new HashMap<>();
    private AlertDialog syncCodeDialog;
    private AlertDialog containerDialog;
    private LinearLayout llContainer;
    /**
     * Source of the command list in getCmd. It is reset to null each time modules are reloaded.
     */
    private CommandsBean selectedModule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: initView reads the fields set by initDtu, and getUserInstalledDtu fills
        // searchAdapter, which initView creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_data);
        initDtu();

        initView();
        getUserInstalledDtu();
        product_type();
    }

    private void initDtu() {
        final Intent intent = getIntent();
        if (intent != null) {
            projectId = intent.getStringExtra(Constants.PROJECT_ID);
            // A missing or wrongly typed DTU extra gives an empty bean, so later code can call its
            // getters without a null check.
            if (intent.getSerializableExtra(Constants.DTU) instanceof DeviceListItemBean) {
                mDtu = (DeviceListItemBean) intent.getSerializableExtra(Constants.DTU);
            } else {
                mDtu = new DeviceListItemBean();
            }
            type_code = intent.getStringExtra(Constants.TYPE_CODE);
            device_code = intent.getStringExtra(Constants.DEVICE_CODE);
            device_child_code = intent.getStringExtra(Constants.DEVICE_CHILD_CODE);
        }
    }

    private void initView() {
        if (mDtu != null) {
            setTitle(mDtu.getDeviceName() != null ? mDtu.getDeviceName() : "设备调试");
            bindingView.dtuCode.setText(mDtu.getDeviceCode());
            bindingView.edit.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(final View v) {
                    showModifyDialog();
                }
            });
        }

        // Titles follow the order of the fragments. Index 1, the table tab, is the page
        // parseAndExcuteCommand switches to.
        mTitleList.clear();
        mTitleList.add("数据");
        mTitleList.add("表格");

        mFragments.add(CmdDataFragment.newInstance());
        mFragments.add(CmdTableFragment.newInstance(projectId));

        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        bindingView.vp.setAdapter(myFragmentPagerAdapter);
        bindingView.vp.setOffscreenPageLimit(1);
        bindingView.tab.setupWithViewPager(bindingView.vp);

        codeAdapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, new ArrayList<CommandsBean>());
        bindingView.code.setAdapter(codeAdapter);
        childCodeAdapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, new ArrayList<CommandsBean>());
        bindingView.childCode.setAdapter(childCodeAdapter);

        // Handles module codes typed or set as text. A lookup happens only on an exact match of
        // the whole text in codeMap.
        bindingView.code.addTextChangedListener(new TextChangedListener() {
            @Override
            public void afterTextChanged(final Editable s) {
                // 类型31不随模块编号切换命令列表
                if (productTypeBean != null && "31".equals(productTypeBean.getMacroCode())) {
                    return;
                }
                // The command bar is visible only while a module code is entered. Type 31 returns
                // before this, and its bar is kept visible by the spinner listener.
                if (s.length() == 0) {
                    bindingView.flowlayout.setVisibility(View.GONE);
                } else {
                    bindingView.flowlayout.setVisibility(View.VISIBLE);
                }
                // A pending flag from a dropdown pick consumes this one text change without a
                // lookup, because the item click handler sets the state itself.
                if (isCodeSelected) {
                    isCodeSelected = false;
                    return;
                }
                // If typing gives a partial or unknown code, channelCode, moduleId and the slave
                // list are cleared. selectedModule and the current tag bar are left as they are.
                final CommandsBean commandsBean = codeMap.get(s.toString());
                if (commandsBean != null) {
                    selectedModule = commandsBean;
                    channelCode = commandsBean.getChannelCode();
                    moduleId = commandsBean.getModuleId();
                    // Only type 5 refreshes the slave module list. For other types the adapter
                    // keeps its contents.
                    if (productTypeBean!=null &&"5".equals(productTypeBean.getMacroCode()) && commandsBean.getDeviceDebugVos() != null) {
                        childCodeAdapter.clear();
                        childCodeAdapter.addAll(commandsBean.getDeviceDebugVos());
                    }
                    getCmd();
                } else {
                    //清空
                    channelCode = null;
                    moduleId = null;
                    childCodeAdapter.clear();
                }
            }
        });
        // A dropdown pick sets the same state as an exact typed match, then rebuilds the command
        // tags.
        bindingView.code.setOnItemClickListener((view, view1, i, l) -> {
            CommandsBean item = codeAdapter.getItem(i);
            if (item != null) {
                selectedModule = item;
                channelCode = item.getChannelCode();
                moduleId = item.getModuleId();
                if (productTypeBean!=null && "5".equals(productTypeBean.getMacroCode())&&item.getDeviceDebugVos() != null) {
                    childCodeAdapter.clear();
                    childCodeAdapter.addAll(item.getDeviceDebugVos());
                }
                isCodeSelected = true;
                getCmd();
            }
        });
        // Prefilling happens after the listeners are attached, so the watcher runs. codeMap is
        // still empty at this point, so it only clears state. The real match happens when
        // getCommandsByDtuIdAndModuleType finds this text in the loaded modules.
        if (!TextUtils.isEmpty(device_code)) {
            bindingView.code.setText(device_code);
        }
        if (!TextUtils.isEmpty(device_child_code)) {
            bindingView.childCode.setText(device_child_code);
        }

        // Row text is bound to R.id.text inside search_list_item.
        searchAdapter = new ArrayAdapter<>(this,
                R.layout.search_list_item, R.id.text, new ArrayList<>());
    }

    /**
     * The dialog is built once and reused. Both buttons get null listeners so the positive handler
     * attached after show can keep the dialog open when validation fails.
     */
    private void showModifyDialog() {
        if (modifyDialog == null) {
            DialogImeiModifyBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_imei_modify, null, false);
            etDtuCode = binding.etDtuCode;
            modifyDialog = new AlertDialog.Builder(this)
                    .setTitle("修改DTU编号")
                    .setPositiveButton("确定", null)
                    .setNegativeButton("取消", null)
                    .setView(binding.getRoot())
                    .create();
        }
        updateModifyDialog();
    }

    private void updateModifyDialog() {
        // Starts from the current code, with the cursor at the end.
        etDtuCode.setText(mDtu.getDeviceCode());
        etDtuCode.setSelection(etDtuCode.getText().length());
        modifyDialog.show();
        // getButton returns the button only after show(), so the handler is attached on every
        // show. It replaces the default dismiss behaviour.
        modifyDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            String code = etDtuCode.getText().toString();
            // Whitespace-only input is rejected, but the untrimmed text is what gets stored.
            if (TextUtils.isEmpty(code.trim())) {
                ToastUtil.showToast("DTU编号不能为空");
                return;
            }
            // An unchanged code just closes the dialog. A known code adopts the stored DTU and its
            // name. An unknown code becomes a bare bean with only the device code, so its id is
            // null and module lookup falls back to the code.
            if (!code.equals(mDtu.getDeviceCode())) {
                final DeviceListItemBean deviceListItemBean = dtuMap.get(code);
                if (deviceListItemBean != null) {
                    mDtu = deviceListItemBean;
                    setTitle(deviceListItemBean.getDeviceName());
                } else {
                    setTitle("设备调试");
                    mDtu = new DeviceListItemBean();
                    mDtu.setDeviceCode(code);
                }
                bindingView.dtuCode.setText(code);
                // Resets the type spinner so modules are fetched again for the new DTU.
                bindingView.typeSpinner.setAdapter(moduleSpinnerAdapter);
            }

            modifyDialog.dismiss();
        });
    }

    /**
     * 获取用户项目安装的DTU
     */
    private void getUserInstalledDtu() {
        viewModel.getUserInstalledDtu(projectId)
                .observe(this, userInstalledDtuBeans -> {
                    // dtuMap is rebuilt on every emission, while entries are only appended to
                    // searchAdapter. The content view is shown even when the result is null.
                    dtuMap.clear();
                    if (userInstalledDtuBeans != null) {
                        searchAdapter.addAll(userInstalledDtuBeans);
                        for (DeviceListItemBean item : userInstalledDtuBeans) {
                            if (item != null) {
                                dtuMap.put(item.getDeviceCode(), item);
                            }
                        }
                    }
                    showContentView();
                });
    }

    private void product_type() {
        // When data arrives, this dialog is not dismissed here. It is dismissed in the
        // getCommandsByDtuIdAndModuleType callback, which the spinner selection listener triggers.
        // Only a null or empty result dismisses it directly.
        showProgressDialog();
        viewModel.product_type()
                .observe(this, data -> {
                    // A non-null list, even an empty one, installs the adapter. Only an empty list
                    // closes the progress dialog here.
                    if (data != null) {
                        moduleSpinnerAdapter = new ModuleSpinnerAdapter();
                        moduleSpinnerAdapter.setData(data);
                        bindingView.typeSpinner.setAdapter(moduleSpinnerAdapter);
                        if (data.isEmpty()) {
                            dismissProgressDialog();
                        }
                        // Preselects the type whose macro code equals type_code. For example,
                        // type_code "5" with types [A:"1", B:"5"] selects position 1; if no type
                        // matches, the spinner keeps its default.
                        if (!TextUtils.isEmpty(type_code)) {
                            for (int i = 0, size = data.size(); i < size; i++) {
                                TypeBean typeBean = data.get(i);
                                if (typeBean != null && type_code.equals(typeBean.getMacroCode())) {
                                    bindingView.typeSpinner.setSelection(i);
                                    break;
                                }
                            }
                        }
                        bindingView.typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                                // Items that are not TypeBean are ignored entirely.
                                Object obj = parent.getItemAtPosition(position);
                                if (obj instanceof TypeBean) {
                                    productTypeBean = (TypeBean) parent.getItemAtPosition(position);
                                    if (productTypeBean != null) {
                                        // Modules are reloaded for every selected type, including
                                        // a reselection after the adapter is reset.
                                        getCommandsByDtuIdAndModuleType(productTypeBean.getMacroCode());
                                        // 类型5需要填写从模块编号
                                        if ("5".equals(productTypeBean.getMacroCode())) {
                                            // With no preset type, the slave code field is
                                            // cleared. With a preset, the prefilled slave code is
                                            // kept for this first selection.
                                            if (TextUtils.isEmpty(type_code)) {
                                                bindingView.childCode.setText("");
                                            }
                                            bindingView.llChildCode.setVisibility(View.VISIBLE);
                                        } else {
                                            bindingView.llChildCode.setVisibility(View.GONE);
                                        }
                                    }
                                    // The preset is consumed here. For example, starting with
                                    // type_code "5" and device_code "M01", the first selection
                                    // keeps "M01" and sets type_code to null, so any later type
                                    // change clears the module code.
                                    if (TextUtils.isEmpty(type_code)) {
                                        bindingView.code.setText("");
                                    } else {
                                        type_code = null;
                                    }
                                    // Type 31 always shows the bar. Other types hide it only if no
                                    // module code is entered.
                                    if (productTypeBean != null && "31".equals(productTypeBean.getMacroCode())) {
                                        bindingView.flowlayout.setVisibility(View.VISIBLE);
                                    } else {
                                        if (TextUtils.isEmpty(bindingView.code.getText()))
                                            bindingView.flowlayout.setVisibility(View.GONE);
                                    }
                                }
                            }

                            @Override
                            public void onNothingSelected(final AdapterView<?> parent) {
                            }
                        });
                    } else {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * 根据设备编号: Dtu和产品类型获取模块列表
     */
    final void getCommandsByDtuIdAndModuleType(String moduleType) {
        // Clears the old selection and tags before the request, so commands from the previous type
        // are not shown while the new modules load.
        selectedModule = null;
        bindingView.flowlayout.removeAllViews();
        if (mDtu != null) {
            // Prefers the server id and falls back to the device code. For example, a DTU typed
            // into the edit dialog has only a code.
            final String dtuID = mDtu.getId() != null ? mDtu.getId() : mDtu.getDeviceCode();
            viewModel.getCommandsByDtuIdAndModuleType(dtuID, moduleType)
                    .observe(this, data -> {
                        codeMap.clear();
                        if (data != null) {
                            for (CommandsBean item : data) {
                                if (item != null) {
                                    codeMap.put(item.getManuId(), item);
                                }
                            }
                            codeAdapter.clear();
                            codeAdapter.addAll(data);
                            // The slave list is emptied, then refilled only from the module
                            // matching the current text, whatever the type.
                            childCodeAdapter.clear();
                            int size = data.size();
                            // Three cases. The text matches a module: that module is selected and
                            // its tags are built. The text is non-empty with no match: nothing is
                            // selected. The text is empty and modules exist: the first module is
                            // selected while the field stays empty.
                            if (bindingView.code.getText() != null) {
                                final String manuId = bindingView.code.getText().toString();
                                if (!TextUtils.isEmpty(manuId)) {
                                    final CommandsBean commandsBean = codeMap.get(manuId);
                                    if (commandsBean != null) {
                                        selectedModule = commandsBean;
                                        channelCode = commandsBean.getChannelCode();
                                        moduleId = commandsBean.getModuleId();
                                        getCmd();
                                    }
                                    for (int i = 0; i < size; i++) {
                                        CommandsBean bean = codeAdapter.getItem(i);
                                        if (bean != null && manuId.equals(bean.getManuId())) {
                                            if (bean.getDeviceDebugVos() != null) {
                                                childCodeAdapter.addAll(bean.getDeviceDebugVos());
                                            }
                                            break;
                                        }
                                    }
                                } else if (size > 0 && data.get(0) != null) {
                                    selectedModule = data.get(0);
                                    channelCode = selectedModule.getChannelCode();
                                    moduleId = selectedModule.getModuleId();
                                    getCmd();
                                }
                            }
                        }
                        // Closes the dialog shown by product_type, or by nothing, on every result,
                        // including null.
                        dismissProgressDialog();
                    });
        } else {
            dismissProgressDialog();
        }
    }

    private void getCmd() {
        // With no module or no command list, the tag bar keeps its previous adapter. Here it was
        // emptied by the reload step.
        if (selectedModule != null && selectedModule.getCommandList() != null) {
            List<CommandBean> beans = new ArrayList<>();
            final LayoutInflater inflater = LayoutInflater.from(SendDataActivity.this);
            // A synthetic first tag, for channel parameter configuration, comes before the
            // module's commands. This is why position 0 is handled specially below.
            CommandBean config = new CommandBean();
            config.setName("通道参数配置");
            beans.add(config);
            beans.addAll(selectedModule.getCommandList());
            bindingView.flowlayout.setAdapter(new TagAdapter<CommandBean>(beans) {
                @Override
                public View getView(final FlowLayout parent, final int position, final CommandBean command) {
                    TextView tv = (TextView) inflater.inflate(R.layout.item_tv_flowlayout, parent, false);
                    if (position == 0) {
                        tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_config, 0, 0, 0);
                    }
                    tv.setText(command.getName());
                    return tv;
                }

                @Override
                public void onSelected(final int position, final View view) {
                    super.onSelected(position, view);
                    final CommandBean command = getItem(position);
                    // Copies the module's dynamic flag onto the command, so the config page or
                    // request built from it carries the flag.
                    command.setDynamicModule(selectedModule.isDynamicModule());
                    if (position == 0) {
                        //用moduleId模拟实际检测模块是否已安装成功
                        if (moduleId == null) {
                            ToastUtil.showToast("该模块尚未安装，请先执行实时测量模块数据命令成功后再配置");
                            return;
                        }
                        jumpToDynamicConfig(command, false);
                        return;
                    }
                    if (command.isNeedChild() && productTypeBean != null && "5".equals(productTypeBean.getMacroCode())) {
                        if (TextUtils.isEmpty(bindingView.childCode.getText())) {
                            ToastUtil.showToast("请填写从模块编号");
                            return;
                        }
                    }
                    List<CommandParamsBean> commandParamVos = command.getCommandParamVos();
                    if (commandParamVos == null || commandParamVos.size() == 0) {
                        sendCommand(command);
                        return;
                    }

                    // A single parameter of type "config" is enough to route the whole command to
                    // the config page.
                    boolean hasDynamicConfig = false;
                    for (CommandParamsBean bean : commandParamVos) {
                        if ("config".equals(bean.getType())) {
                            hasDynamicConfig = true;
                            break;
                        }
                    }
                    if (hasDynamicConfig) {
                        if (moduleId == null) {
                            ToastUtil.showToast("该模块尚未安装，请先执行实时测量模块数据命令成功后再设置");
                            return;
                        }
                        jumpToDynamicConfig(command, true);
                        return;
                    }
                    showContainerDialog(command);
                }
            });
        }
    }

    /**
     * Builds the request from the current screen state. The module code comes from the text field,
     * not from selectedModule, so an unregistered typed code can still be sent.
     */
    private void sendCommand(final CommandBean command) {
        CommandRequestBean commandRequestBean = new CommandRequestBean();
        commandRequestBean.setCommand(command);
        if (bindingView.code.getText() != null) {
            commandRequestBean.setModuleManuId(bindingView.code.getText().toString());
        }
        if (productTypeBean != null) {
            commandRequestBean.setModuleType(productTypeBean.getMacroCode());
        }
        if (mDtu != null) {
            commandRequestBean.setDtuManuId(mDtu.getDeviceCode());
        }
        commandRequestBean.setChannelCode(channelCode);
        //类型5附带从模块编号
        if (productTypeBean!=null && "5".equals(productTypeBean.getMacroCode()) && bindingView.childCode.getText() != null) {
            commandRequestBean.setChildModuleManuId(bindingView.childCode.getText().toString());
        }

        final String moduleManuId = commandRequestBean.getModuleManuId();
        // A null module code becomes an empty string, so the summary then starts with "-".
        final StringBuilder builder = new StringBuilder(moduleManuId == null ? "" : moduleManuId);
        // Summary format: module-name-sendCommand(params). For example, module "M01", name "Read",
        // send "R1", params a="1" and b="2" give "M01-Read-R1(a1,b2)". A "config" parameter adds
        // only its param, with no comma after it, and non-string values are skipped.
        builder.append("-").append(command.getName()).append("-").append(command.getSendCommand());
        final List<CommandParamsBean> commandParamVos = command.getCommandParamVos();
        if (commandParamVos != null && commandParamVos.size() > 0) {
            builder.append("(");
            final Iterator<CommandParamsBean> iterator = commandParamVos.iterator();
            while (iterator.hasNext()) {
                final CommandParamsBean bean = iterator.next();
                if ("config".equals(bean.getType())) {
                    builder.append(bean.getParam());
                } else {
                    Object value = bean.getValue();
                    if (value instanceof String) {
                        builder.append(bean.getParam()).append((String) value);
                        if (iterator.hasNext()) {
                            builder.append(",");
                        }
                    }
                }
            }
            builder.append(")");
        }
        // The summary is posted under RxBus code 12 before the request is made.
        RxBus.getDefault().post(12, builder.toString());
        parseAndExcuteCommand(commandRequestBean);
    }

    private void parseAndExcuteCommand(final CommandRequestBean commandRequestBean) {
        showProgressDialog();
        viewModel.parseAndExcuteCommand(commandRequestBean)
                .observe(this, result -> {
                    // A null result only closes the progress dialog. Any open parameter dialog
                    // stays open, so the user can retry.
                    dismissProgressDialog();
                    if (result != null) {
                        // The first moduleId returned for a module with none is kept. If the typed
                        // code is not in codeMap, a deep copy of selectedModule, or a blank bean,
                        // is registered under that code with the new id. The shared module object
                        // is not changed, and later typing of the code finds it.
                        if (moduleId == null && result.getModuleId() != null) {
                            moduleId = result.getModuleId();
                            String moduleManuId = commandRequestBean.getModuleManuId();
                            if (codeMap.get(moduleManuId) == null) {
                                CommandsBean commandsBean;
                                if (selectedModule != null) {
                                    commandsBean = CommonUtils.deepCopy(selectedModule);
                                } else {
                                    commandsBean = new CommandsBean();
                                }
                                commandsBean.setModuleId(moduleId);
                                commandsBean.setManuId(moduleManuId);
                                codeMap.put(moduleManuId, commandsBean);
                                codeAdapter.add(commandsBean);
                            }
                        }
                        if (productTypeBean != null) {
                            // The result is tagged with the current type before it is posted under
                            // RxBus code 8.
                            result.setModuleTypeCode(productTypeBean.getMacroCode());
                        }
                        RxBus.getDefault().post(8, result);
                        if (containerDialog != null && containerDialog.isShowing()) {
                            containerDialog.dismiss();
                        }

                        // Result types "N", "AB" and "P" switch the pager to the table tab at
                        // index 1.
                        if ("N".equals(result.getType()) ||
                                "AB".equals(result.getType()) ||
                                "P".equals(result.getType())) {
                            //切换到表格显示
                            bindingView.vp.setCurrentItem(1, true);
                        }
                        //安装成功、同步编号
                        if ("N".equals((result.getType())) && result.isInstalled()) {
                            final CommandDataBean data = result.getData();
                            if (data != null && data.getDataParseValue() != null) {
                                showSyncCodeDialog(data.getDataParseValue());
                            }
                        }
                        // If the result asks for formula configuration, the config page opens for
                        // the command just sent, with its flag set to false.
                        if (result.isNeedConfigFormula()) {
                            jumpToDynamicConfig(commandRequestBean.getCommand(), false);
                            ToastUtil.showToast("请配置通道公式");
                        }
                    }
                });
    }

    /**
     * 打开通道参数配置页面
     */
    private void jumpToDynamicConfig(final CommandBean command, final boolean hasDynamicConfig) {
        // Carries the same fields as sendCommand, plus moduleId and projectId, but no slave module
        // code.
        CommandRequestBean commandRequestBean = new CommandRequestBean();
        commandRequestBean.setCommand(command);
        if (bindingView.code.getText() != null) {
            commandRequestBean.setModuleManuId(bindingView.code.getText().toString());
        }
        if (productTypeBean != null) {
            commandRequestBean.setModuleType(productTypeBean.getMacroCode());
        }
        if (mDtu != null) {
            commandRequestBean.setDtuManuId(mDtu.getDeviceCode());
        }
        commandRequestBean.setChannelCode(channelCode);
        commandRequestBean.setModuleId(moduleId);
        commandRequestBean.setProjectId(projectId);
        // The page title is the type's macro name, or an empty string when no type is selected.
        DynamicConfigActivity.start(SendDataActivity.this, productTypeBean != null ? productTypeBean.getMacroName() : "", commandRequestBean, hasDynamicConfig);
    }

    private void showSyncCodeDialog(final List<DataParseValueBean> dataParseValue) {
        // Built once. The positive handler is replaced on each show, so it always syncs the latest
        // parsed values.
        if (syncCodeDialog == null) {
            syncCodeDialog = new AlertDialog.Builder(SendDataActivity.this)
                    .setTitle("提示")
                    .setMessage("是否同步传感器编号？")
                    .setPositiveButton("确定", null)
                    .setNegativeButton("取消", null)
                    .create();
        }
        syncCodeDialog.show();
        syncCodeDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            showProgressDialog();
            viewModel.synchroSensorCode(dataParseValue)
                    .observe(SendDataActivity.this, result -> {
                        dismissProgressDialog();
                        // The dialog closes only on a non-null result. After a failed sync it
                        // stays open for another try.
                        if (result != null) {
                            syncCodeDialog.dismiss();
                            ToastUtil.showToast("操作成功");
                        }
                    });
        });
    }

    private void showContainerDialog(final CommandBean command) {
        if (containerDialog == null) {
            DialogContainerBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_container, null, false);
            llContainer = binding.llContainer;
            containerDialog = new AlertDialog.Builder(this)
                    .setPositiveButton("确定", null)
                    .setNegativeButton("取消", null)
                    .setView(binding.getRoot())
                    .create();
        }
        updateContainerDialog(command);
    }

    /**
     * Rebuilds the parameter form for one command in the shared dialog. The list must be non-null;
     * onSelected only calls this for commands with parameters.
     */
    private void updateContainerDialog(final CommandBean command) {
        final String name = command.getName();
        final List<CommandParamsBean> commandParamVos = command.getCommandParamVos();
        containerDialog.setTitle(name);
        llContainer.removeAllViews();
        SelectModule relatedSelect = null;
        // Each known type gets its value reset to null before binding, so an earlier entry cannot
        // pass validation. The check below reads the values back from these same beans. A null
        // type would fail the string switch, and unknown types get no widget and keep their old
        // value.
        for (CommandParamsBean bean : commandParamVos) {
            switch (bean.getType()) {
                case "number":
                    NumberModule number = new NumberModule(this);
                    bean.setValue(null);
                    number.setData(bean);
                    llContainer.addView(number);
                    break;
                case "select":
                    SelectModule select = new SelectModule(this);
                    bean.setValue(null);
                    select.setData(bean);
                    llContainer.addView(select);
                    // Remembers the most recent select that has sensor info. Each later input is
                    // linked to it. For example, [select(with sensors), input, input] links both
                    // inputs, while an input placed before any such select is linked to none.
                    relatedSelect = bean.getSensorInfoList() != null ? select : relatedSelect;
                    break;
                case "datetimerange":
                    DatetimerangeModule datetimerange = new DatetimerangeModule(this);
                    bean.setValue(null);
                    datetimerange.setData(bean);
                    llContainer.addView(datetimerange);
                    break;
                case "time":
                    TimeModule time = new TimeModule(this);
                    bean.setValue(null);
                    time.setData(bean);
                    llContainer.addView(time);
                    break;
                case "input":
                    InputModule input = new InputModule(this);
                    bean.setValue(null);
                    input.setData(bean);
                    llContainer.addView(input);
                    if (relatedSelect != null) {
                        relatedSelect.addInput(input);
                    }
                    break;
                case "query":
                    // The macro code falls back to the string value, read before that value is
                    // reset below.
                    if (bean.getMacroCode() == null && bean.getValue() instanceof String) {
                        bean.setMacroCode((String) bean.getValue());
                    }
                    QueryModule query = new QueryModule(this, viewModel, bean.getMacroCode());
                    bean.setValue(null);
                    query.setData(bean);
                    llContainer.addView(query);
                    break;
                case "datetime":
                    DatetimeModule datetime = new DatetimeModule(this);
                    bean.setValue(null);
                    datetime.setData(bean);
                    llContainer.addView(datetime);
                    break;
            }
        }
        // Runs only after every input has been added, so it sees the full set of linked inputs.
        if (relatedSelect != null) {
            relatedSelect.initRelatedInputs();
        }

        containerDialog.show();
        // Runs on each tap and keeps the dialog open until every value is filled. Null or empty
        // strings fail. Non-string values pass. The dialog is closed only after a successful send
        // result.
        containerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            Object value;
            for (CommandParamsBean bean : commandParamVos) {
                value = bean.getValue();
                if (value instanceof String) {
                    String str = (String) value;
                    if (TextUtils.isEmpty(str)) {
                        ToastUtil.showToast("请将参数补充完整");
                        return;
                    }
                    if ("datetimerange".equals(bean.getType())) {
                        // The -1 limit keeps trailing empty parts. For example, "a," gives
                        // ["a",""] and fails the end check, and ",b" fails the start check. Any
                        // count other than two parts is not checked.
                        String[] values = str.split(",", -1);
                        if (values.length == 2) {
                            if (TextUtils.isEmpty(values[0])) {
                                ToastUtil.showToast("请选择开始时间");
                                return;
                            }
                            if (TextUtils.isEmpty(values[1])) {
                                ToastUtil.showToast("请选择结束时间");
                                return;
                            }
                        }
                    }
                } else if (value == null) {
                    ToastUtil.showToast("请将参数补充完整");
                    return;
                }
            }
            sendCommand(command);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Attaches the installed DTU list to the search field's autocomplete, so choosing one
        // switches the DTU on this screen.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem menuItem = menu.findItem(R.id.search_view);
        final SearchView searchView = (SearchView) menuItem.getActionView();
        searchView.setQueryHint("请输入DTU名称");
        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setAdapter(searchAdapter);
        searchAutoComplete.setOnItemClickListener((parent1, view1, position, id1) -> {
            //清除输入框焦点
            searchView.clearFocus();

            final DeviceListItemBean bean = searchAdapter.getItem(position);
            if (bean != null) {
                // Switches the DTU only when none is set, when the pick has no code, or when the
                // code differs. The same DTU just fills the query.
                if (mDtu == null || bean.getDeviceCode() == null || !bean.getDeviceCode().equals(mDtu.getDeviceCode())) {
                    mDtu = bean;
                    searchView.setQuery(bean.getDeviceName(), true);

                    setTitle(mDtu.getDeviceName());
                    bindingView.dtuCode.setText(mDtu.getDeviceCode());
                    // Resets the type spinner so modules reload, and posts an empty response under
                    // code 8.
                    bindingView.typeSpinner.setAdapter(moduleSpinnerAdapter);
                    RxBus.getDefault().post(8, new CommandResponseBean());
                } else {
                    searchView.setQuery(bean.getDeviceName(), true);
                }
            }
        });
        searchAutoComplete.setThreshold(0);
        return true;
    }

    @Override
    public void onDestroy() {
        // Pending requests are cancelled before the base teardown. The lists are then emptied and
        // set to null.
        viewModel.cancelAllRequest();
        super.onDestroy();
        mTitleList.clear();
        mFragments.clear();
        mTitleList = null;
        mFragments = null;
    }

    /**
     * Opens the screen with no preset type, module or slave code.
     */
    public static void start(final Context mContext, final String projectId, final DeviceListItemBean userInstalledDtuBean) {
        start(mContext, projectId, userInstalledDtuBean, null, null, null);
    }

    /**
     * The optional codes prefill the type spinner and both module fields. Null extras leave them
     * unset.
     */
    public static void start(final Context mContext, final String projectId, final DeviceListItemBean userInstalledDtuBean,
                             final String typeCode, final String deviceCode, final String deviceChildCode) {
        final Intent intent = new Intent(mContext, SendDataActivity.class);
        intent.putExtra(Constants.PROJECT_ID, projectId);
        intent.putExtra(Constants.DTU, userInstalledDtuBean);
        intent.putExtra(Constants.TYPE_CODE, typeCode);
        intent.putExtra(Constants.DEVICE_CODE, deviceCode);
        intent.putExtra(Constants.DEVICE_CHILD_CODE, deviceChildCode);
        mContext.startActivity(intent);
    }
}
