/*
 * Mutable holder for one physical quantity's identity fields (phyId, phy, phyName, unit), a list
 * of position strings and a list of RelationGroupData. Setters store the given references without
 * validation or copying, and getters return those same lists, so changes made through them are
 * shared.
 */
package com.valsazo.yyx.feature.monitor.relationchart.bean;

import java.util.List;

public class RelationDataBean {
    private String phyId;
    private String phy;
    private String phyName;
    private String unit;
    /**
     * Stays null until a setter runs; no field has a default.
     */
    private List<String> positions;
    private List<RelationGroupData> groups;

    public String getPhyId() {
        return phyId;
    }

    public void setPhyId(String phyId) {
        this.phyId = phyId;
    }

    public String getPhy() {
        return phy;
    }

    public void setPhy(String phy) {
        this.phy = phy;
    }

    public String getPhyName() {
        return phyName;
    }

    public void setPhyName(String phyName) {
        this.phyName = phyName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public List<String> getPositions() {
        return positions;
    }

    public void setPositions(List<String> positions) {
        this.positions = positions;
    }

    public List<RelationGroupData> getGroups() {
        return groups;
    }

    public void setGroups(List<RelationGroupData> groups) {
        this.groups = groups;
    }
}
