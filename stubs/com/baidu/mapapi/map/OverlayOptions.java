/*
 * Stand-in for Baidu map SDK's OverlayOptions (the SDK is native and not served): what
 * BaiduMap.addOverlay makes an Overlay from.
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay create();
}
