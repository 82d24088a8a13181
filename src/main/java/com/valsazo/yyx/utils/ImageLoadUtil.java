/*
 * Glide image helpers. Relative string paths are prefixed with the server picture base, and every
 * load shares one cross-fade factory. Callers pick centre-crop or fit-centre and a placeholder
 * drawn from a small numbered set; avatars use a fixed person icon. All methods are static, so the
 * singleton accessor adds no state.
 */
package com.valsazo.yyx.utils;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.valsazo.yyx.R;
import com.valsazo.yyx.http.ServerAddress;

/**
 * 图片加载
 */
public class ImageLoadUtil {
    private static ImageLoadUtil instance;

    private ImageLoadUtil() {

    }

    /**
     * Shared by GlideImageLoader too. Enabling cross-fade lets the placeholder fade out while the
     * image fades in, instead of the image being drawn over it.
     */
    public static DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
    public static ImageLoadUtil getInstance() {
        if (instance == null)
            instance = new ImageLoadUtil();
        return instance;
    }

    /**
     * 显示 Uri 图片
     */
    public static void displayUri(int imgNumber, Uri path, ImageView view){
        Glide.with(view.getContext()).load(path).placeholder(getMusicDefaultPic(imgNumber)).error(getMusicDefaultPic(imgNumber))
                .transition(DrawableTransitionOptions.withCrossFade(factory)).centerCrop().into(view);
    }

    /**
     * 显示图片，居中裁剪
     */
    public static void displayRandom(int imgNumber, String path, ImageView view) {
        // The prefix is applied only to non-null strings without an "http" start, so "a/b.jpg"
        // becomes PIC_PATH + "a/b.jpg". A null path reaches Glide as null.
        if (path != null && !path.startsWith("http")) path = ServerAddress.PIC_PATH + path;
        Glide.with(view.getContext()).load(path).placeholder(getMusicDefaultPic(imgNumber)).error(getMusicDefaultPic(imgNumber))
                .transition(DrawableTransitionOptions.withCrossFade(factory)).centerCrop().into(view);
    }

    /**
     * 显示图片，等比例缩放，图片不会被截取
     */
    public static void displayRandomFitCenter(int imgNumber, String path, ImageView view) {
        // Same path handling as displayRandom, but fit-centre scales the whole image inside the
        // view without cropping.
        if (path != null && !path.startsWith("http")) path = ServerAddress.PIC_PATH + path;
        Glide.with(view.getContext()).load(path).placeholder(getMusicDefaultPic(imgNumber)).error(getMusicDefaultPic(imgNumber))
                .transition(DrawableTransitionOptions.withCrossFade(factory)).fitCenter().into(view);
    }

    /**
     * 显示头像，等比例缩放，图片不会被截取
     */
    public static void displayAvatar(String path, ImageView view) {
        // A person icon is both the placeholder and the error image, so a missing avatar always
        // shows it.
        if (path != null && !path.startsWith("http")) path = ServerAddress.PIC_PATH + path;
        Glide.with(view.getContext()).load(path).placeholder(R.drawable.ic_person).error(R.drawable.ic_person)
                .transition(DrawableTransitionOptions.withCrossFade(factory)).fitCenter().into(view);
    }

    /**
     * Maps imgNumber to the placeholder used while loading and on error: 1, 3 and 4 each have
     * their own drawable, and any other value, including 2, falls to the default.
     */
    private static int getMusicDefaultPic(int imgNumber) {
        int defaultImg;
        switch (imgNumber) {
            case 1:
                defaultImg = R.drawable.img_two_bi_one;
                break;
            case 3:
                defaultImg = R.drawable.img_one_bi_one;
                break;
            case 4:
                defaultImg = R.drawable.shape_bg_loading;
                break;
            default:
                defaultImg = R.drawable.img_four_bi_three;
        }
        return defaultImg;
    }
}
