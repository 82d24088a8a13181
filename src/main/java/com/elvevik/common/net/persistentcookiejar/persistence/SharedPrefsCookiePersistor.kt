/*
 * Keeps cookies in a private SharedPreferences file, one entry per cookie keyed by its identity
 * string. It rebuilds the cookies from those entries on load.
 */
package com.elvevik.common.net.persistentcookiejar.persistence

import android.content.Context
import com.elvevik.common.net.persistentcookiejar.key
import okhttp3.Cookie
import okhttp3.HttpUrl

/** Stores each cookie in its Set-Cookie form under its identity in SharedPreferences. **/
class SharedPrefsCookiePersistor(context: Context) {
    private val prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE)

    fun loadAll(): List<Cookie> = prefs.all.mapNotNull { (key, value) ->
        val url = HttpUrl.parse(key.substringBefore('|'))
        if (url == null || value !is String) null else Cookie.parse(url, value)
    }

    fun saveAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        cookies.forEach { editor.putString(it.key(), it.toString()) }
        // apply writes to disk in the background, while reads from the same preferences see the
        // change at once.
        editor.apply()
    }

    fun removeAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        cookies.forEach { editor.remove(it.key()) }
        editor.apply()
    }
}
