/*
 * Pairs a list of ColumnBean headers with dataList, a list of string lists; neither is set in this
 * class.
 */
package com.valsazo.yyx.feature.manage.generaltable.table.bean;

import java.util.List;

public class TableBean {
    private List<ColumnBean> columnList;
    private List<List<String>> dataList;

    public List<ColumnBean> getColumnList() {
        return columnList;
    }

    public List<List<String>> getDataList() {
        return dataList;
    }
}
