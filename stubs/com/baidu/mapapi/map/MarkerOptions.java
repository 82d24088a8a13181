/*
 * Stand-in for Baidu map SDK's MarkerOptions (the SDK is native and not served).
 */
package com.baidu.mapapi.map;

import android.graphics.Point;
import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {

    private LatLng position;
    private BitmapDescriptor icon;
    private Point fixedScreenPosition;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /** The plain map is drawn flat, without perspective. */
    public MarkerOptions perspective(boolean perspective) {
        return this;
    }

    /** The marker stays at this point of the view while the map moves under it. */
    public MarkerOptions fixedScreenPosition(Point point) {
        this.fixedScreenPosition = point;
        return this;
    }

    @Override
    Overlay create() {
        return new Marker(position, icon, fixedScreenPosition);
    }
}
