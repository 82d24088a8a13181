/*
 * Holds one measured value at a point. The value, point code, time and unit are annotated table
 * columns ordered by ids 5 to 8, while phys and proj_code carry context that is not shown as a
 * column.
 */
package com.valsazo.yyx.feature.project.projectinfo.bean;

import com.bin.david.form.annotation.SmartColumn;

public class ValueBean {

    /**
     * data is a primitive float, so a value that was never set reads as 0 rather than null.
     */
    @SmartColumn(id = 5, name = "数值")
    private float data;
    @SmartColumn(id = 7, name = "时间")
    private String data_time;
    private String phys;//物理量
    private String proj_code;//项目编码
    @SmartColumn(id = 6, name = "测点")
    private String point_code;
    /**
     * autoMerge lets adjacent rows with the same unit be merged into one cell.
     */
    @SmartColumn(id = 8, name = "单位", autoMerge = true)
    private String unit;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public float getData() {
        return data;
    }

    public void setData(float data) {
        this.data = data;
    }

    public String getData_time() {
        return data_time;
    }

    public void setData_time(String data_time) {
        this.data_time = data_time;
    }

    public String getPhys() {
        return phys;
    }

    public void setPhys(String phys) {
        this.phys = phys;
    }

    public String getProj_code() {
        return proj_code;
    }

    public void setProj_code(String proj_code) {
        this.proj_code = proj_code;
    }

    public String getPoint_code() {
        return point_code;
    }

    public void setPoint_code(String point_code) {
        this.point_code = point_code;
    }
}
