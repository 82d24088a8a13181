/*
 * Request body with setters only: the alert id and a list of strings. Neither field can be read
 * back here.
 */
package com.valsazo.yyx.feature.home.alert.bean;

import java.util.List;

public class ReportRequestBean {
    private String id;
    private List<String> list;

    public void setId(String id) {
        this.id = id;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
