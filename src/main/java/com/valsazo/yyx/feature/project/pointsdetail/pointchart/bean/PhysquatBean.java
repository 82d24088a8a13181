/*
 * Data holder for a physical quantity definition: id, code, name, unit, minimum, maximum and zero
 * value, each kept as a String with plain getters and setters. PhySpinnerAdapter reads the name
 * and unit to label spinner rows.
 */
package com.valsazo.yyx.feature.project.pointsdetail.pointchart.bean;

public class PhysquatBean {

    private String id;
    private String physquat_code;
    private String physquat_name;
    /**
     * May be null. The spinner then shows only the name; otherwise the unit is appended to the
     * name with no separator.
     */
    private String physquat_unit;
    /**
     * The minimum, maximum and zero value are Strings, so any numeric use needs parsing by the
     * caller, which must handle null or non-numeric text.
     */
    private String physquat_min;
    private String physquat_max;
    private String zero_value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhysquat_code() {
        return physquat_code;
    }

    public void setPhysquat_code(String physquat_code) {
        this.physquat_code = physquat_code;
    }

    public String getPhysquat_name() {
        return physquat_name;
    }

    public void setPhysquat_name(String physquat_name) {
        this.physquat_name = physquat_name;
    }

    public String getPhysquat_unit() {
        return physquat_unit;
    }

    public void setPhysquat_unit(String physquat_unit) {
        this.physquat_unit = physquat_unit;
    }

    public String getPhysquat_min() {
        return physquat_min;
    }

    public void setPhysquat_min(String physquat_min) {
        this.physquat_min = physquat_min;
    }

    public String getPhysquat_max() {
        return physquat_max;
    }

    public void setPhysquat_max(String physquat_max) {
        this.physquat_max = physquat_max;
    }

    public String getZero_value() {
        return zero_value;
    }

    public void setZero_value(String zero_value) {
        this.zero_value = zero_value;
    }
}
