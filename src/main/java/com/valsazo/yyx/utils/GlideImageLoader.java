/*
 * Banner image loader. String paths that do not start with "http" get the server picture base
 * prepended, and the image is then loaded with Glide. It uses a loading shape as placeholder and
 * on error, plus a cross-fade.
 */
package com.valsazo.yyx.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.valsazo.yyx.R;
import com.valsazo.yyx.http.ServerAddress;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图图片加载
 */
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        //自定义自己的图片加载框架
        if (path instanceof String) {
            String pic = (String) path;
            // Only String paths are prefixed; resource ids, Uris and other types pass to Glide
            // unchanged.
            if (!pic.startsWith("http")) path = ServerAddress.PIC_PATH + path;
        }
        Glide.with(context).load(path).placeholder(R.drawable.shape_bg_loading).error(R.drawable.shape_bg_loading)
                .transition(DrawableTransitionOptions.withCrossFade(ImageLoadUtil.factory)).centerCrop().into(imageView);
    }
}
