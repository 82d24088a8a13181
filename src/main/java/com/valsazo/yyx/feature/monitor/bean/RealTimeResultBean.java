/*
 * Holds a real-time series of one physical quantity: datas, a list of string lists, with phyName,
 * phyId, unit and dataId. It is Serializable and can be set field by field, so a caller can build
 * one in code as well as read one.
 */
package com.valsazo.yyx.feature.monitor.bean;

import java.io.Serializable;
import java.util.List;

public class RealTimeResultBean implements Serializable {
    private List<List<String>> datas;
    private String phyName;
    private String phyId;
    private String unit;
    private String dataId;

    public List<List<String>> getDatas() {
        return datas;
    }

    public void setDatas(List<List<String>> datas) {
        this.datas = datas;
    }

    public String getPhyName() {
        return phyName;
    }

    public void setPhyName(String phyName) {
        this.phyName = phyName;
    }

    public String getPhyId() {
        return phyId;
    }

    public void setPhyId(String phyId) {
        this.phyId = phyId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }
}
