/*
 * Describes one configured point: its id, an integer status, sensor id, name, position,
 * main-module and channel codes, sensor code and type, factor id and name, module name, a
 * MainModuleProductBean and a list of NewPhysquatBean quantities. Name, position, codes, sensor
 * type, factor id and the product can be both read and written. pointId, pointStatus and sensorId
 * can only be read, while moduleName, factorName and quantities can only be written.
 */
package com.valsazo.yyx.feature.pointinfo.pointmanage.bean;

import com.valsazo.yyx.feature.project.pointsdetail.pointchart.bean.NewPhysquatBean;

import java.io.Serializable;
import java.util.List;

public class PointConfigItemBean implements Serializable {
    private String pointId;
    /**
     * A plain int, so it is 0 when the data carries no status.
     */
    private int pointStatus;
    private String sensorId;
    private String pointName;
    private String pointPosition;
    private String mainModuleCode;
    private String channelCode;
    private String sensorCode;
    private String sensorType;
    private String factorId;
    private String moduleName;
    /**
     * MainModuleProductBean is Serializable like this class, so the nested product travels with
     * it.
     */
    private MainModuleProductBean mainModuleProduct;
    private String factorName;
    /**
     * Settable through setQuantities but without a getter, so nothing in this class reads the list
     * back.
     */
    private List<NewPhysquatBean> quantities;

    public String getPointId() {
        return pointId;
    }

    public int getPointStatus() {
        return pointStatus;
    }

    public String getSensorId() {
        return sensorId;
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

    public String getMainModuleCode() {
        return mainModuleCode;
    }

    public void setMainModuleCode(String mainModuleCode) {
        this.mainModuleCode = mainModuleCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getSensorCode() {
        return sensorCode;
    }

    public void setSensorCode(String sensorCode) {
        this.sensorCode = sensorCode;
    }

    public String getSensorType() {
        return sensorType;
    }

    public void setSensorType(String sensorType) {
        this.sensorType = sensorType;
    }

    public String getFactorId() {
        return factorId;
    }

    public void setFactorId(String factorId) {
        this.factorId = factorId;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public MainModuleProductBean getMainModuleProduct() {
        return mainModuleProduct;
    }

    public void setMainModuleProduct(MainModuleProductBean mainModuleProduct) {
        this.mainModuleProduct = mainModuleProduct;
    }

    public void setFactorName(String factorName) {
        this.factorName = factorName;
    }

    public void setQuantities(List<NewPhysquatBean> quantities) {
        this.quantities = quantities;
    }
}
