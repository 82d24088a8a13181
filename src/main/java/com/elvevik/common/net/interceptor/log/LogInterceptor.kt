package com.elvevik.common.net.interceptor.log

import com.elvevik.common.ext.logD
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request and its response: method, address, status, time and the start of the body. **/
class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        logD("--> ${request.method()} ${request.url()}", TAG)
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val ms = (System.nanoTime() - start) / 1_000_000
        logD("<-- ${response.code()} ${request.url()} (${ms}ms) ${response.peekBody(4096).string()}", TAG)
        return response
    }

    private companion object {
        const val TAG = "LogInterceptor"
    }
}
