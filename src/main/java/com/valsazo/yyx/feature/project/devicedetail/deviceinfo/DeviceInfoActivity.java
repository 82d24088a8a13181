/*
 * Shows the details of one device-tree node. onCreate reads the Intent extras, shapes the layout
 * by product category, and then asks DeviceInfoModel for branch statistics. Module and sensor
 * counts appear as "online/total" with the online part in green. The category switch fills them
 * from the node's own counts, and a successful network result later overwrites the same two views.
 * The debug button leads to SendDataActivity only when a DTU item came with the Intent.
 */
package com.valsazo.yyx.feature.project.devicedetail.deviceinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.databinding.ActivityDeviceInfoBinding;
import com.valsazo.yyx.feature.monitor.bean.DeviceListItemBean;
import com.valsazo.yyx.feature.project.devicedetail.bean.DeviceSelfBean;
import com.valsazo.yyx.feature.project.devicedetail.bean.DeviceTreeNodeBean;
import com.valsazo.yyx.feature.project.devicedetail.bean.ProductBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.SendDataActivity;
import com.lanlevio.appframework.base.BaseToolBarActivity;
import com.lanlevio.appframework.utils.PerfectClickListener;

/**
 * 设备信息
 */
public class DeviceInfoActivity extends BaseToolBarActivity<DeviceInfoModel, ActivityDeviceInfoBinding> {

