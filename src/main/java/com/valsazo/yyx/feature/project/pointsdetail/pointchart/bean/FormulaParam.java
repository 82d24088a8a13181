/*
 * Read-only string fields of one formula parameter of a physical quantity: sign, originType and
 * originId, value and value1, phyType and phy; serializable so it can travel with NewPhysquatBean.
 */
package com.valsazo.yyx.feature.project.pointsdetail.pointchart.bean;

import java.io.Serializable;

public class FormulaParam implements Serializable {
    private String sign;
    private String originType;
    private String value;
    private String value1;
    private String phyType;
    private String originId;
    private String phy;

    public String getSign() {
        return sign;
    }

    public String getOriginType() {
        return originType;
    }

    public String getValue() {
        return value;
    }

    public String getValue1() {
        return value1;
    }

    public String getPhyType() {
        return phyType;
    }

    public String getOriginId() {
        return originId;
    }

    public String getPhy() {
        return phy;
    }
}
