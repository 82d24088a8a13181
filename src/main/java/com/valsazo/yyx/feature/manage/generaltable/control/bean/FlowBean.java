/*
 * Holds a flow set-point pair, the wanted dosing amount and the previous one, as plain float
 * fields with no logic or checks.
 */
package com.valsazo.yyx.feature.manage.generaltable.control.bean;

/**
 * @desc 流量定值
 */
public class FlowBean {

    /**
     * 投放量
     */
    private float wish;
    /**
     * 上次投放量
     */
    private float last;


    public float getWish() {
        return wish;
    }

    public void setWish(float wish) {
        this.wish = wish;
    }

    public float getLast() {
        return last;
    }

    public void setLast(float last) {
        this.last = last;
    }

}
