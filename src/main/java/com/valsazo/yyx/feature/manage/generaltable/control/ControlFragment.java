/*
 * Lists the valves assigned to one of four layers of a project and refreshes that list by polling
 * every five seconds through a Handler. Options-menu entries act on the valves the user has
 * checked. Most actions follow the same path: they join the checked point ids into a
 * comma-separated string, call a view-model method that returns LiveData, and treat a null result
 * as failure and any other result as success. Layer switches and successful state changes restart
 * the poll by removing message 0 and sending it again, so only one refresh chain is queued at a
 * time. Dialogs are built on first use and kept in fields for reuse, and the layer name chosen in
 * the spinner goes with every layer-scoped request.
 */
package com.valsazo.yyx.feature.manage.generaltable.control;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.cesgroup.numpickerview.NumberPickerView;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.table.MapTableData;
import com.google.gson.Gson;
import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.data.bean.ControlConditionBean;
import com.valsazo.yyx.data.bean.NewProjectBean;
import com.valsazo.yyx.databinding.DialogAddDeviceBinding;
import com.valsazo.yyx.databinding.DialogCheckConditionBinding;
import com.valsazo.yyx.databinding.DialogManualBinding;
import com.valsazo.yyx.databinding.FragmentControlBinding;
import com.valsazo.yyx.feature.manage.generaltable.bean.LayerBean;
import com.valsazo.yyx.feature.manage.generaltable.control.adapter.AddDeviceAdapter;
import com.valsazo.yyx.feature.manage.generaltable.control.adapter.ControlAdapter;
import com.valsazo.yyx.feature.manage.generaltable.control.adapter.LayerSpinnerAdapter;
import com.valsazo.yyx.feature.manage.generaltable.control.adapter.ThermometerAdapter;
import com.valsazo.yyx.feature.manage.generaltable.control.bean.ControlItemBean;
import com.valsazo.yyx.feature.manage.generaltable.control.bean.ControlParamsBean;
import com.valsazo.yyx.feature.manage.generaltable.control.bean.FlowCondition;
import com.valsazo.yyx.feature.manage.generaltable.control.conditionssetting.ConditionsSettingActivity;
import com.valsazo.yyx.feature.monitor.bean.DeviceStatusBean;
import com.valsazo.yyx.feature.project.pointsdetail.bean.PointBean;
import com.valsazo.yyx.http.rx.RxBus;
import com.lanlevio.appframework.base.BaseFragment;
import com.lanlevio.appframework.custom_view.MyDatePicker.DatePickDialog;
import com.lanlevio.appframework.custom_view.MyDatePicker.bean.DateType;
import com.lanlevio.appframework.utils.MyItemSelectedListener;
import com.lanlevio.appframework.utils.ToastUtil;
import com.xw.repo.BubbleSeekBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 通用表格控制界面
 */
public class ControlFragment extends BaseFragment<ControlModel, FragmentControlBinding> {
    /**
     * Project read from the fragment arguments. It stays null when the argument is missing or of
     * another type; most actions below then do nothing, and the list shows the no-data state.
     */
    private NewProjectBean mProject;
    /**
     * Name of the selected layer, sent with layer-scoped requests. It starts as the first of the
     * four names built in initView, so it matches the spinner's first entry before any selection
     * is made.
     */
    private String layerName = "第一层";
    /**
     * Holds the listed valves and the set of checked point ids that the menu actions read. It is
     * created in initView, and several actions call it without a null check, so they rely on
     * initView having run.
     */
    private ControlAdapter mAdapter;
    private AlertDialog addDeviceDialog;
    private AddDeviceAdapter addDeviceAdapter;
    /**
     * Built once in showConditionDialog. formulaTable, thermometerGrid, thermometerAdapter and dtu
     * are views from the same inflated layout, kept so that later calls can refill them without
     * inflating it again.
     */
    private AlertDialog conditionDialog;
    private AlertDialog manualDialog;
    private AlertDialog correlatedThermometerDialog;
    private AddDeviceAdapter correlatedThermometerAdapter;
    private NumberPickerView numberPicker;
    private SmartTable formulaTable;
    /**
     * Rows for the formula table. The list is cleared and refilled on every showConditionDialog
     * call.
     */
    private List<Object> tableList = new ArrayList<>();
    private GridView thermometerGrid;
    private ThermometerAdapter thermometerAdapter;
    private TextView dtu;
    /**
     * Placeholder row of four empty cells, shown when a valve has no usable conditions. It is
     * filled once in initView and reused as is.
     */
    private Map<String, Object> defaltMap = new LinkedHashMap<>();
    /**
     * The LiveData of the most recent valve-list request, kept so that its observers can be
     * removed before the next poll subscribes.
     */
    private LiveData<?> famenLiveData;

