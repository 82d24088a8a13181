/*
 * Holds a named group with its datas, a list of string lists, readable through getters only.
 */
package com.valsazo.yyx.feature.monitor.relationchart.bean;

import java.util.List;

public class RelationGroupData {
    private String group;
    private List<List<String>> datas;

    public String getGroup() {
        return group;
    }

    public List<List<String>> getDatas() {
        return datas;
    }
}
