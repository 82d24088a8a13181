/*
 * Holds one result series: a data_id, a unit, the string lists data and times, and an integer list
 * indexs. Only getters exist, so every field is filled from outside the class.
 */
package com.valsazo.yyx.feature.monitor.bean;

import java.util.List;

public class AutoResultBean {
    private String data_id;
    private String unit;
    private List<String> data;
    private List<String> times;
    private List<Integer> indexs;

    public String getData_id() {
        return data_id;
    }

    public String getUnit() {
        return unit;
    }

    public List<String> getData() {
        return data;
    }

    public List<String> getTimes() {
        return times;
    }

    public List<Integer> getIndexs() {
        return indexs;
    }
}
