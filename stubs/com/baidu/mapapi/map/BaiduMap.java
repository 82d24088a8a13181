/*
 * Stand-in for Baidu map SDK's BaiduMap (the SDK is native and not served): the state of a plain
 * MapView, its overlays, status and listeners. Status changes, by code or by dragging the view,
 * reach the status listener; taps reach the marker or map click listener.
 */
package com.baidu.mapapi.map;

import android.graphics.Point;
import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    final List<Overlay> overlays = new ArrayList<>();
    private final MapView view;
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12);
    private OnMapStatusChangeListener statusListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnMapLoadedCallback loadedCallback;
    private boolean loaded;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    /** Called back once the view has been laid out, at once if it already was. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (loaded) callback.onMapLoaded();
        else loadedCallback = callback;
    }

    /** The plain map draws no compass. */
    public void setCompassPosition(Point point) {
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create();
        overlay.map = this;
        overlays.add(overlay);
        redraw();
        return overlay;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public Projection getProjection() {
        return new Projection(status, view.getWidth(), view.getHeight());
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (statusListener != null) statusListener.onMapStatusChangeStart(status);
        moveTo(update.apply(status));
        if (statusListener != null) statusListener.onMapStatusChangeFinish(status);
    }

    /** The plain map does not animate: the change is made at once. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    void laidOut() {
        if (loaded) return;
        loaded = true;
        if (loadedCallback != null) loadedCallback.onMapLoaded();
        loadedCallback = null;
    }

    void dragStarted() {
        if (statusListener != null) statusListener.onMapStatusChangeStart(status);
    }

    /** Moves the map with a finger that went by (dx, dy) pixels. */
    void dragBy(float dx, float dy) {
        moveTo(new MapStatus(getProjection().fromScreenLocation(view.getWidth() / 2.0 - dx, view.getHeight() / 2.0 - dy), status.zoom));
    }

    void dragEnded() {
        if (statusListener != null) statusListener.onMapStatusChangeFinish(status);
    }

    void tapped(Marker marker, float x, float y) {
        if (marker != null && markerClickListener != null && markerClickListener.onMarkerClick(marker)) return;
        if (marker == null && mapClickListener != null) mapClickListener.onMapClick(getProjection().fromScreenLocation(x, y));
    }

    void redraw() {
        view.invalidate();
    }

    private void moveTo(MapStatus next) {
        // The SDK's zoom levels run from 3 to 21.
        status = new MapStatus(next.target, Math.max(3, Math.min(21, next.zoom)));
        if (statusListener != null) statusListener.onMapStatusChange(status);
        redraw();
    }
}
