/*
 * Groups physical quantities under one factor by id and name; a list that renders its items
 * through toString shows each factor by its name alone.
 */
package com.valsazo.yyx.feature.project.pointsdetail.pointchart.bean;

import java.util.List;

public class NewFactorsquatBean {
    private String id;
    private String name;
    private List<NewPhysquatBean> physicalQuantitys;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<NewPhysquatBean> getPhysicalQuantitys() {
        return physicalQuantitys;
    }

    /**
     * The text of the factor pick list.
     */
    @Override
    public String toString() {
        return name;
    }
}
