/*
 * Response payload of the branch statistic request: total and online counts of modules and of
 * sensors, all held as strings. DeviceInfoActivity shows each pair as online/total and puts "0"
 * for any null field. No numeric parsing or consistency check happens, so an online count above
 * the total is shown as it is.
 */
package com.valsazo.yyx.feature.project.devicedetail.deviceinfo;

public class DeviceStatisticBean {

    private String moduleCount;
    private String onlineModuleCount;
    private String sensorCount;
    private String onlineSensorCount;

    public String getSensorCount() {
        return sensorCount;
    }

    public void setSensorCount(String sensorCount) {
        this.sensorCount = sensorCount;
    }

    public String getOnlineModuleCount() {
        return onlineModuleCount;
    }

    public void setOnlineModuleCount(String onlineModuleCount) {
        this.onlineModuleCount = onlineModuleCount;
    }

    public String getModuleCount() {
        return moduleCount;
    }

    public void setModuleCount(String moduleCount) {
        this.moduleCount = moduleCount;
    }

    public String getOnlineSensorCount() {
        return onlineSensorCount;
    }

    public void setOnlineSensorCount(String onlineSensorCount) {
        this.onlineSensorCount = onlineSensorCount;
    }
}
