/*
 * Wraps the item_phy_flowlayout layout, whose root is a single TextView, as a view binding without
 * data binding expressions. The inflate overloads create the view, and bind checks and casts it.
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

public final class ItemPhyFlowlayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemPhyFlowlayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhyFlowlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhyFlowlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so bind receives the layout root
    // and not the parent. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_phy_flowlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhyFlowlayoutBinding bind(@NonNull View rootView) {
    // This check is explicit because the annotation does not stop null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the given view is not a TextView.
    return new ItemPhyFlowlayoutBinding((TextView) rootView);
  }
}
