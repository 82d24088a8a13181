/*
 * Carries an _id and data_time pair; the class has setters only and no getters.
 */
package com.valsazo.yyx.feature.monitor.bean;

public class AutoIdQueryBean {
    private String data_time;
    private String _id;

    public void setData_time(String data_time) {
        this.data_time = data_time;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
