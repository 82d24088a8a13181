/*
 * View binding for item_tv_flowlayout, whose root is a bare TextView with no children looked up by
 * ID, so the binding only exposes getRoot. inflate creates the view unattached and optionally adds
 * it to the parent, and bind checks for null and casts.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valsazo.yyx.R;

public final class ItemTvFlowlayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemTvFlowlayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvFlowlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvFlowlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_tv_flowlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvFlowlayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with a ClassCastException.
    return new ItemTvFlowlayoutBinding((TextView) rootView);
  }
}
