package com.valsazo.yyx.net.interceptor

import com.valsazo.yyx.app.MyApplication
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * On a 401 the request is sent again once with the current token, when the user has logged in
 * again since it was sent; otherwise OkHttp hands the 401 on.
 */
class MyAuthenticator : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        val token = MyApplication.getToken()
        if (token.isNullOrEmpty() || token == response.request().header(HeaderInterceptor.TOKEN)) return null
        return response.request().newBuilder().header(HeaderInterceptor.TOKEN, token).build()
    }
}
