/*
 * A contact for a report. Name and phone are read-only; status is the only field with a setter, so
 * it can change after loading.
 */
package com.valsazo.yyx.feature.home.alert.bean;

public class ReportPeopleBean {
    private String name;
    private String phone;
    /**
     * An int, so it is 0 until set.
     */
    private int status;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
