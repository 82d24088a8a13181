package com.elvevik.common

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.lanlevio.appframework.utils.Utils

/**
 * The application context, set when the application is created.
 */
lateinit var appContext: Context
    private set

/**
 * Base of the application: keeps the one instance, the application context and an
 * application-wide ViewModel provider, so view models taken from it outlive every screen.
 */
open class BaseApplication : Application(), ViewModelStoreOwner {

    companion object {
        lateinit var instance: BaseApplication
    }

    private val appViewModelStore = ViewModelStore()

    override val viewModelStore: ViewModelStore
        get() = appViewModelStore

    val appViewModelProvider: ViewModelProvider by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this))
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = this
        Utils.init(this)
    }
}