    private String projectId;
    /**
     * When the DATA extra is missing or of another type, this becomes an empty node. initView
     * therefore reads a non-null node, though its device may be null.
     */
    private DeviceTreeNodeBean deviceTreeNodeBean;
    /**
     * Optional. Whether it is set decides if the debug button is wired or hidden.
     */
    private DeviceListItemBean mDtu;
    /**
     * This and the next two codes are only forwarded unchanged to SendDataActivity.
     */
    private String type_code;
    private String device_code;
    private String device_child_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_info);
        // initData fills the fields that initView and getBranchDeviceStatistic read, so it must
        // run first.
        initData();
        initView();
        // The content view is shown only once the statistic request has answered or been skipped.
        getBranchDeviceStatistic();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            projectId = intent.getStringExtra(Constants.PROJECT_ID);
            // instanceof is also false for a missing extra, so a null extra falls through to the
            // empty node.
            if (intent.getSerializableExtra(Constants.DATA) instanceof DeviceTreeNodeBean) {
                deviceTreeNodeBean = (DeviceTreeNodeBean) intent.getSerializableExtra(Constants.DATA);
            } else {
                deviceTreeNodeBean = new DeviceTreeNodeBean();
            }
            if (intent.getSerializableExtra(Constants.DTU) instanceof DeviceListItemBean) {
                mDtu = (DeviceListItemBean) intent.getSerializableExtra(Constants.DTU);
            }
            type_code = intent.getStringExtra(Constants.TYPE_CODE);
            device_code = intent.getStringExtra(Constants.DEVICE_CODE);
            device_child_code = intent.getStringExtra(Constants.DEVICE_CHILD_CODE);
        }
    }

    private void initView() {

        DeviceSelfBean deviceSelfBean = deviceTreeNodeBean.getDevice();

        //有设备名称时用作标题
        if (deviceSelfBean != null && deviceSelfBean.getDeviceName() != null) {
            setTitle(deviceTreeNodeBean.getDevice().getDeviceName());
        } else {
            // Used when there is no device or it has no name.
            setTitle("设备详情");
        }

        bindingView.setData(deviceTreeNodeBean);   //绑定对象数据

        // Without a product, the category-specific hiding is skipped and every row stays as the
        // layout declares it.
        if (deviceSelfBean != null && deviceSelfBean.getProduct() != null) {

            ProductBean productBean = deviceSelfBean.getProduct();

            // getCategory() must not be null here, because a switch on a null String throws
            // NullPointerException.
            switch (productBean.getCategory()) {

                case "传感器":

                    // A sensor shows no SIM, number, count or time rows.
                    bindingView.llSim.setVisibility(View.GONE);
                    bindingView.llNumber.setVisibility(View.GONE);
                    bindingView.llModuleCount.setVisibility(View.GONE);
                    bindingView.llSensorCount.setVisibility(View.GONE);
                    bindingView.llTime.setVisibility(View.GONE);

                    break;

                case "采集模块":

                    bindingView.llSim.setVisibility(View.GONE);
                    bindingView.llNumber.setVisibility(View.GONE);
                    // For a collection module, the channel row is relabelled to show a channel
                    // count.
                    bindingView.channelCodeName.setText("通道数:");
                    bindingView.llPointName.setVisibility(View.GONE);
                    bindingView.llTime.setVisibility(View.GONE);

                    // Module type "5" shows both count rows. The module row uses the child counts
                    // and the sensor row the grandchild counts.
                    if ("5".equals(productBean.getModuleType())) {
                        SpannableStringBuilder moduleCount = new SpannableStringBuilder();
                        SpannableStringBuilder sensorCount = new SpannableStringBuilder();

                        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.green));
                        // Any null count is shown as "0" instead of the text "null".
                        String outmoduleNum = deviceSelfBean.getOnlineChildCounts() != null ? deviceSelfBean.getOnlineChildCounts() : "0";
                        String outsensorNum = deviceSelfBean.getChildCounts() != null ? deviceSelfBean.getChildCounts() : "0";
                        // The span covers only the online number. SPAN_INCLUSIVE_EXCLUSIVE leaves
                        // text appended after it uncoloured: online "3" and total "8" give "3/8"
                        // with only "3" green.
                        moduleCount.append(outmoduleNum).setSpan(span, 0, outmoduleNum.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        moduleCount.append("/").append(outsensorNum);
                        bindingView.moduleCount.setText(moduleCount);

                        String insmoduleNum = deviceSelfBean.getOnlineGrandChildCounts() != null ? deviceSelfBean.getOnlineGrandChildCounts() : "0";
                        String insensorNum = deviceSelfBean.getGrandChildCounts() != null ? deviceSelfBean.getGrandChildCounts() : "0";
                        sensorCount.append(insmoduleNum).setSpan(span, 0, insmoduleNum.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        sensorCount.append("/").append(insensorNum);
                        bindingView.sensorCount.setText(sensorCount);
                    } else {
                        // Other module types hide the module row and show the child counts in the
                        // sensor row. For example, 2 online of 5 children gives "2/5".
                        bindingView.llModuleCount.setVisibility(View.GONE);

                        SpannableStringBuilder sensorCount = new SpannableStringBuilder();
                        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.green));
                        String outmoduleNum = deviceSelfBean.getOnlineChildCounts() != null ? deviceSelfBean.getOnlineChildCounts() : "0";
                        String outsensorNum = deviceSelfBean.getChildCounts() != null ? deviceSelfBean.getChildCounts() : "0";
                        sensorCount.append(outmoduleNum).setSpan(span, 0, outmoduleNum.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        sensorCount.append("/").append(outsensorNum);
                        bindingView.sensorCount.setText(sensorCount);
                    }

                    break;

                // A DTU hides the channel, point and assembly rows. Modules come from the child
                // counts and sensors from the grandchild counts.
                case "DTU":
                    bindingView.llChannelCode.setVisibility(View.GONE);
                    bindingView.llPointName.setVisibility(View.GONE);
                    bindingView.llAssemblyPosition.setVisibility(View.GONE);

                    SpannableStringBuilder moduleCount = new SpannableStringBuilder();
                    SpannableStringBuilder sensorCount = new SpannableStringBuilder();

                    ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.green));
                    String moduleNum = deviceSelfBean.getOnlineChildCounts() != null ? deviceSelfBean.getOnlineChildCounts() : "0";
                    String allmoduleNum = deviceSelfBean.getChildCounts() != null ? deviceSelfBean.getChildCounts() : "0";
                    moduleCount.append(moduleNum).setSpan(span, 0, moduleNum.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    moduleCount.append("/").append(allmoduleNum);
                    bindingView.moduleCount.setText(moduleCount);

                    String sensNum = deviceSelfBean.getOnlineGrandChildCounts() != null ? deviceSelfBean.getOnlineGrandChildCounts() : "0";
                    String allsensNum = deviceSelfBean.getGrandChildCounts() != null ? deviceSelfBean.getGrandChildCounts() : "0";
                    sensorCount.append(sensNum).setSpan(span, 0, sensNum.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    sensorCount.append("/").append(allsensNum);
                    bindingView.sensorCount.setText(sensorCount);

                    break;
                // Unknown categories keep the layout as declared, with counts left to the network
                // result.
                default:

                    break;
            }
        }

        // The button is wired only when a DTU came in, since SendDataActivity receives it.
        if (mDtu != null) {
            bindingView.btnDebug.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    SendDataActivity.start(DeviceInfoActivity.this, projectId, mDtu, type_code, device_code, device_child_code);
                }
            });
        } else {
            // INVISIBLE keeps the button's space in the layout, unlike GONE.
            bindingView.btnDebug.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * 获取设备分支信息
     */
    private void getBranchDeviceStatistic() {
        // With no device there is no id to query, so the screen is shown at once without a
        // request.
        if (deviceTreeNodeBean == null || deviceTreeNodeBean.getDevice() == null) {
            showContentView();
            return;
        }

        DeviceSelfBean deviceSelfBean = deviceTreeNodeBean.getDevice();
        // Each call gets a fresh LiveData, observed for as long as this activity's lifecycle
        // allows.
        viewModel.getBranchDeviceStatistic(deviceSelfBean.getId(), projectId).observe(this, bean -> {
            // A null bean means failure or an empty response, and the counts written by initView
            // stay as they were.
            if (bean != null) {
                // On success this replaces whatever the category switch wrote in both count rows,
                // including rows it had hidden.
                SpannableStringBuilder moduleCount = new SpannableStringBuilder();
                SpannableStringBuilder sensorCount = new SpannableStringBuilder();

                ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.green));
                String moduleNum = bean.getOnlineModuleCount() != null ? bean.getOnlineModuleCount() : "0";
                String allmoduleNum = bean.getModuleCount() != null ? bean.getModuleCount() : "0";
                moduleCount.append(moduleNum).setSpan(span, 0, moduleNum.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                moduleCount.append("/").append(allmoduleNum);
                bindingView.moduleCount.setText(moduleCount);

                String sensorNum = bean.getOnlineSensorCount() != null ? bean.getOnlineSensorCount() : "0";
                String allsensorNum = bean.getSensorCount() != null ? bean.getSensorCount() : "0";
                sensorCount.append(sensorNum).setSpan(span, 0, sensorNum.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                sensorCount.append("/").append(allsensorNum);
                bindingView.sensorCount.setText(sensorCount);

            }
            // Runs on both success and failure, so the screen is never left waiting after an
            // answer.
            showContentView();
        });

    }

    /**
     * 启动方法
     */
    public static void start(Context mContext, String projectId, DeviceTreeNodeBean deviceTreeNodeBean, DeviceListItemBean userInstalledDtuBean, String type_code, String device_code, String device_child_code) {
        // The extra keys must match the ones initData reads.
        Intent intent = new Intent(mContext, DeviceInfoActivity.class);
        intent.putExtra(Constants.PROJECT_ID, projectId);
        intent.putExtra(Constants.DATA, deviceTreeNodeBean);
        // A null DTU is allowed; the debug button is then hidden.
        intent.putExtra(Constants.DTU, userInstalledDtuBean);
        intent.putExtra(Constants.TYPE_CODE, type_code);
        intent.putExtra(Constants.DEVICE_CODE, device_code);
        intent.putExtra(Constants.DEVICE_CHILD_CODE, device_child_code);
        mContext.startActivity(intent);
    }

}
