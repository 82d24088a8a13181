/*
 * Lists the two directions a camera can face: back and front.
 */
package com.valsazo.yyx.feature.zxing.camera.open;

public enum CameraFacing {

    BACK,
    FRONT;
}
