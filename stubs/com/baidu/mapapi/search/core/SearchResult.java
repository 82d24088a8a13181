/*
 * Stand-in for Baidu search SDK's SearchResult (the SDK is native and not served): the error of a
 * search answer.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO { NO_ERROR, RESULT_NOT_FOUND }

    public ERRORNO error;

    protected SearchResult(ERRORNO error) {
        this.error = error;
    }
}
