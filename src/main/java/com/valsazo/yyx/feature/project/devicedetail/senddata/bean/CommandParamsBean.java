/*
 * Holds one parameter of a device command, with a label, a type, a value of any kind and the
 * choices offered for it; value and macroCode are the only fields with setters.
 */
package com.valsazo.yyx.feature.project.devicedetail.senddata.bean;

import java.io.Serializable;
import java.util.List;

public class CommandParamsBean implements Serializable {
    private String param;
    private String type;
    /**
     * Set to the spinner's selected item just before a config command is sent.
     */
    private Object value;
    private String macroCode;
    private List<String> itemList;
    private List<SensorInfoBean> sensorInfoList;

    public String getParam() {
        return param;
    }

    public String getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public String getMacroCode() {
        return macroCode;
    }

    public void setMacroCode(String macroCode) {
        this.macroCode = macroCode;
    }

    public List<String> getItemList() {
        return itemList;
    }

    public List<SensorInfoBean> getSensorInfoList() {
        return sensorInfoList;
    }
}
