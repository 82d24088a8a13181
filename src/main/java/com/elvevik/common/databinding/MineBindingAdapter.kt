/*
 * Binding adapters that load images into ImageViews with Glide. Generated bindings call them
 * whenever the bound value changes.
 */
package com.elvevik.common.databinding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

/** Image loading for bound ImageViews. **/
object MineBindingAdapter {

    /** Loads url cropped to a circle, fading in. **/
    @JvmStatic
    @BindingAdapter("circleImageUrl")
    fun circleImageUrl(view: ImageView, url: String?) {
        // The request is tied to the application context, so it does not follow the screen's
        // lifecycle. The 500 ms cross-fade plays when the image arrives. A null url is passed to
        // Glide as is.
        Glide.with(view.context.applicationContext)
            .load(url)
            .apply(RequestOptions.circleCropTransform())
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(view)
    }

    /** Loads a drawable resource. **/
    @JvmStatic
    @BindingAdapter("imageUrlRes")
    fun imageUrlRes(view: ImageView, res: Int) {
        Glide.with(view.context.applicationContext).load(res).into(view)
    }
}
