/*
 * Stand-in for Baidu map SDK's MapStatusUpdate (the SDK is native and not served): a change of
 * centre, of zoom, or a fit of bounds into a size in pixels.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdate {

    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int width, height;

    MapStatusUpdate(LatLng target, float zoom, LatLngBounds bounds, int width, int height) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
    }

    MapStatus apply(MapStatus status) {
        if (bounds == null) {
            return new MapStatus(target != null ? target : status.target, Float.isNaN(zoom) ? status.zoom : zoom);
        }
        if (bounds.northeast == null) return status;
        LatLng center = new LatLng((bounds.northeast.latitude + bounds.southwest.latitude) / 2,
                (bounds.northeast.longitude + bounds.southwest.longitude) / 2);
        // World size at zoom 0 is 256 px, doubling with each level.
        double dx = Projection.x(bounds.northeast.longitude) - Projection.x(bounds.southwest.longitude);
        double dy = Projection.y(bounds.southwest.latitude) - Projection.y(bounds.northeast.latitude);
        double fit = Math.log(Math.min(width / (256 * dx), height / (256 * dy))) / Math.log(2);
        return new MapStatus(center, Double.isNaN(fit) ? status.zoom : (float) fit);
    }
}
