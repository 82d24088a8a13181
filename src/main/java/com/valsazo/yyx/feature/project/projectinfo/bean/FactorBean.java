/*
 * Holds one parameter row for an annotated table: the name is column id 1, and each PhyDataBean in
 * the list adds nested child columns through the ArrayChild column type.
 */
package com.valsazo.yyx.feature.project.projectinfo.bean;

import com.bin.david.form.annotation.ColumnType;
import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

import java.util.List;

@SmartTable(name = "参数表")
public class FactorBean {

    @SmartColumn(name = "参数名", id = 1)
    private String factor;
    @SmartColumn(type = ColumnType.ArrayChild)
    private List<PhyDataBean> phy_datas;

    public List<PhyDataBean> getPhy_datas() {
        return phy_datas;
    }

    public void setPhy_datas(List<PhyDataBean> phy_datas) {
        this.phy_datas = phy_datas;
    }

    public String getFactor() {
        return factor;
    }

    public void setFactor(String factor) {
        this.factor = factor;
    }

}
