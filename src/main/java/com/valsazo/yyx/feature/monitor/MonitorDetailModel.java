/*
 * View model for the monitor detail screen, with no state or behavior beyond AndroidViewModel.
 */
package com.valsazo.yyx.feature.monitor;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class MonitorDetailModel extends AndroidViewModel {
    public MonitorDetailModel(Application application) {
        super(application);
    }
}
