package com.valsazo.yyx.data.bean;

/**
 * The request's extra conditions; the app sends it empty.
 */
public class OtherConditionBean {
}
