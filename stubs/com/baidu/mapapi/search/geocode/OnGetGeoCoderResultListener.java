/*
 * Stand-in for Baidu search SDK's OnGetGeoCoderResultListener (the SDK is native and not served).
 */
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {

    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
