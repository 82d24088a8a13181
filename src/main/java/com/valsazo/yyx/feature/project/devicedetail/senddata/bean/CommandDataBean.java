/*
 * Holds the payload that CommandResponseBean carries in its data field. It groups raw values as a
 * list of strings, single strings for originByte, the hex text, a tip and dynamic data, and a list
 * of DataParseValueBean entries. It does no conversion: each field keeps exactly what its setter
 * was given, and the list getters return the stored list, or null when none was set.
 */
package com.valsazo.yyx.feature.project.devicedetail.senddata.bean;

import java.util.List;

public class CommandDataBean {
    private List<String> dataOriginValue;

    private String originByte;

    private String hexString;

    private List<DataParseValueBean> dataParseValue;

    private String tip;


    private String dynamicData;

    public List<String> getDataOriginValue() {
        return dataOriginValue;
    }

    public void setDataOriginValue(List<String> dataOriginValue) {
        this.dataOriginValue = dataOriginValue;
    }

    public String getOriginByte() {
        return originByte;
    }

    public void setOriginByte(String originByte) {
        this.originByte = originByte;
    }

    public String getHexString() {
        return hexString;
    }

    public void setHexString(String hexString) {
        this.hexString = hexString;
    }

    public List<DataParseValueBean> getDataParseValue() {
        return dataParseValue;
    }

    public void setDataParseValue(List<DataParseValueBean> dataParseValue) {
        this.dataParseValue = dataParseValue;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getDynamicData() {
        return dynamicData;
    }

    public void setDynamicData(String dynamicData) {
        this.dynamicData = dynamicData;
    }
}
