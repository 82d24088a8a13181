/*
 * Read-only description of a point's link: its status, channel code, DTU code and DTU status,
 * factor name, module code, point name and position.
 */
package com.valsazo.yyx.feature.home.alert.detail.bean;

public class PointRelationInfoBean {
    /**
     * status and dtuStatus are ints and read 0 when absent; every other field is a String and
     * reads null when absent.
     */
    private int status;
    private String channelCode;
    private String dtuCode;
    private int dtuStatus;
    private String factorName;
    private String moduleCode;
    private String pointName;
    private String position;

    public int getStatus() {
        return status;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getDtuCode() {
        return dtuCode;
    }

    public int getDtuStatus() {
        return dtuStatus;
    }

    public String getFactorName() {
        return factorName;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public String getPointName() {
        return pointName;
    }

    public String getPosition() {
        return position;
    }
}
