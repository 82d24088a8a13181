/*
 * Stand-in for onlylemi MapView's (com.onlylemi.mapview, not served) MapBaseLayer: something
 * drawn over the map of a MapView that also gets the taps on it.
 */
package com.onlylemi.mapview.library.layer;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.onlylemi.mapview.library.MapView;

public abstract class MapBaseLayer {
    protected final MapView mapView;
    protected boolean isVisible = true;

    public MapBaseLayer(MapView mapView) {
        this.mapView = mapView;
    }

    /** A length in dp, in pixels. */
    protected float setValue(float value) {
        return value * mapView.getResources().getDisplayMetrics().density;
    }

    /** A tap, in view coordinates. */
    public abstract void onTouch(MotionEvent event);

    /** matrix maps the map's coordinates onto the view. */
    public abstract void draw(Canvas canvas, Matrix matrix, float currentZoom, float currentRotateDegrees);
}