    /**
     * Passes the project as a Serializable argument, so it is kept with the fragment's arguments
     * when the fragment is re-created; onCreate reads it back.
     */
    public static ControlFragment newInstance(NewProjectBean data) {
        ControlFragment fragment = new ControlFragment();
        Bundle args = new Bundle();
        args.putSerializable(Constants.PROJECT, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_control;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instanceof test also covers a missing key, because null is not an instance of any
        // type; in that case mProject stays null.
        if (getArguments() != null && getArguments().getSerializable(Constants.PROJECT) instanceof NewProjectBean) {
            mProject = (NewProjectBean) getArguments().getSerializable(Constants.PROJECT);
        }
        // Needed for onCreateOptionsMenu to be called, and the menu is where every action of this
        // screen starts.
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        List<LayerBean> list = new ArrayList<>();
        // Builds four layers with the ids "0" to "3", and the switch gives each one its display
        // name. The name, not the id, is what later requests and layerName receive.
        for (int i = 0; i < 4; i++) {
            LayerBean bean = new LayerBean();
            bean.setId(i + "");
            switch (i) {
                case 0:
                    bean.setName("第一层");
                    break;
                case 1:
                    bean.setName("第二层");
                    break;
                case 2:
                    bean.setName("第三层");
                    break;
                case 3:
                    bean.setName("第四层");
                    break;
            }
            list.add(bean);
        }
        LayerSpinnerAdapter adapter = new LayerSpinnerAdapter();
        adapter.setData(list);
        bindingView.layerSpinner.setAdapter(adapter);
        bindingView.layerSpinner.setOnItemSelectedListener(new MyItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) instanceof LayerBean) {
                    LayerBean itemAtPosition = (LayerBean) parent.getItemAtPosition(position);
                    // The progress dialog opened here is closed by the observer in
                    // getFamenByPosition once the first list for the new layer arrives.
                    showProgressDialog();
                    layerName = itemAtPosition.getName();
                    // Checks are cleared because they belong to the previous layer's valves and
                    // would otherwise be sent along with actions on the new layer.
                    mAdapter.clearChecked();
                    // Removing any pending message 0 before sending it again keeps a second
                    // refresh chain from starting. handleMessage reschedules itself, so without
                    // the removal each layer change would add another 5-second loop.
                    handler.removeMessages(0);
                    handler.sendEmptyMessage(0);
                    // Tells subscribers of event code 5 on the RxBus which layer is now selected.
                    RxBus.getDefault().post(5, itemAtPosition);
                }
            }
        });

        mAdapter = new ControlAdapter();
        // Tapping a row's condition control loads that valve's conditions by its point id.
        mAdapter.setOnConditionClickListener(pointId -> checkCondition(pointId));
        bindingView.xrv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Pull-to-refresh, load-more and the header are turned off, because the list is refreshed
        // only by the polling handler.
        bindingView.xrv.setPullRefreshEnabled(false);
        bindingView.xrv.setLoadingMoreEnabled(false);
        bindingView.xrv.clearHeader();
        bindingView.xrv.setAdapter(mAdapter);

        // Column keys of the placeholder row. LinkedHashMap keeps them in insertion order, so the
        // columns reach the table in this order.
        defaltMap.put("温度条件", "");
        defaltMap.put("变化阶段", "");
        defaltMap.put("变化方式", "");
        defaltMap.put("流量/阀门", "");

        showContentView();
    }

    /**
     * 获取当前层所有的阀门
     */
    private void getFamenByPosition() {
        // Runs on every poll from the handler. Without a project it shows the no-data view and
        // sends no request, but the handler still schedules the next poll.
        if (mProject != null) {
            viewModel.cancelRequest();
            // trackFamenLiveData detaches the previous poll's observer before this one is added,
            // so only the newest response updates the list. Without it, each 5-second poll would
            // leave one more live observer behind.
            trackFamenLiveData(viewModel.getFamenByPosition(mProject.getId(), layerName)).observe(this, controlItemBeanList -> {
                // A null result and an empty list are handled alike: the adapter is cleared, so a
                // failed request shows an empty list instead of the old rows.
                if (controlItemBeanList != null && controlItemBeanList.size() > 0) {
                    //请求到的数据
                    mAdapter.clear();
                    mAdapter.addAll(controlItemBeanList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    //没有数据
                    mAdapter.clear();
                    mAdapter.notifyDataSetChanged();
                }
                // Runs on every response. It closes the progress dialog left open by a layer
                // switch, by adding devices or by a manual or automatic change that restarted the
                // poll.
                dismissProgressDialog();
            });
        } else {
            showNoData();
        }
    }

    /**
     * Generic so that callers keep the element type while the field stores the LiveData as
     * LiveData<?>. removeObservers(this) drops every observer this fragment registered on the old
     * LiveData.
     */
    private <T> LiveData<T> trackFamenLiveData(LiveData<T> data) {
        if (famenLiveData != null) {
            famenLiveData.removeObservers(this);
        }
        famenLiveData = data;
        return data;
    }

    /**
     * 添加设备
     */
    private void addDevice() {
        if (mProject != null) {
            showProgressDialog();
            // Requests the project's points that match the factor macro "wk_current" and opens the
            // selection dialog. A null result only closes the progress dialog.
            viewModel.getAllFamenByFactorMacro(mProject.getId(), "wk_current").observe(this, list -> {
                dismissProgressDialog();
                if (list != null) {
                    showAddDeviceDialog(list);
                }
            });
        }
    }

    /**
     * 选中所有
     */
    private void checkAll() {
        if (mAdapter != null) {
            // Clearing first makes the checked set equal exactly the point ids of the current
            // list; because it is a set, duplicate point ids collapse into one entry.
            mAdapter.clearChecked();
            for (ControlItemBean data : mAdapter.getData()) {
                mAdapter.getCheckedDatas().add(data.getPointId());
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 取消选中所有
     */
    private void uncheckAll() {
        if (mAdapter != null) {
            mAdapter.clearChecked();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 添加设备对话框
     */
    private void showAddDeviceDialog(List<PointBean> pointBeans) {
        if (getContext() != null) {
            // The dialog is built once and kept. Later calls only hand the new points and the
            // current layer name to the existing adapter.
            if (addDeviceDialog == null) {
                DialogAddDeviceBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_add_device, null, false);
                addDeviceAdapter = new AddDeviceAdapter(getContext(), pointBeans, layerName);
                binding.grid.setAdapter(addDeviceAdapter);

                addDeviceDialog = new AlertDialog.Builder(getContext())
                        .setTitle("阀门")
                        .setPositiveButton("确定", null)
                        .setNegativeButton("取消", null)
                        .setView(binding.getRoot())
                        .create();
                // show() comes before getButton because AlertDialog creates its buttons only when
                // it is shown. Setting the listener on the button itself, rather than through the
                // builder, keeps the dialog open until the lambda dismisses it.
                addDeviceDialog.show();
                // The listener reads addDeviceAdapter and layerName from fields at click time, so
                // the single listener set here stays correct when the dialog is reused with new
                // data.
                addDeviceDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                    List<PointBean> checkedDatas = addDeviceAdapter.getCheckedDatas();
                    if (checkedDatas != null) {
                        StringBuilder builder = new StringBuilder();
                        // Joins the ids with commas. For example, ids 3 and 7 build "3,7," and the
                        // substring drops the last comma to give "3,7". An empty selection leaves
                        // the builder empty, so ids stays "" and the request is still sent.
                        for (PointBean checkedData : checkedDatas) {
                            builder.append(checkedData.getId()).append(",");
                        }
                        String ids = "";
                        if (builder.length() > 0) {
                            ids = builder.substring(0, builder.length() - 1);
                        }
                        showProgressDialog();
                        // On success the checks are cleared and the poll is restarted to reload
                        // the list, and the next list response closes the progress dialog. On
                        // failure the progress dialog is closed here.
                        viewModel.setPointPosition(mProject.getId(), ids, layerName).observe(this, s -> {
                            if (s != null) {
                                mAdapter.clearChecked();
                                handler.removeMessages(0);
                                handler.sendEmptyMessage(0);
                            } else {
                                ToastUtil.showToast("关联设备失败");
                                dismissProgressDialog();
                            }
                        });
                    }
                    // The dialog is dismissed right after the request starts, whatever the result,
                    // and also when the adapter returns no selection.
                    addDeviceDialog.dismiss();
                });
            } else {
                if (addDeviceAdapter != null) {
                    addDeviceAdapter.setData(pointBeans, layerName);
                    addDeviceDialog.show();
                }
            }
        }
    }

    /**
     * 查看条件
     */
    private void checkCondition(String pointId) {
        if (mProject != null) {
            showProgressDialog();
            // A null bean from the view model is reported as having no condition data, rather than
            // opening an empty dialog.
            viewModel.getConditionByFamen(mProject.getId(), pointId).observe(this, controlConditionBean -> {
                dismissProgressDialog();
                if (controlConditionBean != null) {
                    showConditionDialog(controlConditionBean);
                } else {
                    ToastUtil.showToast("暂无条件数据");
                }
            });
        }
    }

    /**
     * 显示条件
     */
    private void showConditionDialog(ControlConditionBean controlConditionBean) {
        if (getContext() != null) {
            // The views are inflated once; every call after that only refills the table, the grid
            // and the dtu text, then shows the dialog again.
            if (conditionDialog == null) {
                DialogCheckConditionBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_check_condition, null, false);
                formulaTable = binding.table;
                // Hides the row and column sequence numbers, so the table shows only the condition
                // columns.
                formulaTable.getConfig().setShowXSequence(false).setShowYSequence(false);

                thermometerAdapter = new ThermometerAdapter(getContext());
                binding.grid.setAdapter(thermometerAdapter);
                thermometerGrid = binding.grid;

                dtu = binding.dtu;

                conditionDialog = new AlertDialog.Builder(getContext())
                        .setPositiveButton("确定", null)
                        .setView(binding.getRoot())
                        .create();
            }

            // params holds JSON that Gson parses into ControlParamsBean, and each FlowCondition
            // becomes one table row.
            String params = controlConditionBean.getParams();
            if (!TextUtils.isEmpty(params)) {
                try {
                    ControlParamsBean conditions = new Gson().fromJson(params, ControlParamsBean.class);
                    List<FlowCondition> conditionList = conditions.getConditions();
                    if (conditionList != null && conditionList.size() > 0) {
                        tableList.clear();
                        for (FlowCondition condition : conditionList) {
                            Map<String, Object> table = new LinkedHashMap<>();
                            table.put("温度条件", condition.getCondition());
                            // Level 1 is shown as 升温阶段, and any other level, for example 0 or 2,
                            // is shown as 降温阶段.
                            table.put("变化阶段", condition.getLevel() == 1 ? "升温阶段" : "降温阶段");
                            try {
                                // The sign of the parsed value picks the direction: "250" gives
                                // 递增, while "-250" and "0" give 递减. Text that does not parse, or a
                                // null value, throws, and the catch leaves the cell empty.
                                table.put("变化方式", Float.parseFloat(condition.getLiuLiang()) > 0 ? "递增" : "递减");
                            } catch (Exception e) {
                                e.printStackTrace();
                                table.put("变化方式", "");
                            }

                            // The raw value is shown unchanged, whether or not it parsed above.
                            table.put("流量<4000/阀门>=4000", condition.getLiuLiang());
                            tableList.add(table);
                        }
                    } else {
                        // A null or empty conditions list shows the single placeholder row instead
                        // of an empty table.
                        tableList.clear();
                        tableList.add(defaltMap);
                    }
                } catch (Exception e) {
                    // Malformed JSON lands here, and so does params "null": Gson returns null for
                    // it, and getConditions then throws. Both cases fall back to the placeholder
                    // row.
                    e.printStackTrace();
                    tableList.clear();
                    tableList.add(defaltMap);
                }
            } else {
                tableList.clear();
                tableList.add(defaltMap);
            }

            // Rebuilds the table data on every call under the title 公式, with tableList as its
            // rows.
            MapTableData mapData = MapTableData.create("公式", tableList);
            formulaTable.setTableData(mapData);

            String reducer = controlConditionBean.getReducer();
            if (!TextUtils.isEmpty(reducer)) {
                // reducer is a comma-separated string; for example, "a,b" becomes two grid
                // entries, "a" and "b".
                List<String> stringList = Arrays.asList(reducer.split(","));
                thermometerAdapter.setData(stringList);
                // Attaching the same adapter again makes the grid rebuild its views from the new
                // list.
                thermometerGrid.setAdapter(thermometerAdapter);
            } else {
                thermometerAdapter.clear();
            }

            String evaluator = controlConditionBean.getEvaluator();
            if (!TextUtils.isEmpty(evaluator)) {
                // The evaluator text is shown only when it is present. Otherwise the view is set
                // to GONE, so it takes no space in the dialog.
                dtu.setText(evaluator);
                dtu.setVisibility(View.VISIBLE);
            } else {
                dtu.setVisibility(View.GONE);
            }

            conditionDialog.show();
        }
    }

    /**
     * 手动
     */
    private void manual() {
        if (mProject != null) {
            // Needs at least one checked valve. Status "close" is sent for the checked valves
            // first, and only after a non-null result does the value dialog open.
            if (mAdapter != null && mAdapter.getCheckedDatas().size() > 0) {
                Set<String> checkedDatas = mAdapter.getCheckedDatas();
                StringBuilder builder = new StringBuilder();
                for (String checkedData : checkedDatas) {
                    builder.append(checkedData).append(",");
                }
                // Same join as elsewhere: checked ids a and b give "a,b". The size check above
                // keeps the builder from being empty here.
                String famenIds = builder.substring(0, builder.length() - 1);

                showProgressDialog();
                viewModel.setFamenStatus(mProject.getId(), famenIds, "close").observe(this, s -> {
                    dismissProgressDialog();
                    if (s != null) {
                        showManualDialog(famenIds);
                    } else {
                        ToastUtil.showToast("手动开启失败");
                    }
                });
            } else {
                ToastUtil.showToast("请勾选设备");
            }
        }
    }

    /**
     * 手动对话框
     */
    private void showManualDialog(String famenIds) {
        if (getContext() != null) {
            // The dialog is built once. The else branch resets the picker to 4000 and registers a
            // new positive listener, because famenIds differs from call to call.
            if (manualDialog == null) {
                // This local bindingView shadows the fragment's field, so inside the listeners
                // below bindingView means the dialog's binding.
                DialogManualBinding bindingView = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_manual, null, false);
                numberPicker = bindingView.numberPicker;
                // The picker accepts values up to 20000 and starts at 4000, matching the seek
                // bar's range set below.
                numberPicker.setMaxValue(20000).setCurrentNum(4000).setOnInputNumberListener(new NumberPickerView.OnInputNumberListener() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Keeps the seek bar within its 4000–20000 range. Empty text moves the bar
                        // to 4000. Values below 4000 also move the bar to 4000, and the text is left as typed.
                        // Values above 20000 move only the bar, and the text is left as typed.
                        // Non-numeric text is ignored.
                        String string = s.toString();
                        if (TextUtils.isEmpty(string)) {
                            bindingView.seekBar.setProgress(4000);
                            return;
                        }
                        try {
                            // For example, "12000" moves the bar to 12000, "2500" moves it to 4000
                            // and "25000" moves it to 20000.
                            float num = Float.parseFloat(string);
                            if (num < 4000) {
                                bindingView.seekBar.setProgress(4000);
                            } else if (num > 20000) {
                                bindingView.seekBar.setProgress(20000);
                            } else {
                                bindingView.seekBar.setProgress(num);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // Gives the seek bar the same 4000–20000 range as the picker and hides its value
                // bubble.
                bindingView.seekBar.getConfigBuilder().hideBubble().min(4000).max(20000).build();
                bindingView.seekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
                    @Override
                    public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                        // Only user drags are copied into the picker. Progress set from
                        // afterTextChanged is not written back, so the two views do not keep
                        // updating each other.
                        if (fromUser) {
                            numberPicker.setCurrentNum(progress);
                        }
                    }

                    @Override
                    public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

                    }

                    @Override
                    public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

                    }
                });

                manualDialog = new AlertDialog.Builder(getContext())
                        .setTitle("手动")
                        .setPositiveButton("确定", null)
                        .setNegativeButton("取消", null)
                        .setView(bindingView.getRoot())
                        .create();
                manualDialog.show();
                // This listener captures the famenIds of the call that first built the dialog,
                // which is why the reuse branch replaces it.
                manualDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                    int dianliu = numberPicker.getNumText();
                    // For example, 3500 is reset to 4000 with a toast and the dialog stays open,
                    // while 6000 is sent and the dialog closes. No upper bound is checked here,
                    // beyond the picker's maximum.
                    if (dianliu < 4000) {
                        numberPicker.setCurrentNum(4000);
                        ToastUtil.showToast("电流最小值为4000vA");
                    } else {
                        setDianliu(mProject.getId(), famenIds, dianliu);
                        manualDialog.dismiss();
                    }
                });
            } else {
                numberPicker.setCurrentNum(4000);
                manualDialog.show();
                // Replaces the listener from the earlier call, so the ids captured now are the
                // ones sent.
                manualDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                    int dianliu = numberPicker.getNumText();
                    if (dianliu < 4000) {
                        numberPicker.setCurrentNum(4000);
                        ToastUtil.showToast("电流最小值为4000vA");
                    } else {
                        setDianliu(mProject.getId(), famenIds, dianliu);
                        manualDialog.dismiss();
                    }
                });
            }
        }
    }

    /**
     * Sends the chosen value for the given valves. On success it restarts the poll so that the
     * list shows the new state; the progress dialog is closed here on both outcomes.
     */
    private void setDianliu(String projectId, String famenIds, int dianliu) {
        showProgressDialog();
        viewModel.setDianliu(projectId, famenIds, dianliu).observe(this, s -> {
            dismissProgressDialog();
            if (s != null) {
                handler.removeMessages(0);
                handler.sendEmptyMessage(0);
                ToastUtil.showToast("操作成功");
            } else {
                ToastUtil.showToast("操作失败");
            }
        });
    }

    /**
     * 自动
     */
    private void automatic() {
        // Works like manual, but sends status "open" and restarts the poll on success, without
        // opening a dialog.
        if (mProject != null) {
            if (mAdapter != null && mAdapter.getCheckedDatas().size() > 0) {
                Set<String> checkedDatas = mAdapter.getCheckedDatas();
                StringBuilder builder = new StringBuilder();
                for (String checkedData : checkedDatas) {
                    builder.append(checkedData).append(",");
                }
                String famenIds = builder.substring(0, builder.length() - 1);

                showProgressDialog();
                viewModel.setFamenStatus(mProject.getId(), famenIds, "open").observe(this, s -> {
                    dismissProgressDialog();
                    if (s != null) {
                        handler.removeMessages(0);
                        handler.sendEmptyMessage(0);
                        ToastUtil.showToast("操作成功");
                    } else {
                        ToastUtil.showToast("自动开启失败");
                    }
                });
            } else {
                ToastUtil.showToast("请勾选设备");
            }
        }
    }

    /**
     * 关联温度计
     */
    private void correlatedThermometer() {
        // The checked set is read before mProject is tested, relying on mAdapter having been
        // created in initView.
        if (mAdapter.getCheckedDatas().size() > 0) {
            if (mProject != null) {
                Set<String> checkedDatas = mAdapter.getCheckedDatas();
                StringBuilder builder = new StringBuilder();
                for (String checkedData : checkedDatas) {
                    builder.append(checkedData).append(",");
                }
                String famenIds = builder.substring(0, builder.length() - 1);

                showProgressDialog();
                // Loads the project's points that match the factor macro "wk_temperature", which
                // the dialog offers as thermometers for the checked valves.
                viewModel.getAllFamenByFactorMacro(mProject.getId(), "wk_temperature").observe(this, list -> {
                    dismissProgressDialog();
                    if (list != null) {
                        showCorrelatedThermometerDialog(famenIds, list);
                    }
                });
            }
        } else {
            ToastUtil.showToast("请勾选设备");
        }
    }

    /**
     * 关联温度计对话框
     */
    private void showCorrelatedThermometerDialog(String famenIds, List<PointBean> pointBeans) {
        if (getContext() != null) {
            // Built once. The reuse branch replaces the positive listener, because the listener
            // captures the famenIds of each call.
            if (correlatedThermometerDialog == null) {
                DialogAddDeviceBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_add_device, null, false);
                correlatedThermometerAdapter = new AddDeviceAdapter(getContext(), pointBeans);
                binding.grid.setAdapter(correlatedThermometerAdapter);
                correlatedThermometerDialog = new AlertDialog.Builder(getContext())
                        .setTitle("温度计")
                        .setPositiveButton("确定", null)
                        .setNegativeButton("取消", null)
                        .setView(binding.getRoot())
                        .create();
                correlatedThermometerDialog.show();
                correlatedThermometerDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                    List<PointBean> checkedDatas = correlatedThermometerAdapter.getCheckedDatas();
                    // With nothing selected the dialog just closes and no request is sent.
                    if (checkedDatas != null && checkedDatas.size() > 0) {
                        StringBuilder builder = new StringBuilder();
                        for (PointBean checkedData : checkedDatas) {
                            builder.append(checkedData.getId()).append(",");
                        }
                        String pointIds = builder.substring(0, builder.length() - 1);
                        showProgressDialog();
                        viewModel.addWendu2Famen(mProject.getId(), famenIds, pointIds).observe(this, s -> {
                            dismissProgressDialog();
                            if (s != null) {
                                ToastUtil.showToast("关联温度计成功");
                            } else {
                                ToastUtil.showToast("关联温度计失败");
                            }
                        });
                    }
                    correlatedThermometerDialog.dismiss();
                });
            } else {
                if (correlatedThermometerAdapter != null) {
                    correlatedThermometerAdapter.setData(pointBeans);
                    correlatedThermometerDialog.show();
                    correlatedThermometerDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                        List<PointBean> checkedDatas = correlatedThermometerAdapter.getCheckedDatas();
                        if (checkedDatas != null && checkedDatas.size() > 0) {
                            StringBuilder builder = new StringBuilder();
                            for (PointBean checkedData : checkedDatas) {
                                builder.append(checkedData.getId()).append(",");
                            }
                            String pointIds = builder.substring(0, builder.length() - 1);
                            showProgressDialog();
                            viewModel.addWendu2Famen(mProject.getId(), famenIds, pointIds).observe(this, s -> {
                                dismissProgressDialog();
                                if (s != null) {
                                    ToastUtil.showToast("关联温度计成功");
                                } else {
                                    ToastUtil.showToast("关联温度计失败");
                                }
                            });
                        }
                        correlatedThermometerDialog.dismiss();
                    });
                }
            }
        }
    }

    /**
     * 关联DTU
     */
    private void correlatedDTU() {
        if (mAdapter.getCheckedDatas().size() > 0) {
            if (mProject != null) {
                Set<String> checkedDatas = mAdapter.getCheckedDatas();
                StringBuilder builder = new StringBuilder();
                for (String checkedData : checkedDatas) {
                    builder.append(checkedData).append(",");
                }
                String famenIds = builder.substring(0, builder.length() - 1);

                showProgressDialog();
                // Fetches the project's DTU list; the picker opens only when that list is
                // non-null.
                viewModel.getDtus(mProject.getId()).observe(this, controlDtuBeans -> {
                    dismissProgressDialog();
                    if (controlDtuBeans != null) {
                        showCorrelatedDTUDialog(famenIds, controlDtuBeans);
                    }
                });
            }
        } else {
            ToastUtil.showToast("请勾选设备");
        }
    }

    /**
     * 关联DTU对话框
     */
    private void showCorrelatedDTUDialog(String famenIds, List<DeviceStatusBean> controlDtuBeans) {
        if (getContext() != null) {
            // A new dialog is built on every call; each row shows the text that
            // DeviceStatusBean.toString() returns.
            ArrayAdapter<DeviceStatusBean> arrayAdapter = new ArrayAdapter<DeviceStatusBean>(getContext(), android.R.layout.simple_list_item_1, controlDtuBeans);
            AlertDialog dialog = new AlertDialog.Builder(getContext())
                    .setTitle("关联DTU")
                    .setAdapter(arrayAdapter, (dialog1, which) -> {
                        showProgressDialog();
                        viewModel.updateWaterDeviceDTU(mProject.getId(), famenIds, controlDtuBeans.get(which).getDeviceCode()).observe(this, s -> {
                            dismissProgressDialog();
                            if (s != null) {
                                ToastUtil.showToast("关联DTU成功");
                            } else {
                                ToastUtil.showToast("关联DTU失败");
                            }
                        });
                    })
                    .create();
            dialog.show();
        }
    }

    /**
     * 条件设定
     */
    private void conditionsSetting() {
        // Needs at least one checked valve. The joined ids, the current layer name and the project
        // id are handed to ConditionsSettingActivity, and no request is sent from here.
        if (mAdapter.getCheckedDatas().size() > 0) {
            if (mProject != null) {
                Set<String> checkedDatas = mAdapter.getCheckedDatas();
                StringBuilder builder = new StringBuilder();
                for (String checkedData : checkedDatas) {
                    builder.append(checkedData).append(",");
                }
                String famenIds = builder.substring(0, builder.length() - 1);
                ConditionsSettingActivity.start(getContext(), famenIds, layerName, mProject.getId());
            }
        } else {
            ToastUtil.showToast("请勾选设备");
        }
    }

    /**
     * 浇筑时间设定
     */
    private void pouringTimeSetting() {
        if (getContext() != null) {
            DatePickDialog dialog = new DatePickDialog(getContext());
            // The picker offers a range of 30 years and selects year, month, day, hour, minute and
            // second; no change listener is set, so only the confirm callback acts.
            dialog.setYearLimt(30);
            dialog.setTitle("选择时间");
            dialog.setType(DateType.TYPE_YMDHMS);
            dialog.setMessageFormat("yyyy-MM-dd HH:mm:ss");
            dialog.setOnChangeLisener(null);
            dialog.setOnSureLisener((Date date) -> {
                if (mProject != null) {
                    showProgressDialog();
                    // The chosen time is sent as milliseconds since the epoch, together with the
                    // current layer name. Success posts event code 10 with true on the RxBus.
                    viewModel.setJiaozhuTime(mProject.getId(), layerName, date.getTime()).observe(this, s -> {
                        dismissProgressDialog();
                        if (s != null) {
                            RxBus.getDefault().post(10, true);
                            ToastUtil.showToast("设置成功");
                        } else {
                            ToastUtil.showToast("设置失败");
                        }
                    });
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_control, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Ids not listed fall through without an action, and every item returns true, so this
        // fragment treats each menu event as handled.
        switch (item.getItemId()) {
            case R.id.add_device:
                addDevice();
                break;
            case R.id.check_all:
                checkAll();
                break;
            case R.id.uncheck_all:
                uncheckAll();
                break;
            case R.id.manual:
                manual();
                break;
            case R.id.automatic:
                automatic();
                break;
            case R.id.correlated_thermometer:
                correlatedThermometer();
                break;
            case R.id.correlated_dtu:
                correlatedDTU();
                break;
            case R.id.conditions_setting:
                conditionsSetting();
                break;
            case R.id.pouring_time_setting:
                pouringTimeSetting();
                break;
        }
        return true;
    }

    /**
     * Created during field initialization, so the handler binds to the Looper of the thread that
     * builds the fragment. Each message 0 fetches the list and queues the next fetch 5000 ms
     * later. The loop starts the first time message 0 is sent: on layer selection, after adding
     * devices, after setDianliu or after an automatic change.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            getFamenByPosition();
            handler.sendEmptyMessageDelayed(0, 5000);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending message 0, so no further fetches are queued after the fragment is
        // destroyed.
        handler.removeMessages(0);
    }
}
