/*
 * Turns parsed device responses (RxBus event code 8) into an editable SmartTable with one
 * DataParseValueBean per row, and lets the user install the listed devices. Only response types N,
 * AB and P fill the table, and only AB shows the install button. The sensor type, point name,
 * point position and factor cells open dialogs. Each dialog writes the chosen value into both the
 * column's data and the row bean, then redraws the table. Factors loaded per project fill
 * factorNameMap, which the factor column uses to show names. Module type code "41" switches the
 * position column to numeric depth entry and asks for a hole depth before installing.
 */
package com.valsazo.yyx.feature.project.devicedetail.senddata.cmdtable;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.data.format.selected.BaseSelectFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnItemClickListener;
import com.bin.david.form.utils.DensityUtils;
import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.databinding.DialogDeepBinding;
import com.valsazo.yyx.databinding.DialogPointCodeBinding;
import com.valsazo.yyx.databinding.DialogPointPositionBinding;
import com.valsazo.yyx.databinding.FragmentCmdTableBinding;
import com.valsazo.yyx.feature.project.devicedetail.senddata.SendDataViewModel;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.CommandDataBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.CommandResponseBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.DataParseValueBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.FormInstallRequestBean;
import com.valsazo.yyx.feature.project.pointsdetail.pointchart.bean.NewFactorsquatBean;
import com.valsazo.yyx.http.rx.RxBus;
import com.valsazo.yyx.utils.DialogBuild;
import com.valsazo.yyx.view.tableformat.CustomTextDrawFormat;
import com.lanlevio.appframework.base.BaseFragment;
import com.lanlevio.appframework.utils.PerfectClickListener;
import com.lanlevio.appframework.utils.ToastUtil;
import com.lanlevio.appframework.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CmdTableFragment extends BaseFragment<SendDataViewModel, FragmentCmdTableBinding> {
    /**
     * The project id travels in the arguments Bundle so that it survives fragment recreation;
     * onCreate reads it back.
     */
    public static CmdTableFragment newInstance(String projectId) {
        CmdTableFragment fragment = new CmdTableFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Constants.PROJECT_ID, projectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String projectId;

    private SmartTable<DataParseValueBean> table;
    /**
     * The order of this list is fixed in initView, and modifyColumnByData depends on index 6 being
     * the point position column.
     */
    private List<Column> columns;

    /**
     * Maps factor id to name. getFactors fills it and the factor column's draw format reads it, so
     * until loading finishes a chosen factor id is drawn as an empty string.
     */
    private Map<String, String> factorNameMap = new HashMap<>();

    private EditText etPointName;

    private EditText etPointPosition;

    private EditText etDeep;

    /**
     * The three dialogs are built the first time they are needed and then reused. The EditText
     * fields above belong to their inflated views, so each field is null until its dialog exists.
     */
    private AlertDialog pointNameDialog;

    private AlertDialog pointPositionDialog;

    private AlertDialog deepDialog;

    /**
     * This format and pointPositionListener are kept so that modifyColumnByData can put the
     * plain-text position column back after a response with module type code 41.
     */
    private IDrawFormat<String> pointPositionFormat;

    private OnColumnItemClickListener<String> pointPositionListener;

    /**
     * Stays null until getFactors returns, and while it is null the factor cell shows a toast
     * instead of a list.
     */
    private List<NewFactorsquatBean> factors;

    /**
     * The last response accepted by showTable. The install click reads it to check for module type
     * code 41, and modifyColumnByData reads it for the same check.
     */
    private CommandResponseBean commandResponseBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments projectId stays null, and getFactors then makes no request.
        if (getArguments() != null) {
            projectId = getArguments().getString(Constants.PROJECT_ID);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Factors are requested first so they can arrive while the view is set up; the no-data
        // state shows until the first accepted response.
        getFactors();
        initView();
        initRxBus();
        showNoData();
    }

    private void initView() {
        table = bindingView.table;
        // 配置表格
        table.getConfig()
                .setShowTableTitle(false)
                .setShowXSequence(false)
                .setShowYSequence(false);
        table.setSelectFormat(new BaseSelectFormat());
        // FontStyle.setDefaultTextSize is a static setting, so this 14sp size is not limited to
        // this table.
        FontStyle.setDefaultTextSize(DensityUtils.sp2px(Utils.getApp(), 14));

        columns = new ArrayList<>();
        // The second constructor argument names the DataParseValueBean field that the column reads
        // its cell values from.
        Column<String> moduleCodeColumn = new Column<>("模块编号", "moduleCode");
        Column<String> channelColumn = new Column<>("通道代码", "channel");
        Column<String> sensorCodeColumn = new Column<>("传感器编号", "sensorCode");
        Column<String> sensorTypeCodeColumn = new Column<>("传感器类型码", "sensorTypeCode");
        Column<String> sensorTypeColumn = new Column<>("传感器型号(选择)", "sensorType", new CustomTextDrawFormat<String>() {
            @Override
            protected String getShowValue(String s, String value, int position) {
                // An empty value, or one that splits on commas into more than one entry, shows the
                // prompt. For example, "A,B" shows "请选择传感器型号" and "A" shows "A".
                return TextUtils.isEmpty(value) || value.split(",").length > 1 ? "请选择传感器型号" : value;
            }

            @Override
            protected String getMeasureWidthValue() {
                return "请选择传感器型号";
            }
        });
        sensorTypeColumn.setOnColumnItemClickListener((column, value, extra, position) -> {
            if (getContext() == null) {
                return;
            }
            // The choices come from the clicked row's own sensorTypes list; when that list is
            // null, a toast is shown and nothing changes.
            List<String> sensorTypes = table.getTableData().getT().get(position).getSensorTypes();
            if (sensorTypes != null) {
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, sensorTypes);
                new AlertDialog.Builder(getContext())
                        .setTitle("传感器型号")
                        .setAdapter(arrayAdapter, (dialog, which) -> {
                            String s = sensorTypes.get(which);
                            // The column data is what gets drawn and the row bean is what the
                            // install request sends, so both must be updated before invalidate
                            // redraws the table.
                            column.getDatas().set(position, s);
                            table.getTableData().getT().get(position).setSensorType(s);
                            table.invalidate();
                        })
                        .create()
                        .show();
            } else {
                ToastUtil.showToast("无数据");
            }
        });
        Column<String> pointNameColumn = new Column<>("测点名称", "pointName", new CustomTextDrawFormat<String>() {
            @Override
            protected String getShowValue(String s, String value, int position) {
                return TextUtils.isEmpty(value) ? "请输入测点名称" : value;
            }

            @Override
            protected String getMeasureWidthValue() {
                return "请输入测点名称";
            }
        });
        pointNameColumn.setOnColumnItemClickListener((column, clickValue, extra, position) -> {
            if (getContext() == null) {
                return;
            }
            // The positive button is built with a null listener. updateNameDialog attaches its own
            // listener after show, so an empty name can be rejected without the dialog closing.
            if (pointNameDialog == null) {
                DialogPointCodeBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_point_code, null, false);
                etPointName = binding.etPointName;
                pointNameDialog = new AlertDialog.Builder(getContext())
                        .setTitle("输入测点名称")
                        .setPositiveButton("确定", null)
                        .setNegativeButton("取消", null)
                        .setView(binding.getRoot())
                        .create();
            }
            updateNameDialog(column, position);
        });
        Column<String> pointPositionColumn = new Column<>("测点位置", "pointPosition");
        // This format is not attached to pointPositionColumn here; modifyColumnByData attaches it,
        // together with pointPositionListener, before each table is set.
        pointPositionFormat = new CustomTextDrawFormat<String>() {
            @Override
            protected String getShowValue(String s, String value, int position) {
                return TextUtils.isEmpty(value) ? "请输入测点位置" : value;
            }

            @Override
            protected String getMeasureWidthValue() {
                return "请输入测点位置";
            }
        };
        pointPositionListener = (column, value, extra, position) -> {
            if (getContext() == null) {
                return;
            }
            if (pointPositionDialog == null) {
                DialogPointPositionBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_point_position, null, false);
                etPointPosition = binding.etPointPosition;
                pointPositionDialog = new AlertDialog.Builder(getContext())
                        .setPositiveButton("确定", null)
                        .setNegativeButton("取消", null)
                        .setView(binding.getRoot())
                        .create();
            }
            // The title and input type are set on every click because the same dialog is shared
            // with the code-41 listener, which switches it to numeric input.
            pointPositionDialog.setTitle("输入测点位置");
            //设置输入属性的格式,普通文本
            etPointPosition.setInputType(InputType.TYPE_CLASS_TEXT);
            updatePositionDialog(column, position);
        };
        Column<String> factorColumn = new Column<>("监测因素(选择)", "factorId", new CustomTextDrawFormat<String>() {
            @Override
            protected String getShowValue(String s, String value, int position) {
                // An empty value shows the prompt. An id that is not in factorNameMap, for example
                // before the factors have loaded, is drawn as an empty string.
                return TextUtils.isEmpty(value) ? "请选择监测因素" : (factorNameMap.get(value) != null ? factorNameMap.get(value) : "");
            }

            @Override
            protected String getMeasureWidthValue() {
                return "请选择监测因素";
            }
        });
        factorColumn.setOnColumnItemClickListener((column, value, extra, position) -> {
            if (getContext() == null) {
                return;
            }
            if (factors != null) {
                ArrayAdapter<NewFactorsquatBean> arrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, factors);
                new AlertDialog.Builder(getContext())
                        .setTitle("监测因素")
                        .setAdapter(arrayAdapter, (dialog, which) -> {
                            NewFactorsquatBean newFactorsquatBean = factors.get(which);
                            // Null entries in the factor list are ignored, so picking one leaves
                            // the cell unchanged.
                            if (newFactorsquatBean != null) {
                                String factorId = newFactorsquatBean.getId();
                                column.getDatas().set(position, factorId);
                                table.getTableData().getT().get(position).setFactorId(factorId);
                                table.invalidate();
                            }
                        })
                        .create()
                        .show();

            } else {
                ToastUtil.showToast("无数据");
            }
        });
        Column<String> data1Column = new Column<>("数据1", "data1");
        Column<String> unit1Column = new Column<>("单位1", "unit1");
        Column<String> data2Column = new Column<>("数据2", "data2");
        Column<String> unit2Column = new Column<>("单位2", "unit2");
        Column<String> data3Column = new Column<>("数据3", "data3");
        Column<String> unit3Column = new Column<>("单位3", "unit3");
        Column<String> data4Column = new Column<>("数据4", "data4");
        Column<String> unit4Column = new Column<>("单位4", "unit4");
        Column<String> data5Column = new Column<>("数据5", "data5");
        Column<String> unit5Column = new Column<>("单位5", "unit5");
        Column<String> data6Column = new Column<>("数据6", "data6");
        Column<String> unit6Column = new Column<>("单位6", "unit6");
        Column<String> timeColumn = new Column<>("时间", "time");
        Column<String> dateColumn = new Column<>("日期", "date");
        columns.add(moduleCodeColumn);
        columns.add(channelColumn);
        columns.add(sensorCodeColumn);
        columns.add(sensorTypeCodeColumn);
        columns.add(sensorTypeColumn);
        columns.add(pointNameColumn);
        columns.add(pointPositionColumn);
        columns.add(factorColumn);
        columns.add(data1Column);
        columns.add(unit1Column);
        columns.add(data2Column);
        columns.add(unit2Column);
        columns.add(data3Column);
        columns.add(unit3Column);
        columns.add(data4Column);
        columns.add(unit4Column);
        columns.add(data5Column);
        columns.add(unit5Column);
        columns.add(data6Column);
        columns.add(unit6Column);
        columns.add(timeColumn);
        columns.add(dateColumn);

        bindingView.install.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                FormInstallRequestBean formInstallRequestBean = new FormInstallRequestBean();
                // Every row currently in the table is sent, including any edits made through the
                // cell dialogs.
                formInstallRequestBean.setFormList(table.getTableData().getT());
                if (commandResponseBean != null && "41".equals(commandResponseBean.getModuleTypeCode())) {
                    // 模块类型码为41时需要先输入孔深
                    showDeepDialog(formInstallRequestBean);
                } else {
                    showInstallDialog(formInstallRequestBean);
                }
            }
        });
    }

    private void initRxBus(){
        // 数据成功
        addSubscription(RxBus.getDefault().toObservable(8, CommandResponseBean.class)
                .subscribe(this::showTable)
        );
    }

    private void showTable(CommandResponseBean commandResponseBean){
        // Any other response type clears the view to the no-data state and leaves the stored
        // response unchanged.
        if ("N".equals(commandResponseBean.getType()) || "AB".equals(commandResponseBean.getType()) || "P".equals(commandResponseBean.getType())) {
            // 展示可安装的表格
            if ("AB".equals(commandResponseBean.getType())) {
                bindingView.install.setVisibility(View.VISIBLE);
            } else {
                bindingView.install.setVisibility(View.GONE);
            }
            // The response is stored before its data is checked, so the install check and
            // modifyColumnByData always see the latest accepted response.
            this.commandResponseBean = commandResponseBean;
            CommandDataBean data = commandResponseBean.getData();
            if (data != null) {
                List<DataParseValueBean> dataParseValueBeans = data.getDataParseValue();
                if (dataParseValueBeans != null && dataParseValueBeans.size() > 0) {
                    // 根据模块类型码调整测点位置列
                    modifyColumnByData();
                    TableData<DataParseValueBean> tableData = new TableData<>("", dataParseValueBeans, columns);
                    table.setTableData(tableData);
                    showContentView();
                } else {
                    showNoData();
                }
            } else {
                showNoData();
            }
        } else {
            showNoData();
        }
    }

    private void modifyColumnByData(){
        // Index 6 is the point position column, given the order in which initView adds the
        // columns.
        Column<String> pointPositionColumn = columns.get(6);
        if ("41".equals(commandResponseBean.getModuleTypeCode())) {
            // 模块类型码为41时测点位置列同时输入孔深
            pointPositionColumn.setColumnName("测点位置/孔深(米)");
            pointPositionColumn.setDrawFormat(new CustomTextDrawFormat<String>() {
                @Override
                protected String getShowValue(String s, String value, int position) {
                    return TextUtils.isEmpty(value) ? "请输入测点位置/孔深" : value;
                }

                @Override
                protected String getMeasureWidthValue() {
                    return "请输入测点位置/孔深";
                }
            });
            pointPositionColumn.setOnColumnItemClickListener((column, value, extra, position) -> {
                if (getContext() == null) {
                    return;
                }
                if (pointPositionDialog == null) {
                    DialogPointPositionBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_point_position, null, false);
                    etPointPosition = binding.etPointPosition;
                    pointPositionDialog = new AlertDialog.Builder(getContext())
                            .setPositiveButton("确定", null)
                            .setNegativeButton("取消", null)
                            .setView(binding.getRoot())
                            .create();
                }
                pointPositionDialog.setTitle("请输入测点位置/孔深");
                // Numeric input with decimals, because this cell takes a depth in metres, for
                // example "12.5".
                etPointPosition.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                updatePositionDialog(column, position);
            });
        } else {
            pointPositionColumn.setColumnName("测点位置");
            pointPositionColumn.setDrawFormat(pointPositionFormat);
            pointPositionColumn.setOnColumnItemClickListener(pointPositionListener);
        }
    }

    /**
     * After the user confirms, a progress dialog shows until the save returns and is dismissed
     * either way. A non-null result posts true on event code 11 and shows a success toast, while a
     * null result only closes the progress dialog.
     */
    private void showInstallDialog(FormInstallRequestBean formInstallRequestBean) {
        DialogBuild.show(getContext(), "确定安装列表中的设备？", "确定", (dialog, which) -> {
            showProgressDialog();
            viewModel.saveOrUpdatePointAndDevice(formInstallRequestBean).observe(this, s -> {
                dismissProgressDialog();
                if (s != null) {
                    RxBus.getDefault().post(11, true);
                    ToastUtil.showToast("设备安装成功");
                }
            });
        });
    }

    /**
     * Runs only when the stored response has module type code 41, and stands between the install
     * click and showInstallDialog.
     */
    private void showDeepDialog(FormInstallRequestBean formInstallRequestBean){
        if (getContext() == null) {
            return;
        }
        if (deepDialog == null) {
            DialogDeepBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_deep, null, false);
            etDeep = binding.etDeep;
            deepDialog = new AlertDialog.Builder(getContext())
                    .setTitle("请输入孔深")
                    .setPositiveButton("确定", null)
                    .setNegativeButton("取消", null)
                    .setView(binding.getRoot())
                    .create();
        }
        // show() must come before getButton, because an AlertDialog creates its buttons only when
        // it is first shown.
        deepDialog.show();
        Button button = deepDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // The listener is replaced on each call so that it refers to the current request bean. For
        // example, "2.5" sets deep to 2.5 and moves on to confirmation, while "" or "abc" throws
        // NumberFormatException, shows a toast and keeps the dialog open.
        button.setOnClickListener(v -> {
            String deep = etDeep.getText().toString();
            try {
                double d = Double.parseDouble(deep);
                formInstallRequestBean.setDeep(d);
                deepDialog.dismiss();
                showInstallDialog(formInstallRequestBean);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                ToastUtil.showToast("请输入正确的孔深");
            }
        });
    }

    /**
     * The field is pre-filled with the cell's current value, with the cursor at its end. The
     * positive listener is attached again on each call, so it refers to the clicked column and
     * row.
     */
    private void updateNameDialog(Column<String> column, int position){
        etPointName.setText(column.getDatas().get(position));
        etPointName.setSelection(etPointName.getText().length());
        pointNameDialog.show();
        Button button = pointNameDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setOnClickListener(v -> {
            String pointName = etPointName.getText().toString();
            if (TextUtils.isEmpty(pointName)) {
                ToastUtil.showToast("测点名称不能为空");
            } else {
                column.getDatas().set(position, pointName);
                table.getTableData().getT().get(position).setPointName(pointName);
                table.invalidate();
                pointNameDialog.dismiss();
            }
        });
    }

    /**
     * Shared by both position listeners, so the same empty-value check applies to plain positions
     * and to code-41 depths.
     */
    private void updatePositionDialog(Column<String> column, int position){
        etPointPosition.setText(column.getDatas().get(position));
        etPointPosition.setSelection(etPointPosition.getText().length());
        pointPositionDialog.show();
        Button button = pointPositionDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setOnClickListener(v -> {
            String pointPosition = etPointPosition.getText().toString();
            if (TextUtils.isEmpty(pointPosition)) {
                ToastUtil.showToast("测点位置不能为空");
            } else {
                column.getDatas().set(position, pointPosition);
                table.getTableData().getT().get(position).setPointPosition(pointPosition);
                table.invalidate();
                pointPositionDialog.dismiss();
            }
        });
    }


    /**
     * Observed with the view lifecycle owner, so results stop arriving once the view is destroyed.
     * A later factor with the same id replaces the earlier name in factorNameMap.
     */
    private void getFactors(){
        if (!TextUtils.isEmpty(projectId)) {
            viewModel.getFactors(projectId).observe(getViewLifecycleOwner(), value -> {
                if (value != null) {
                    factors = value;
                    for (NewFactorsquatBean factor : value){
                        if (factor != null) {
                            factorNameMap.put(factor.getId(), factor.getName());
                        }
                    }
                }
            });
        }
    }

    /**
     * Layout resource for this fragment's bindingView.
     */
    @Override
    public int setContent() {
        return R.layout.fragment_cmd_table;
    }
}
