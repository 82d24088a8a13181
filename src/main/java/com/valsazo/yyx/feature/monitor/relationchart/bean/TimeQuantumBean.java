package com.valsazo.yyx.feature.monitor.relationchart.bean;

/**
 * One spinner choice of the relation chart: the name shown and the value sent (null for "not set").
 */
public class TimeQuantumBean {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
