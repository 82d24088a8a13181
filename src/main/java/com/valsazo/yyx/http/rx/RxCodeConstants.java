/*
 * Defines fifteen distinct integer codes, numbered 0 through 14 in declaration order, as
 * compile-time constants.
 */
package com.valsazo.yyx.http.rx;

public class RxCodeConstants {

    /**
     * The values are consecutive and unique. Reusing a number would make two codes compare equal.
     */
    public static final int POINT_CHANGE = 0;

    public static final int MULTI_POINT_SHOW = 1;

    public static final int PROJECT_CHANGE = 2;

    public static final int PROJECT_UPDATE = 3;

    public static final int DEVICE_TABLE_CHANGE = 4;

    public static final int LAYER_CHANGE = 5;

    public static final int TABLE_CHANGE = 6;

    public static final int ALERT_CHANGE = 7;

    public static final int CMD_DATA_SHOW = 8;

    public static final int POINT_NAME_CHANGE = 9;

    public static final int POURING_TIME_CHANGE = 10;

    public static final int INSTALL_CHANGE = 11;

    public static final int CMD_PARAM_SHOW = 12;

    public static final int BEIDOU_LOG = 13;

    /**
     * This is the highest code so far, so the next free value is 15.
     */
    public static final int BEIDOU_CHART = 14;
}
