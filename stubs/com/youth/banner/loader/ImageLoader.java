/*
 * Stand-in for Banner 1.4's (com.youth.banner, not served at that version) ImageLoader: puts one
 * image of a Banner into its ImageView.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
