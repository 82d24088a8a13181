/*
 * Describes one camera entry with id, name and picPath strings, exposed through getters only.
 */
package com.valsazo.yyx.feature.monitor.bean;

public class CameraItemBean {
    private String id;
    private String name;
    private String picPath;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicPath() {
        return picPath;
    }
}
