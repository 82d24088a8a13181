/*
 * Stand-in for Baidu map SDK's Projection (the SDK is native and not served): Web Mercator between
 * coordinates and the map view's pixels for the map's current status.
 */
package com.baidu.mapapi.map;

import android.graphics.Point;
import com.baidu.mapapi.model.LatLng;

public class Projection {

    private final MapStatus status;
    private final double scale;
    private final int width, height;

    Projection(MapStatus status, int width, int height) {
        this.status = status;
        this.scale = 256 * Math.pow(2, status.zoom);
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng p) {
        return new Point((int) Math.round((x(p.longitude) - x(status.target.longitude)) * scale + width / 2.0),
                (int) Math.round((y(p.latitude) - y(status.target.latitude)) * scale + height / 2.0));
    }

    LatLng fromScreenLocation(double px, double py) {
        double wx = x(status.target.longitude) + (px - width / 2.0) / scale;
        double wy = y(status.target.latitude) + (py - height / 2.0) / scale;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy)))), wx * 360 - 180);
    }

    /** Share of the world's width, 0 at 180°W. */
    static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Share of the world's height, 0 at the top. */
    static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
