/*
 * Describes one device row: identity strings, an integer gatherStatus, a channel code, the last
 * collection time, a type string and a linked NewPointBean. Id, name and code have setters; all
 * other fields have only getters. toString returns only deviceName, so list widgets that render
 * items through toString show that name. It returns null when deviceName is unset.
 */
package com.valsazo.yyx.feature.monitor.bean;

import com.valsazo.yyx.feature.project.pointsdetail.bean.NewPointBean;

import java.io.Serializable;

public class DeviceListItemBean implements Serializable {
    private String id;
    private String deviceName;
    private String deviceCode;
    private int gatherStatus;
    private String channelCode;
    private String lastCollectTime;
    private String type;
    private NewPointBean point;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public int getGatherStatus() {
        return gatherStatus;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getLastCollectTime() {
        return lastCollectTime;
    }

    public String getType() {
        return type;
    }

    public NewPointBean getPoint() {
        return point;
    }

    /**
     * The text of the DTU search list, which is searched by name.
     */
    @Override
    public String toString() {
        return deviceName;
    }
}
