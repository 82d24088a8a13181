package com.valsazo.yyx.feature.monitor;

/**
 * Callback that receives the id and name of the camera the user tapped.
 */
public interface OnVideoClickListener {
    void onClick(String cameraId, String cameraName);
}
