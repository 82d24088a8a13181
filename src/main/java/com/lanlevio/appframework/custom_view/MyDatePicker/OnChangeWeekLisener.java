/*
 * Callback interface for week changes; WeekPicker passes the zero-based wheel index.
 */
package com.lanlevio.appframework.custom_view.MyDatePicker;

public interface OnChangeWeekLisener {

    public void onChanged(int position);
}
