/*
 * Read-only holder of a measuring point's id, name, position and unit, nested in a canvas element;
 * it is serializable so that the serializable CanvasElementsBean holding it can be written out.
 */
package com.valsazo.yyx.feature.project.pointsdetail.bean;

import com.lanlevio.appframework.base.bean.BaseCheckableBean;

import java.io.Serializable;

public class NewPointBean extends BaseCheckableBean implements Serializable {
    private String id;
    private String name;
    private String position;
    private String unit;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    public String getUnit() {
        return unit;
    }
}
