/*
 * Shows one picture full screen in a one-page pager. The intent carries the path under
 * Constants.DATA, the title under Constants.NAME and a local flag. onCreate reads these before
 * building the adapter, because instantiateItem loads from path: with Glide for a device file, or
 * through ImageLoadUtil otherwise. saveImage loads the same picture again as a bitmap and inserts
 * it into the media store under the title shown.
 */
package com.valsazo.yyx.feature.viewbigimage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.databinding.ActivityViewBigImageBinding;
import com.valsazo.yyx.http.ServerAddress;
import com.valsazo.yyx.utils.ImageLoadUtil;
import com.lanlevio.appframework.utils.ToastUtil;

import java.io.File;

/**
 * 查看大图: one picture, from the server (start) or from a local file (startLocal), with its title
 * below. A server picture can be saved to the gallery; tapping the picture closes the screen.
 */
public class ViewBigImageActivity extends AppCompatActivity {
    /**
     * Intent extra key for the local flag. Only startLocal sets it, so start leaves the default,
     * false.
     */
    private static final String LOCAL = "local";

    private ActivityViewBigImageBinding binding;
    private String path;
    private boolean local;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewBigImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // These must be read before setAdapter, since instantiateItem uses path and local when it
        // builds the page.
        path = getIntent().getStringExtra(Constants.DATA);
        local = getIntent().getBooleanExtra(LOCAL, false);
        binding.veryImageViewpagerText.setText(getIntent().getStringExtra(Constants.NAME));
        binding.veryImageViewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so a page matches
                // its key by identity.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                if (local) {
                    // The path is taken as a file on the device. When it is null, null is handed
                    // to Glide instead of a File.
                    Glide.with(imageView).load(path != null ? new File(path) : null).fitCenter().into(imageView);
                } else {
                    ImageLoadUtil.displayRandomFitCenter(2, path, imageView);
                }
                imageView.setOnClickListener(v -> finish());
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the ImageView that instantiateItem added to the container.
                container.removeView((View) object);
            }
        });
        // A local picture is already on the device, so only a server picture can be saved.
        binding.tvSaveBigImage.setVisibility(local ? View.GONE : View.VISIBLE);
        binding.tvSaveBigImage.setOnClickListener(v -> saveImage());
    }

    /**
     * 保存图片到相册
     */
    private void saveImage() {
        // A relative path gets ServerAddress.PIC_PATH in front, and one that starts with "http" is
        // used as it is. For example, "img/a.png" becomes PIC_PATH + "img/a.png".
        String url = path != null && !path.startsWith("http") ? ServerAddress.PIC_PATH + path : path;
        Glide.with(this).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // insertImage returns null when the insert fails, which picks the failure toast.
                // The title shown becomes the picture's name in the gallery.
                String uri = MediaStore.Images.Media.insertImage(getContentResolver(), resource,
                        binding.veryImageViewpagerText.getText().toString(), null);
                ToastUtil.showToast(uri != null ? "图片已保存到相册" : "保存失败");
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                ToastUtil.showToast("保存失败");
            }

            // Nothing to release here, because the bitmap is only used inside onResourceReady.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * url may be relative or a full http address, since saveImage handles both.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, ViewBigImageActivity.class);
        intent.putExtra(Constants.DATA, url);
        intent.putExtra(Constants.NAME, title);
        context.startActivity(intent);
    }

    public static void startLocal(Context context, String path, String title) {
        Intent intent = new Intent(context, ViewBigImageActivity.class);
        intent.putExtra(Constants.DATA, path);
        intent.putExtra(Constants.NAME, title);
        // Marks the path as a device file, which also hides the save button.
        intent.putExtra(LOCAL, true);
        context.startActivity(intent);
    }
}
