/*
 * Stand-in for Baidu search SDK's SuggestionResult (the SDK is native and not served): the places
 * a keyword suggests.
 */
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import java.util.List;

public class SuggestionResult extends SearchResult {

    public static class SuggestionInfo {

        LatLng pt;

        public LatLng getPt() {
            return pt;
        }
    }

    private final List<SuggestionInfo> suggestions;

    SuggestionResult(ERRORNO error, List<SuggestionInfo> suggestions) {
        super(error);
        this.suggestions = suggestions;
    }

    public List<SuggestionInfo> getAllSuggestions() {
        return suggestions;
    }
}
