/*
 * Publishes whether the observed lifecycle is started, setting true on ON_START and false on
 * ON_STOP, once added as an observer.
 */
package com.elvevik.common.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.elvevik.common.livedata.BooleanLiveData

object FrontAndBackObservable : LifecycleObserver {

    /** 是否处于前台 **/
    private val foreground = BooleanLiveData()

    fun isForeground(): BooleanLiveData = foreground

    /** 进入前台 **/
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onForeground() {
        // LiveData.value must be set on the main thread, where these lifecycle events arrive.
        foreground.value = true
    }

    /** 进入后台 **/
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onBackground() {
        foreground.value = false
    }
}
