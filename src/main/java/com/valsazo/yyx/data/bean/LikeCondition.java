/*
 * Holds one name value, read and written through plain accessors.
 */
package com.valsazo.yyx.data.bean;

public class LikeCondition {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
