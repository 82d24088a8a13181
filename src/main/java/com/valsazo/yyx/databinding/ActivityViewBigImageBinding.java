/*
 * Holds direct references to the views of the activity_view_big_image layout: a save TextView, a
 * HackyViewPager and a second TextView, all under a RelativeLayout root. inflate builds the layout
 * and hands its root to bind, and bind can also wrap a view tree that already exists. bind
 * resolves each view once, in field order, and throws a NullPointerException naming the first id
 * it cannot find, so a returned binding never holds a null field.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valsazo.yyx.R;
import com.valsazo.yyx.feature.viewbigimage.HackyViewPager;

public final class ActivityViewBigImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSaveBigImage;

  @NonNull
  public final HackyViewPager veryImageViewpager;

  @NonNull
  public final TextView veryImageViewpagerText;

  private ActivityViewBigImageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSaveBigImage, @NonNull HackyViewPager veryImageViewpager,
      @NonNull TextView veryImageViewpagerText) {
    this.rootView = rootView;
    this.tvSaveBigImage = tvSaveBigImage;
    this.veryImageViewpager = veryImageViewpager;
    this.veryImageViewpagerText = veryImageViewpagerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent;
    // attaching happens separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_view_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewBigImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_save_big_image;
      TextView tvSaveBigImage = (TextView) rootView.findViewById(id);
      if (tvSaveBigImage == null) {
        break missingId;
      }

      id = R.id.very_image_viewpager;
      HackyViewPager veryImageViewpager = (HackyViewPager) rootView.findViewById(id);
      if (veryImageViewpager == null) {
        break missingId;
      }

      id = R.id.very_image_viewpager_text;
      TextView veryImageViewpagerText = (TextView) rootView.findViewById(id);
      if (veryImageViewpagerText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree with a different root type throws
      // ClassCastException.
      return new ActivityViewBigImageBinding((RelativeLayout) rootView, tvSaveBigImage,
          veryImageViewpager, veryImageViewpagerText);
    }
    // Reached only through a break, with id still holding the first id that failed; for example,
    // if the save TextView is found but the pager is not, id is R.id.very_image_viewpager and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
