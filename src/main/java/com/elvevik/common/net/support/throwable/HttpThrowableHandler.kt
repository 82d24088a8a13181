/*
 * Maps any throwable from a request to an HttpException. Parse, connect, SSL, timeout and
 * unknown-host failures become the matching NetError entry. An existing HttpException passes
 * through, and anything else, including null, becomes NetError.UNKNOWN.
 */
package com.elvevik.common.net.support.throwable

import android.net.ParseException

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException

import org.json.JSONException

object HttpThrowableHandler {

    fun handleException(e: Throwable?): HttpException {
        val isHttpException = e is HttpException
        // Gson, org.json and Android parse failures all share the single PARSE_ERROR entry.
        return if (e is JsonParseException
            || e is JSONException
            || e is ParseException
            || e is MalformedJsonException
        ) {
            HttpException(NetError.PARSE_ERROR, e)
        } else if (e is ConnectException) {
            HttpException(NetError.CONNECT_ERROR, e)
        } else if (e is SSLException) {
            HttpException(NetError.SSL_ERROR, e)
        } else if (e is SocketTimeoutException) {
            HttpException(NetError.TIMEOUT_ERROR, e)
        } else if (e is UnknownHostException) {
            HttpException(NetError.NO_HOST_ERROR, e)
        } else if (isHttpException) {
            e as HttpException
        } else {
            if (isHttpException) {
                e as HttpException
            } else {
                // With null input the result still exists, but its errorLog is null.
                HttpException(NetError.UNKNOWN, e)
            }
        }
    }
}
