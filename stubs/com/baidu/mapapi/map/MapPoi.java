/*
 * Stand-in for Baidu map SDK's MapPoi (the SDK is native and not served). The plain map shows no
 * points of interest, so none is ever clicked.
 */
package com.baidu.mapapi.map;

public class MapPoi {
}
