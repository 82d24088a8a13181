package com.elvevik.common.net.persistentcookiejar.cache

import com.elvevik.common.net.persistentcookiejar.key
import okhttp3.Cookie

/** The cookies in memory, a newer cookie replacing one with the same identity. **/
class SetCookieCache : MutableIterable<Cookie> {
    private val cookies = LinkedHashMap<String, Cookie>()

    fun addAll(newCookies: Collection<Cookie>) {
        newCookies.forEach { cookies[it.key()] = it }
    }

    override fun iterator(): MutableIterator<Cookie> = cookies.values.iterator()
}
