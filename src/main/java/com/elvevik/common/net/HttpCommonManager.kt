package com.elvevik.common.net

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds Retrofit services over one OkHttp client. Subclasses add interceptors, cache and
 * converters by overriding the two builder hooks.
 */
open class HttpCommonManager {

    private val okHttpClient: OkHttpClient by lazy {
        setHttpClientBuilder(OkHttpClient.Builder()).build()
    }

    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val builder = Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient)
        return setRetrofitBuilder(builder).build().create(serviceClass)
    }

    open fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder

    open fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder = builder
}
