/*
 * Links a point to its device by id, with the point's id, name and a frequency kept as a string.
 * Every field is readable through getters only.
 */
package com.valsazo.yyx.feature.monitor.bean;

public class PointNameBean {
    private String deviceId;
    private String pointId;
    private String pointName;
    private String frequency;

    public String getDeviceId() {
        return deviceId;
    }

    public String getPointId() {
        return pointId;
    }

    public String getPointName() {
        return pointName;
    }

    public String getFrequency() {
        return frequency;
    }
}
