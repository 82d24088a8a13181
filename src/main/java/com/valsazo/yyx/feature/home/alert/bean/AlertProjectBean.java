/*
 * Id and name of the project an alert belongs to, with getters only.
 */
package com.valsazo.yyx.feature.home.alert.bean;

public class AlertProjectBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
