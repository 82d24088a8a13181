/*
 * An AndroidViewModel with no state of its own that only passes the Application to its parent.
 */
package com.valsazo.yyx.feature.monitor.videomonitor;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class VideoMonitorModel extends AndroidViewModel {

    public VideoMonitorModel(Application application) {
        super(application);
    }
}
