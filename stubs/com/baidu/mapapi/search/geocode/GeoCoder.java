/*
 * Stand-in for Baidu search SDK's GeoCoder (the SDK is native and not served; there is no place
 * database here). A reverse geocode answers on the main thread with the location it was asked
 * about and an address written from its coordinates.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;
import com.baidu.mapapi.model.LatLng;
import java.util.Locale;

public class GeoCoder {

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public void reverseGeoCode(ReverseGeoCodeOption option) {
        LatLng at = option.location;
        ReverseGeoCodeResult result = new ReverseGeoCodeResult(at,
                String.format(Locale.CHINA, "纬度%.6f 经度%.6f", at.latitude, at.longitude));
        main.post(() -> {
            if (listener != null) listener.onGetReverseGeoCodeResult(result);
        });
    }

    public void destroy() {
        listener = null;
    }
}
