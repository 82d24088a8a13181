/*
 * Callback interface whose single method receives the confirmed int week position.
 */
package com.lanlevio.appframework.custom_view.MyDatePicker;

public interface OnSureWeekLisener {
    public void onSure(int position);
}
