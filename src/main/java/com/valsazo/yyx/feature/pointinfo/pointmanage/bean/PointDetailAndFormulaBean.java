/*
 * Holds a point's name together with a list of NewPhysquatBean physical quantities, both exposed
 * through getters only.
 */
package com.valsazo.yyx.feature.pointinfo.pointmanage.bean;

import com.valsazo.yyx.feature.project.pointsdetail.pointchart.bean.NewPhysquatBean;

import java.util.List;

public class PointDetailAndFormulaBean {
    private String name;
    private List<NewPhysquatBean> physicalQuantities;

    public String getName() {
        return name;
    }

    public List<NewPhysquatBean> getPhysicalQuantities() {
        return physicalQuantities;
    }
}
