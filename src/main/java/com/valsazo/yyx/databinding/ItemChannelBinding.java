/*
 * Wraps the item_channel layout, whose root view is itself a CheckBox, so getRoot and cbChannel
 * return the same view. Both inflate overloads pass through bind, which looks nothing up by id and
 * only casts the root.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valsazo.yyx.R;

public final class ItemChannelBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox cbChannel;

  private ItemChannelBinding(@NonNull CheckBox rootView, @NonNull CheckBox cbChannel) {
    this.rootView = rootView;
    this.cbChannel = cbChannel;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelBinding bind(@NonNull View rootView) {
    // Checked explicitly so a null root fails with a named exception despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the checkbox; a root of another type throws ClassCastException here.
    CheckBox cbChannel = (CheckBox) rootView;

    return new ItemChannelBinding((CheckBox) rootView, cbChannel);
  }
}
