package com.valsazo.yyx.feature.home.alert.interfaces;

/**
 * The report button of an alert row: the alert and what picks its contacts.
 */
public interface OnReportClickListener {
    void onReportClick(String id, String pointId, String projectId, String level);
}
