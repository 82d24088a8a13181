package com.valsazo.yyx.net.data

import com.google.gson.annotations.SerializedName

/**
 * The server's answer on the coroutine stack, the same envelope as ResponseBean: status 200 is
 * success, TOKEN_INVALID means the login has run out.
 */
class BaseResponse<T>(
    @SerializedName("status") val responseCode: Int,
    @SerializedName("message") val responseMsg: String?,
    @SerializedName("data") val responseData: T
) {
    companion object {
        const val TOKEN_INVALID = 401
    }

    val isSuccess: Boolean
        get() = responseCode == 200

    val isTokenOverDue: Boolean
        get() = responseCode == TOKEN_INVALID
}
