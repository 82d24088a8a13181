/*
 * Serializable rule detail of an alert: a physical quantity id, an int type, and upper and lower
 * bounds kept as Strings.
 */
package com.valsazo.yyx.feature.home.alert.bean;

import java.io.Serializable;

public class AlertRuleDetailBean implements Serializable {
    private String phyId;
    /**
     * An int, so it reads 0 when never set.
     */
    private int type;
    private String upperValue;
    private String lowerValue;

    public String getPhyId() {
        return phyId;
    }

    public int getType() {
        return type;
    }

    public String getUpperValue() {
        return upperValue;
    }

    public String getLowerValue() {
        return lowerValue;
    }
}
