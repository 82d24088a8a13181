/*
 * Stand-in for Baidu map SDK's Overlay (the SDK is native and not served): something a BaiduMap
 * keeps until it is removed.
 */
package com.baidu.mapapi.map;

public class Overlay {

    BaiduMap map;

    public void remove() {
        if (map == null) return;
        map.overlays.remove(this);
        map.redraw();
        map = null;
    }
}
