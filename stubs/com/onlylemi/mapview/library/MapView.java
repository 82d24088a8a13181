/*
 * Stand-in for onlylemi MapView's (com.onlylemi.mapview, not served) MapView: a plain view that
 * shows its map picture scaled to fit (at most maxZoom), draws its layers over it and passes taps
 * on to them. Loading reports to the listener on the next turn of the main loop, as a loader
 * thread would.
 */
package com.onlylemi.mapview.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.onlylemi.mapview.library.layer.MapBaseLayer;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {
    private final List<MapBaseLayer> layers = new ArrayList<>();
    private final Matrix matrix = new Matrix();
    private Bitmap map;
    private MapViewListener mapViewListener;
    private float maxZoom = Float.MAX_VALUE;
    private float currentZoom = 1;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadMap(Bitmap bitmap) {
        map = bitmap;
        fit();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mapViewListener != null) {
                if (map != null) {
                    mapViewListener.onMapLoadSuccess();
                } else {
                    mapViewListener.onMapLoadFail();
                }
            }
        });
        refresh();
    }

    private void fit() {
        if (map != null && getWidth() > 0 && getHeight() > 0) {
            currentZoom = Math.min(maxZoom, Math.min((float) getWidth() / map.getWidth(), (float) getHeight() / map.getHeight()));
        }
        matrix.setScale(currentZoom, currentZoom);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        fit();
    }

    public void setMapViewListener(MapViewListener listener) {
        mapViewListener = listener;
    }

    public void addLayer(MapBaseLayer layer) {
        layers.add(layer);
    }

    public void refresh() {
        invalidate();
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
        fit();
    }

    public float getCurrentZoom() {
        return currentZoom;
    }

    /** Maps a point of the view back onto the map picture. */
    public float[] convertMapXYToScreenXY(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (map == null) {
            return;
        }
        canvas.drawBitmap(map, matrix, null);
        for (MapBaseLayer layer : layers) {
            layer.draw(canvas, matrix, currentZoom, 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (MapBaseLayer layer : new ArrayList<>(layers)) {
                layer.onTouch(event);
            }
        }
        return true;
    }
}
