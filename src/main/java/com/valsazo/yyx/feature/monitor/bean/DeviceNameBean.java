/*
 * Wraps a single deviceName string, readable through its getter only.
 */
package com.valsazo.yyx.feature.monitor.bean;

public class DeviceNameBean {
    private String deviceName;

    public String getDeviceName() {
        return deviceName;
    }
}
