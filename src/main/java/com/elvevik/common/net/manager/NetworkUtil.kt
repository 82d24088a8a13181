package com.elvevik.common.net.manager

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device has a connected network now. **/
@Suppress("DEPRECATION")
fun isNetworkAvailable(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    return cm?.activeNetworkInfo?.isConnected == true
}
