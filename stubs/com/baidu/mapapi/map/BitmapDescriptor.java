/*
 * Stand-in for Baidu map SDK's BitmapDescriptor (the SDK is native and not served): a marker icon
 * from a drawable resource, loaded when the map first draws it.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class BitmapDescriptor {

    private final int resId;
    private Drawable drawable;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }

    Drawable getDrawable(Context context) {
        if (drawable == null) drawable = context.getDrawable(resId);
        return drawable;
    }

    /** Drops the loaded image; it is loaded again if drawn later. */
    public void recycle() {
        drawable = null;
    }
}
