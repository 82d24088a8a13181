/*
 * Holds one device's id, name, code, manufacturer id, ProductBean and integer gatherStatus. It
 * also carries total and online counts of children and grandchildren. The counts are kept as
 * strings, so any arithmetic on them needs parsing first.
 */
package com.valsazo.yyx.feature.project.devicedetail.bean;

import java.io.Serializable;

public class DeviceSelfBean implements Serializable {
    private String id;
    private String deviceName;
    private String deviceCode;
    private String manuId;
    private ProductBean product;
    private int gatherStatus;
    private String onlineChildCounts;
    private String childCounts;
    private String onlineGrandChildCounts;
    private String grandChildCounts;

    public String getId() {
        return id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getManuId() {
        return manuId;
    }

    public ProductBean getProduct() {
        return product;
    }

    public int getGatherStatus() {
        return gatherStatus;
    }

    public String getOnlineChildCounts() {
        return onlineChildCounts;
    }

    public String getChildCounts() {
        return childCounts;
    }

    public String getOnlineGrandChildCounts() {
        return onlineGrandChildCounts;
    }

    public String getGrandChildCounts() {
        return grandChildCounts;
    }
}
