/*
 * Holds one control point of the general table: its id, name, an integer status, an auto flag and
 * two FlowBean values. No setter or constructor assigns the fields, so they stay null, 0 or false
 * unless filled from outside the class.
 */
package com.valsazo.yyx.feature.manage.generaltable.control.bean;

public class ControlItemBean {
    private String pointId;
    private String pointName;
    private int status;
    private boolean auto;
    private FlowBean liuliang;
    private FlowBean dianliu;

    public String getPointId() {
        return pointId;
    }

    public String getPointName() {
        return pointName;
    }

    public int getStatus() {
        return status;
    }

    public boolean isAuto() {
        return auto;
    }

    public FlowBean getLiuliang() {
        return liuliang;
    }

    public FlowBean getDianliu() {
        return dianliu;
    }
}
