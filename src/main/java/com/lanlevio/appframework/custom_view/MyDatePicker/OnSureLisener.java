/*
 * Callback interface whose single method receives the Date being confirmed.
 */
package com.lanlevio.appframework.custom_view.MyDatePicker;

import java.util.Date;

public interface OnSureLisener {
    public void onSure(Date date);
}
