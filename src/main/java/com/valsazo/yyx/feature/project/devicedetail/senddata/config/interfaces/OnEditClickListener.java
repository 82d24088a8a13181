/*
 * Callback receiving the configuration item whose edit view was clicked.
 */
package com.valsazo.yyx.feature.project.devicedetail.senddata.config.interfaces;

import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.ConfigItemBean;

public interface OnEditClickListener {
    void onEditClick(ConfigItemBean bean);
}
