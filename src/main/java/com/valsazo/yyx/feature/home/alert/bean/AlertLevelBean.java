/*
 * Serializable alert level holding level, name and color as Strings; color is text, not a parsed
 * color value.
 */
package com.valsazo.yyx.feature.home.alert.bean;

import java.io.Serializable;

public class AlertLevelBean implements Serializable {
    private String level;
    private String name;
    private String color;

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }
}
