/*
 * Holds the summary of one physical quantity: its name, a list of measured points, an average, a
 * change value and a unit. It carries no table name of its own. Only value_point is annotated, as
 * a nested ArrayChild list, so the annotated fields of each ValueBean supply the columns shown for
 * it.
 */
package com.valsazo.yyx.feature.project.projectinfo.bean;

import com.bin.david.form.annotation.ColumnType;
import com.bin.david.form.annotation.SmartColumn;

import java.util.List;

public class PhyBean {

    private String phy_name;
    @SmartColumn(type = ColumnType.ArrayChild)
    private List<ValueBean> value_point;
    /**
     * Average and change are held as strings, so any number formatting is already done in the
     * value that is set here.
     */
    private String avg_value;
    private String change_value;
    private String value_unit;

    public String getPhy_name() {
        return phy_name;
    }

    public void setPhy_name(String phy_name) {
        this.phy_name = phy_name;
    }

    public List<ValueBean> getValue_point() {
        return value_point;
    }

    public void setValue_point(List<ValueBean> value_point) {
        this.value_point = value_point;
    }

    public String getAvg_value() {
        return avg_value;
    }

    public void setAvg_value(String avg_value) {
        this.avg_value = avg_value;
    }

    public String getChange_value() {
        return change_value;
    }

    public void setChange_value(String change_value) {
        this.change_value = change_value;
    }

    public String getValue_unit() {
        return value_unit;
    }

    public void setValue_unit(String value_unit) {
        this.value_unit = value_unit;
    }

}
