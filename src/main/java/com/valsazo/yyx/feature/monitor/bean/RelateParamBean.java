/*
 * Describes a recursive parameter node. Each node has a name and may nest child RelateParamBean
 * entries in relateParams, alongside NewPointBean points and position strings. Size, type and
 * macroCode are kept as strings. The class is Serializable and has getters only.
 */
package com.valsazo.yyx.feature.monitor.bean;

import com.valsazo.yyx.feature.project.pointsdetail.bean.NewPointBean;

import java.io.Serializable;
import java.util.List;

public class RelateParamBean implements Serializable {
    private String name;
    private List<RelateParamBean> relateParams;
    private List<NewPointBean> points;
    private List<String> positions;
    private String size;
    private String type;
    private String macroCode;

    public String getName() {
        return name;
    }

    public List<RelateParamBean> getRelateParams() {
        return relateParams;
    }

    public List<NewPointBean> getPoints() {
        return points;
    }

    public List<String> getPositions() {
        return positions;
    }

    public String getSize() {
        return size;
    }

    public String getType() {
        return type;
    }

    public String getMacroCode() {
        return macroCode;
    }
}
