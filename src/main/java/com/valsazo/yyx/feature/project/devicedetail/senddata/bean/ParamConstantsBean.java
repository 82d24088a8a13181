/*
 * One named constant of a formula, with its sign and a string value; only the value can be
 * changed, so edits keep name and sign.
 */
package com.valsazo.yyx.feature.project.devicedetail.senddata.bean;

import java.io.Serializable;

public class ParamConstantsBean implements Serializable {
    private String name;
    private String sign;
    private String value;

    public String getName() {
        return name;
    }

    public String getSign() {
        return sign;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
