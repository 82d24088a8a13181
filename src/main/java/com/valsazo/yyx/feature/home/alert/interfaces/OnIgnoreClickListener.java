package com.valsazo.yyx.feature.home.alert.interfaces;

/**
 * The ignore button of an alert row.
 */
public interface OnIgnoreClickListener {
    void onIgnoreClick(String id);
}
