/*
 * Logs each activity lifecycle callback at debug level under one tag, naming the activity
 * involved; nothing is logged until the object is registered with an Application through
 * registerActivityLifecycleCallbacks.
 */
package com.elvevik.common.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.elvevik.common.ext.logD

object ActivityLifeCircleCallBackMine : Application.ActivityLifecycleCallbacks {

    /**
     * The shared tag, passed as the second argument to logD in every callback.
     */
    const val TAG = "ActivityLifecycleCallbacks"

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // localClassName strips the application's package prefix, so an activity in a subpackage
        // logs as, for example, ui.MainActivity.
        logD("onActivityCreated : ${activity.localClassName}", TAG)
    }

    override fun onActivityStarted(activity: Activity) {
        logD("onActivityStarted : ${activity.localClassName}", TAG)
    }

    override fun onActivityResumed(activity: Activity) {
        logD("onActivityResumed : ${activity.localClassName}", TAG)
    }

    override fun onActivityPaused(activity: Activity) {
        logD("onActivityPaused : ${activity.localClassName}", TAG)
    }

    override fun onActivityStopped(activity: Activity) {
        logD("onActivityStopped : ${activity.localClassName}", TAG)
    }

    /**
     * outState is only logged, not written to.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        logD("onActivitySaveInstanceState : ${activity.localClassName}", TAG)
    }

    override fun onActivityDestroyed(activity: Activity) {
        logD("onActivityDestroyed : ${activity.localClassName}", TAG)
    }
}
