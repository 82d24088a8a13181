/*
 * Holds one entry of parsed data: date and time, module and sensor identifiers, point details, up
 * to six value-and-unit pairs, a factor id, a depth and a message. Every field except depth and
 * the sensorTypes list is a String, so numbers arrive as text and any parsing happens outside this
 * class. CommandDataBean carries a list of these, and FormInstallRequestBean carries one as
 * formList.
 */
package com.valsazo.yyx.feature.project.devicedetail.senddata.bean;

import java.util.List;

public class DataParseValueBean {
    /**
     * date and time are separate strings with no format enforced, so combining or sorting them
     * depends on whatever text the setters received.
     */
    private String date;

    private String time;

    private String moduleCode;

    private String moduleType;

    private String sensorDeviceCode;

    private String sensorCode;

    /**
     * sensorTypeCode, sensorType and the sensorTypes list are stored independently. Setting one
     * never updates the others, so callers must keep them consistent.
     */
    private String sensorTypeCode;

    private String channel;

    private String sensorType;

    private String sensorName;

    private List<String> sensorTypes;

    private String pointId;

    private String pointName;

    private String pointPosition;

    /**
     * Each dataN pairs with unitN only by its number, and nothing ties them together, so setting
     * data3 without unit3 leaves that unit null. Since there is no list form, a seventh pair would
     * need a new field and new accessors.
     */
    private String data1;

    private String unit1;

    private String data2;

    private String unit2;

    private String data3;

    private String unit3;

    private String data4;

    private String unit4;

    private String data5;

    private String unit5;

    private String data6;

    private String unit6;

    private String factorId;

    /**
     * Primitive double, so an unset depth reads as 0.0 and looks the same as a depth of zero.
     */
    private double depth;

    /**
     * Independent of the data fields: setting a message does not clear or change any value or
     * unit.
     */
    private String message;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getSensorDeviceCode() {
        return sensorDeviceCode;
    }

    public void setSensorDeviceCode(String sensorDeviceCode) {
        this.sensorDeviceCode = sensorDeviceCode;
    }

    public String getSensorCode() {
        return sensorCode;
    }

    public void setSensorCode(String sensorCode) {
        this.sensorCode = sensorCode;
    }

    public String getSensorTypeCode() {
        return sensorTypeCode;
    }

    public void setSensorTypeCode(String sensorTypeCode) {
        this.sensorTypeCode = sensorTypeCode;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getSensorType() {
        return sensorType;
    }

    public void setSensorType(String sensorType) {
        this.sensorType = sensorType;
    }

    public String getSensorName() {
        return sensorName;
    }

    public void setSensorName(String sensorName) {
        this.sensorName = sensorName;
    }

    /**
     * Returns the stored list itself, or null if never set, and a caller's changes to it change
     * this bean.
     */
    public List<String> getSensorTypes() {
        return sensorTypes;
    }

    /**
     * Keeps the given reference, including null, so later changes the caller makes to that list
     * are seen through getSensorTypes.
     */
    public void setSensorTypes(List<String> sensorTypes) {
        this.sensorTypes = sensorTypes;
    }

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getPointPosition() {
        return pointPosition;
    }

    public void setPointPosition(String pointPosition) {
        this.pointPosition = pointPosition;
    }

    public String getData1() {
        return data1;
    }

    public void setData1(String data1) {
        this.data1 = data1;
    }

    public String getUnit1() {
        return unit1;
    }

    public void setUnit1(String unit1) {
        this.unit1 = unit1;
    }

    public String getData2() {
        return data2;
    }

    public void setData2(String data2) {
        this.data2 = data2;
    }

    public String getUnit2() {
        return unit2;
    }

    public void setUnit2(String unit2) {
        this.unit2 = unit2;
    }

    public String getData3() {
        return data3;
    }

    public void setData3(String data3) {
        this.data3 = data3;
    }

    public String getUnit3() {
        return unit3;
    }

    public void setUnit3(String unit3) {
        this.unit3 = unit3;
    }

    public String getData4() {
        return data4;
    }

    public void setData4(String data4) {
        this.data4 = data4;
    }

    public String getUnit4() {
        return unit4;
    }

    public void setUnit4(String unit4) {
        this.unit4 = unit4;
    }

    public String getData5() {
        return data5;
    }

    public void setData5(String data5) {
        this.data5 = data5;
    }

    public String getUnit5() {
        return unit5;
    }

    public void setUnit5(String unit5) {
        this.unit5 = unit5;
    }

    public String getData6() {
        return data6;
    }

    public void setData6(String data6) {
        this.data6 = data6;
    }

    public String getUnit6() {
        return unit6;
    }

    public void setUnit6(String unit6) {
        this.unit6 = unit6;
    }

    public String getFactorId() {
        return factorId;
    }

    public void setFactorId(String factorId) {
        this.factorId = factorId;
    }

    public double getDepth() {
        return depth;
    }

    public void setDepth(double depth) {
        this.depth = depth;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
