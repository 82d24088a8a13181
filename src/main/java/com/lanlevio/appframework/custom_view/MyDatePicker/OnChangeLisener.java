/*
 * Callback interface whose single method receives the new Date after a change.
 */
package com.lanlevio.appframework.custom_view.MyDatePicker;

import java.util.Date;

public interface OnChangeLisener {

    void onChanged(Date newDate);
}
