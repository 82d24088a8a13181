/*
 * Stand-in for Baidu search SDK's SuggestionSearchOption (the SDK is native and not served).
 */
package com.baidu.mapapi.search.sug;

public class SuggestionSearchOption {

    public SuggestionSearchOption keyword(String keyword) {
        return this;
    }

    public SuggestionSearchOption city(String city) {
        return this;
    }
}
