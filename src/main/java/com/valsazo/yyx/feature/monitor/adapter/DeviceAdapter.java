/*
 * Supplies the text for each entry of a single-choice drop-down of devices: the device name, or an
 * empty string for a null entry.
 */
package com.valsazo.yyx.feature.monitor.adapter;

import android.content.Context;

import com.valsazo.yyx.feature.monitor.bean.DeviceNameBean;
import com.lanlevio.appframework.custom_view.SingleDropDownAdapter;

//节点列表
public class DeviceAdapter extends SingleDropDownAdapter<DeviceNameBean> {

    public DeviceAdapter(Context context) {
        super(context);
    }

    @Override
    public String getShowText(DeviceNameBean data) {
        return data != null ? data.getDeviceName() : "";
    }
}
