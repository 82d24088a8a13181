/*
 * An OkHttp interceptor that checks connectivity before each request. When the device is offline,
 * it rewrites the request so it is served only from the HTTP cache.
 */
package com.elvevik.common.net.interceptor

import com.elvevik.common.appContext
import com.elvevik.common.net.manager.isNetworkAvailable
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/** Without a network, requests are answered from the HTTP cache only. **/
class CacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (!isNetworkAvailable(appContext)) {
            // FORCE_CACHE makes OkHttp answer from the cache, or fail with a 504 when nothing is
            // cached, instead of trying the network.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
        }
        return chain.proceed(request)
    }
}
