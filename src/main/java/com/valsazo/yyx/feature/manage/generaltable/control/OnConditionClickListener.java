/*
 * Callback a host implements to act when a condition is requested for a factor macro.
 */
package com.valsazo.yyx.feature.manage.generaltable.control;

public interface OnConditionClickListener {
    /**
     * 设置条件
     */
    void onConditionClick(String factorMacro);
}
