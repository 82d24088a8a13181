/*
 * Serializable set of query parameters. Every one of its twelve fields has a setter, but only
 * query, points, deepType, relationType, desc and includes can be read back through a getter.
 * Callers build a query by calling the setters they need; unset fields stay null, or false for
 * desc.
 */
package com.valsazo.yyx.feature.home.alert.detail.bean;

import com.valsazo.yyx.feature.project.pointsdetail.bean.NewPointBean;

import java.io.Serializable;
import java.util.List;

public class QueryBean implements Serializable {
    private String query;
    private String timeOrder;
    /**
     * Because QueryBean is Serializable, every NewPointBean in this list must also be
     * Serializable, or Java serialization of the query fails.
     */
    private List<NewPointBean> points;
    private String deep;
    private String deepType;
    private String relationType;
    /**
     * A primitive boolean, so it is false unless setDesc(true) is called.
     */
    private boolean desc;
    private List<String> includes;
    /**
     * pageSize, startHour and endHour are Strings rather than numbers, and no range is checked
     * here.
     */
    private String pageSize;
    private String startHour;
    private String endHour;
    private String avgType;

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setTimeOrder(String timeOrder) {
        this.timeOrder = timeOrder;
    }

    public List<NewPointBean> getPoints() {
        return points;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through this query.
     */
    public void setPoints(List<NewPointBean> points) {
        this.points = points;
    }

    public void setDeep(String deep) {
        this.deep = deep;
    }

    public String getDeepType() {
        return deepType;
    }

    public void setDeepType(String deepType) {
        this.deepType = deepType;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public boolean isDesc() {
        return desc;
    }

    public void setDesc(boolean desc) {
        this.desc = desc;
    }

    public List<String> getIncludes() {
        return includes;
    }

    /**
     * Same as points: the list is kept by reference, not copied.
     */
    public void setIncludes(List<String> includes) {
        this.includes = includes;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartHour(String startHour) {
        this.startHour = startHour;
    }

    public void setEndHour(String endHour) {
        this.endHour = endHour;
    }

    public void setAvgType(String avgType) {
        this.avgType = avgType;
    }
}
