package com.valsazo.yyx.net.interceptor

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The analyses and the time-series queries compute over long periods, so their calls get a
 * minute to answer; every other call keeps the client's timeouts.
 */
class DynamicTimeoutInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val path = chain.request().url().encodedPath()
        if (!path.contains("IOT-SERVER-ANALYTICAL") && !path.contains("IOT-SERVER-ES")) {
            return chain.proceed(chain.request())
        }
        return chain.withReadTimeout(60, TimeUnit.SECONDS)
            .withWriteTimeout(60, TimeUnit.SECONDS)
            .proceed(chain.request())
    }
}
