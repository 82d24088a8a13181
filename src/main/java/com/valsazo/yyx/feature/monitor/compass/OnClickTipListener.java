/*
 * Callback that child rows use to report which view a tip was tapped for.
 */
package com.valsazo.yyx.feature.monitor.compass;

import android.view.View;

public interface OnClickTipListener {
    void onClickTip(View view);
}
