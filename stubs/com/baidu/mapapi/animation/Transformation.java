/*
 * Stand-in for Baidu map SDK's Transformation animation (the SDK is native and not served): a move
 * of a marker through screen points, which the plain map does not draw.
 */
package com.baidu.mapapi.animation;

import android.graphics.Point;

public class Transformation extends Animation {

    public Transformation(Point... points) {
    }
}
