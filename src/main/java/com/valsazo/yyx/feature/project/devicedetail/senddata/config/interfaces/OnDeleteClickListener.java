/*
 * Callback taking the id of a configuration item to delete.
 */
package com.valsazo.yyx.feature.project.devicedetail.senddata.config.interfaces;

public interface OnDeleteClickListener {
    void onDeleteClick(String id);
}
