/*
 * Stand-in for Baidu map SDK's Marker (the SDK is native and not served): an icon at a position, or
 * at a fixed point of the view. The plain map draws no animation, so one ends as it starts.
 */
package com.baidu.mapapi.map;

import android.graphics.Point;
import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {

    final LatLng position;
    BitmapDescriptor icon;
    final Point fixedScreenPosition;
    private Animation animation;

    Marker(LatLng position, BitmapDescriptor icon, Point fixedScreenPosition) {
        this.position = position;
        this.icon = icon;
        this.fixedScreenPosition = fixedScreenPosition;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        if (map != null) map.redraw();
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public void startAnimation() {
        if (animation != null && animation.listener != null) {
            animation.listener.onAnimationStart();
            animation.listener.onAnimationEnd();
        }
    }

    public void cancelAnimation() {
    }
}
