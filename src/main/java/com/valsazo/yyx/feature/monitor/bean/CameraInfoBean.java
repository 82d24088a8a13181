/*
 * Serializable pair of camera stream addresses, flv and ezopenAddr, so it can be put into an
 * Intent or Bundle.
 */
package com.valsazo.yyx.feature.monitor.bean;

import java.io.Serializable;

public class CameraInfoBean implements Serializable {
    private String flv;
    private String ezopenAddr;

    public String getFlv() {
        return flv;
    }

    public String getEzopenAddr() {
        return ezopenAddr;
    }
}
