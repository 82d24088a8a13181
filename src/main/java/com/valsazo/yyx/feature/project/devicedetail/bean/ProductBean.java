/*
 * Holds a product's category and moduleType strings, readable through getters; DeviceSelfBean and
 * DeviceStatusBean each hold one.
 */
package com.valsazo.yyx.feature.project.devicedetail.bean;

import java.io.Serializable;

public class ProductBean implements Serializable {
    private String category;
    private String moduleType;

    public String getCategory() {
        return category;
    }

    public String getModuleType() {
        return moduleType;
    }
}
