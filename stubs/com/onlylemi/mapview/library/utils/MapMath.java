/*
 * Stand-in for onlylemi MapView's (com.onlylemi.mapview, not served) MapMath.
 */
package com.onlylemi.mapview.library.utils;

public final class MapMath {
    public static float getDistanceBetweenTwoPoints(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }
}
