/*
 * Holds the Serializable id and name of a main-module product, readable only; PointConfigItemBean
 * carries one.
 */
package com.valsazo.yyx.feature.pointinfo.pointmanage.bean;

import java.io.Serializable;

public class MainModuleProductBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
