/*
 * Holds chart data of one quantity by phyId and unit; datas is a list of string lists, readable
 * through getters only.
 */
package com.valsazo.yyx.feature.monitor.bean;

import java.util.List;

public class BeidouChartItemBean {
    private String phyId;
    private String unit;
    private List<List<String>> datas;

    public String getPhyId() {
        return phyId;
    }

    public String getUnit() {
        return unit;
    }

    public List<List<String>> getDatas() {
        return datas;
    }
}
