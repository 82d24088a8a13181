package com.elvevik.common.ext

import android.util.Log

const val TAG = "common"

/** Logs msg at debug level under tag. **/
fun logD(msg: String, tag: String = TAG) {
    Log.d(tag, msg)
}

/** The same log, called on the message: both forms have the same JVM signature, hence the name. **/
@JvmName("logDThis")
fun String.logD(tag: String = TAG) = logD(this, tag)

fun String.logE(tag: String = TAG) {
    Log.e(tag, this)
}
