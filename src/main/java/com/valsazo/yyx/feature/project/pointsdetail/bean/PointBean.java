/*
 * Read-only id, name and position of a point; unlike NewPointBean it has no unit and is not
 * serializable.
 */
package com.valsazo.yyx.feature.project.pointsdetail.bean;

public class PointBean {
    private String id;
    private String name;
    private String position;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }
}
