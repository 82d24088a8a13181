/*
 * Abstract binding that holds three views of a video row: the root clItem, the ivPic image and the
 * tvName text. A subclass constructor sets them once, and they are final afterwards.
 */
package com.valsazo.yyx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a video_item row: the camera picture and name inside the clickable clItem.
 */
public abstract class VideoItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvName;

  /**
   * Arguments come in the order clItem, ivPic, tvName; the Impl casts them from slots 0, 1 and 2.
   */
  protected VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView ivPic, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivPic = ivPic;
    this.tvName = tvName;
  }
}
