/*
 * Base ViewModel exposing four boolean LiveData signals that a hosting screen observes to show
 * loading, empty, error or success states.
 */
package com.elvevik.common.page

import androidx.lifecycle.ViewModel

import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * 所有ViewModel的基类
 */
open class BaseViewModel : ViewModel() {

    /**
     * Lazy, so the holder and its LiveData are only created once a screen reads them.
     */
    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    override fun onCleared() {
        super.onCleared()
    }

    //内置封装好的可通知Activity/Fragment 显示隐藏加载框的LiveData
    inner class UiLoadingChange {
        val showLoading by lazy { UnPeekLiveData<Boolean>() }
        val showEmpty by lazy { UnPeekLiveData<Boolean>() }
        val showError by lazy { UnPeekLiveData<Boolean>() }
        val showSuccess by lazy { UnPeekLiveData<Boolean>() }
    }


}
