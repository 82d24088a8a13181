/*
 * Exception that carries an error code, a display message and a log text for failed requests.
 */
package com.elvevik.common.net.support.throwable

//为了方便error的管理，进行简单的封装
class HttpException : Exception {

    var errorMsg: String
    var errorCode: Int
    var errorLog: String? = null

    constructor(errCode: Int, error: String?, errorLog: String? = "") : super(error) {
        this.errorMsg = error ?: "请求失败，请稍后再试"
        this.errorCode = errCode
        // A null log falls back to the message, while an omitted log stays an empty string.
        this.errorLog = errorLog ?: errorMsg
    }

    constructor(error: NetError, e: Throwable?) {
        errorCode = error.getKey()
        errorMsg = error.getValue()
        errorLog = e?.message
    }

}
