/*
 * Stand-in for onlylemi MapView's (com.onlylemi.mapview, not served) MapViewListener: told
 * whether the map given to loadMap could be shown.
 */
package com.onlylemi.mapview.library;

public interface MapViewListener {
    void onMapLoadSuccess();

    void onMapLoadFail();
}
