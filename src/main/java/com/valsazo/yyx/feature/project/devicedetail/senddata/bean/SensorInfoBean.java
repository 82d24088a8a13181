/*
 * Holds four strings about a sensor: sensorName, sensorTypeCode, typeCode and sensorType. typeCode
 * and sensorTypeCode are separate fields with no link between them, and any unset field reads as
 * null. Unlike CommandBean, it does not implement Serializable.
 */
package com.valsazo.yyx.feature.project.devicedetail.senddata.bean;

public class SensorInfoBean {
    private String sensorName;

    private String sensorTypeCode;

    private String typeCode;

    private String sensorType;

    public String getSensorName() {
        return sensorName;
    }

    public void setSensorName(String sensorName) {
        this.sensorName = sensorName;
    }

    public String getSensorTypeCode() {
        return sensorTypeCode;
    }

    public void setSensorTypeCode(String sensorTypeCode) {
        this.sensorTypeCode = sensorTypeCode;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getSensorType() {
        return sensorType;
    }

    public void setSensorType(String sensorType) {
        this.sensorType = sensorType;
    }
}
