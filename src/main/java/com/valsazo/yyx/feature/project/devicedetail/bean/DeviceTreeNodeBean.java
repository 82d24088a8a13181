/*
 * One node of a recursive device tree: the device, its child nodes of the same type and an online
 * time string. Because it is Serializable, DeviceInfoActivity can pass a node as an Intent extra,
 * and the whole subtree below it is written along with it.
 */
package com.valsazo.yyx.feature.project.devicedetail.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 监测设备树节点
 */
public class DeviceTreeNodeBean implements Serializable {

    private DeviceSelfBean device;
    /**
     * Nothing here creates an empty list, so a leaf node may hold null instead.
     */
    private List<DeviceTreeNodeBean> childrens;
    /**
     * Kept as raw text; nothing here parses or formats it.
     */
    private String onlineTime;

    public DeviceSelfBean getDevice() {
        return device;
    }

    public void setDevice(DeviceSelfBean device) {
        this.device = device;
    }

    public List<DeviceTreeNodeBean> getChildrens() {
        return childrens;
    }

    public void setChildrens(List<DeviceTreeNodeBean> childrens) {
        this.childrens = childrens;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }
}
