/*
 * Stand-in for Baidu map SDK's MapView (the SDK is native and not served): a plain view with no map
 * tiles. It fills itself with a flat colour and draws the markers of its BaiduMap; dragging moves
 * the map and a tap clicks the marker under it or the map.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class MapView extends View {

    private final BaiduMap map = new BaiduMap(this);
    private float lastX, lastY;
    private boolean dragging;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** The plain map has no zoom controls. */
    public void showZoomControls(boolean show) {
    }

    /**
     * These three are empty in this stub. The SDK's MapView is different: its onResume, onPause
     * and onDestroy resume, pause and release the map's own rendering. Here, drawing is only
     * onDraw on demand, so leaving out a lifecycle call changes nothing.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getWidth() > 0 && getHeight() > 0) map.laidOut();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFE8EEE0);
        for (Overlay overlay : map.overlays) {
            if (!(overlay instanceof Marker)) continue;
            Drawable icon = ((Marker) overlay).icon == null ? null : ((Marker) overlay).icon.getDrawable(getContext());
            if (icon == null) continue;
            icon.setBounds(bounds((Marker) overlay));
            icon.draw(canvas);
        }
    }

    /** The icon's box, its bottom centre on the marker's point. */
    private Rect bounds(Marker marker) {
        Drawable icon = marker.icon == null ? null : marker.icon.getDrawable(getContext());
        int w = icon == null || icon.getIntrinsicWidth() <= 0 ? 48 : icon.getIntrinsicWidth();
        int h = icon == null || icon.getIntrinsicHeight() <= 0 ? 48 : icon.getIntrinsicHeight();
        Point p = marker.fixedScreenPosition != null ? marker.fixedScreenPosition
                : map.getProjection().toScreenLocation(marker.position);
        return new Rect(p.x - w / 2, p.y - h, p.x + w - w / 2, p.y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX, dy = event.getY() - lastY;
                if (!dragging && Math.hypot(dx, dy) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) break;
                if (!dragging) map.dragStarted();
                dragging = true;
                map.dragBy(dx, dy);
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.dragEnded();
                    break;
                }
                Marker hit = null;
                for (Overlay overlay : map.overlays) {
                    if (overlay instanceof Marker && bounds((Marker) overlay).contains((int) event.getX(), (int) event.getY()))
                        hit = (Marker) overlay;
                }
                map.tapped(hit, event.getX(), event.getY());
                break;
        }
        return true;
    }
}
