/*
 * Exposes the two service proxies as top-level properties, each built once on first access from
 * the shared HttpManager against ServerAddress.API_OUTER.
 */
@file:JvmName("HttpManagerKt")

package com.valsazo.yyx.net

import com.valsazo.yyx.http.ServerAddress

val apiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    HttpManager.INSTANCE.getApi(ApiService::class.java, ServerAddress.API_OUTER)
}

val apiPointService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    HttpManager.INSTANCE.getApi(ApiPointService::class.java, ServerAddress.API_OUTER)
}
