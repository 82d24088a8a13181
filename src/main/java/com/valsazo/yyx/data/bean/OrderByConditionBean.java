/*
 * Carries one sort value, time, which can be set but is never read back in this class.
 */
package com.valsazo.yyx.data.bean;

public class OrderByConditionBean {
    private String time;

    public void setTime(String time) {
        this.time = time;
    }
}
