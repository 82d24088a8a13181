/*
 * Data holder for one reading of a point: its value and unit, the time of the reading, and the
 * point and data ids. When attached to a chart entry, MyMarkerView formats its time for the marker
 * label.
 */
package com.valsazo.yyx.feature.project.pointsdetail.pointchart.bean;

public class PointValueBean {

    private String id;
    private String unit1;
    /**
     * A primitive float, so an unset value reads as 0 rather than null.
     */
    private float data1;
    /**
     * Kept as text; MyMarkerView passes it to TimeUtil for display.
     */
    private String data_time;
    private String point_name;
    private String point_id;
    private String data_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUnit1() {
        return unit1;
    }

    public void setUnit1(String unit1) {
        this.unit1 = unit1;
    }

    public float getData1() {
        return data1;
    }

    public void setData1(float data1) {
        this.data1 = data1;
    }

    public String getData_time() {
        return data_time;
    }

    public void setData_time(String data_time) {
        this.data_time = data_time;
    }

    public String getPoint_name() {
        return point_name;
    }

    public void setPoint_name(String point_name) {
        this.point_name = point_name;
    }

    public String getPoint_id() {
        return point_id;
    }

    public void setPoint_id(String point_id) {
        this.point_id = point_id;
    }

    public String getData_id() {
        return data_id;
    }

    public void setData_id(String data_id) {
        this.data_id = data_id;
    }
}
