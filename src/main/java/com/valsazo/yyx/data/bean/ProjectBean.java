/*
 * Wraps a list of PositionDataBean; it has only a getter, so the list stays null until something
 * outside fills it.
 */
package com.valsazo.yyx.data.bean;

import com.valsazo.yyx.feature.project.pointsdetail.bean.PositionDataBean;

import java.util.List;

public class ProjectBean {
    private List<PositionDataBean> positionsData;

    public List<PositionDataBean> getPositionsData() {
        return positionsData;
    }
}
