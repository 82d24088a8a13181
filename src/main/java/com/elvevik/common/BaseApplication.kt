/*
 * Sets up process-wide state when the application starts: the shared instance and context, the
 * utility library, a foreground and background observer, the LoadSir state callbacks and a network
 * watcher. Other code reads appContext and instance, so both can be used only after onCreate has
 * run. View models fetched through appViewModelProvider are kept in this object's own
 * ViewModelStore, which this class never clears, so they are not tied to any screen.
 */
package com.elvevik.common

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.elvevik.common.lifecycle.FrontAndBackObservable
import com.elvevik.common.net.manager.NetState
import com.elvevik.common.net.manager.NetStateManager
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.lanlevio.appframework.utils.Utils
import unnamed.EmptyCallback
import unnamed.ErrorCallback

/**
 * The application context, set when the application is created.
 */
lateinit var appContext: Context
    /**
     * Only this file can assign the context, so other code can read it but never replace it.
     */
    private set

/**
 * Base of the application: keeps the one instance, the application context and an
 * application-wide ViewModel provider, so view models taken from it outlive every screen.
 */
open class BaseApplication : Application(), ViewModelStoreOwner {

    companion object {
        lateinit var instance: BaseApplication
    }

    override val viewModelStore = ViewModelStore()

    /**
     * It is lazy, so the provider is built on first use, after the application exists.
     * AndroidViewModelFactory lets AndroidViewModel subclasses receive this application.
     */
    val appViewModelProvider: ViewModelProvider by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this))
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = this
        Utils.init(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(FrontAndBackObservable)
        // Registers the error and empty callbacks and makes success the default, so a view wrapped
        // by LoadSir shows its own content until another state is set.
        LoadSir.beginBuilder()
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
        // Runs last, after instance and the other setup are ready, because network callbacks can
        // arrive soon after registration.
        registerNetworkCallback()
    }

    /** Posts each gain or loss of a network with internet to NetStateManager. **/
    private fun registerNetworkCallback() {
        // If the service is missing, it returns quietly and no network states are posted.
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        cm.registerNetworkCallback(request, object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // It uses postValue because these callbacks do not run on the main thread.
                NetStateManager.instance.mNetworkStateCallback.postValue(NetState(true))
            }

            override fun onLost(network: Network) {
                // Losing one network does not mean the device is offline. For example, with Wi-Fi
                // and mobile data both up, losing Wi-Fi still posts true because mobile data has
                // internet. The lost network is left out since it may still be listed.
                val stillOnline = cm.allNetworks.any {
                    it != network && cm.getNetworkCapabilities(it)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
                }
                NetStateManager.instance.mNetworkStateCallback.postValue(NetState(stillOnline))
            }
        })
    }
}
