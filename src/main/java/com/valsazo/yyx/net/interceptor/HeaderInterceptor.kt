package com.valsazo.yyx.net.interceptor

import com.valsazo.yyx.app.MyApplication
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the login token in the "token" header of every request once the user has logged in.
 */
class HeaderInterceptor : Interceptor {
    companion object {
        const val TOKEN = "token"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = MyApplication.getToken()
        if (token.isNullOrEmpty()) return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header(TOKEN, token).build())
    }
}
