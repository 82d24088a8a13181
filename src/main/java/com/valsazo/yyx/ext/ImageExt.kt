package com.valsazo.yyx.ext

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.elvevik.common.appContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the picture at url cut to a circle of width x height pixels and hands it to onLoaded on
 * the main thread; a picture that can't be loaded is skipped. The load ends with scope.
 */
fun loadCircleImageUrl(
    url: String,
    scope: CoroutineScope,
    onLoaded: (Bitmap) -> Unit,
    width: Int,
    height: Int
) {
    scope.launch {
        val bitmap = withContext(Dispatchers.IO) {
            runCatching {
                Glide.with(appContext).asBitmap().load(url).circleCrop().submit(width, height).get()
            }.getOrNull()
        }
        bitmap?.let(onLoaded)
    }
}
