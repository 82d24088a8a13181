package com.elvevik.common.net.support.throwable

/** Kinds of request failure, each with a code and the text shown to the user. **/
enum class NetError(private val code: Int, private val err: String) {
    UNKNOWN(1000, "请求失败，请稍后再试"),
    PARSE_ERROR(1001, "解析错误，请稍后再试"),
    NETWORK_ERROR(1002, "网络连接错误，请稍后重试"),
    CONNECT_ERROR(1003, "网络连接失败，请检查网络"),
    SSL_ERROR(1004, "证书出错，请稍后再试"),
    TIMEOUT_ERROR(1005, "网络连接超时，请稍后重试"),
    NO_HOST_ERROR(1006, "无法解析主机，请检查网络");

    fun getKey(): Int = code

    fun getValue(): String = err
}
