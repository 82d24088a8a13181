/*
 * Configures the OkHttp client and Retrofit builder used for the app's API services by overriding
 * two builder hooks of HttpCommonManager. Each override adds its settings to the builder it
 * receives and returns that same builder. INSTANCE is the one shared manager, and HttpManagerKt
 * asks it for the service proxies.
 */
package com.valsazo.yyx.net

import com.google.gson.GsonBuilder
import com.valsazo.yyx.net.interceptor.DynamicTimeoutInterceptor
import com.valsazo.yyx.net.interceptor.HeaderInterceptor
import com.valsazo.yyx.net.interceptor.MyAuthenticator
import com.elvevik.common.appContext
import com.elvevik.common.net.HttpCommonManager
import com.elvevik.common.net.interceptor.CacheInterceptor
import com.elvevik.common.net.interceptor.log.LogInterceptor
import com.elvevik.common.net.persistentcookiejar.PersistentCookieJar
import com.elvevik.common.net.persistentcookiejar.cache.SetCookieCache
import com.elvevik.common.net.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.elvevik.common.util.StorageUtil
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Retrofit 管理类，采用单例模式
 */
class HttpManager : HttpCommonManager() {
    companion object {
        /**
         * SYNCHRONIZED makes concurrent first accesses create exactly one HttpManager.
         */
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HttpManager()
        }

    }

    private val cookieJar by lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(appContext)
        )
    }

    /**
     * OkHttp runs application interceptors in the order added, so Cache, Header, Log and
     * DynamicTimeout each see the request as changed by those before them. The disk cache holds up
     * to 10 × 1024 × 1024 = 10,485,760 bytes, and OkHttp calls the authenticator on 401 replies.
     */
    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        //设置缓存目录
        builder.cache(Cache(File(StorageUtil.getCacheDir(), "cache_kk"), 10L * 1024 * 1024))
        //持久化cookie
        builder.cookieJar(cookieJar)
        //缓存拦截
        builder.addInterceptor(CacheInterceptor())
        //头部拦截
        builder.addInterceptor(HeaderInterceptor())
        //日志
        builder.addInterceptor(LogInterceptor())
        //自定义超时时间
        builder.addInterceptor(DynamicTimeoutInterceptor())
        builder.authenticator(MyAuthenticator())
        //连接超时
        builder.connectTimeout(10, TimeUnit.SECONDS)
        //读超时
        builder.readTimeout(10, TimeUnit.SECONDS)
        //写超时
        builder.writeTimeout(10, TimeUnit.SECONDS)
        return builder
    }

    /**
     * Retrofit tries converters in the order added. Scalars claims only String, primitive and
     * boxed types, so BaseResponse replies fall through to Gson.
     */
    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        //增加返回值为字符串的支持(以实体类返回)
        builder.addConverterFactory(ScalarsConverterFactory.create())

        //增加返回值为Gson的支持(以实体类返回)
        builder.addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder().create()
            )
        )
        return builder
    }
}
