package com.valsazo.yyx.feature.manage.generaltable.bean;

/**
 * A layer of the temperature-control screen (第一层..第四层). Its name is what the server queries
 * take as the position.
 */
public class LayerBean {
    private String id;
    private String name;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
