package com.elvevik.common.util

import com.elvevik.common.appContext
import java.io.File

object StorageUtil {

    /** The application's cache folder, for the HTTP cache and crash logs. */
    @JvmStatic
    fun getCacheDir(): File = appContext.externalCacheDir ?: appContext.cacheDir
}
