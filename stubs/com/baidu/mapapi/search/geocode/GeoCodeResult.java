/*
 * Stand-in for Baidu search SDK's GeoCodeResult (the SDK is native and not served). This stand-in
 * does no forward geocoding, so none is made.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {

    private GeoCodeResult() {
        super(ERRORNO.RESULT_NOT_FOUND);
    }
}
