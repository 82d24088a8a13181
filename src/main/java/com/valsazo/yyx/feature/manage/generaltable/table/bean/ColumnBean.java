/*
 * Describes one table column as three strings, name, begin_time and alert_value, readable through
 * getters only; nothing here sets them.
 */
package com.valsazo.yyx.feature.manage.generaltable.table.bean;

public class ColumnBean {
    private String name;
    private String begin_time;
    private String alert_value;

    public String getName() {
        return name;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public String getAlert_value() {
        return alert_value;
    }
}
