/*
 * Binds the item_compass_group layout by inflating it or wrapping an existing root. It then looks
 * up the required image and text views by id and keeps typed references to them and the root
 * LinearLayout. Both inflate overloads route through bind, so every entry point runs the same
 * lookups. The first missing view stops binding with an exception that names its resource.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valsazo.yyx.R;

public final class ItemCompassGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemCompassGroup;

  @NonNull
  public final TextView tvItemCompassGroup;

  private ItemCompassGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemCompassGroup, @NonNull TextView tvItemCompassGroup) {
    this.rootView = rootView;
    this.ivItemCompassGroup = ivItemCompassGroup;
    this.tvItemCompassGroup = tvItemCompassGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompassGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompassGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The view is added below only on request, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_compass_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompassGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the view that was missing. If both views are
    // absent, only iv_item_compass_group is reported, because it is checked first.
    missingId: {
      id = R.id.iv_item_compass_group;
      ImageView ivItemCompassGroup = rootView.findViewById(id);
      if (ivItemCompassGroup == null) {
        break missingId;
      }

      id = R.id.tv_item_compass_group;
      TextView tvItemCompassGroup = rootView.findViewById(id);
      if (tvItemCompassGroup == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException.
      return new ItemCompassGroupBinding((LinearLayout) rootView, ivItemCompassGroup,
          tvItemCompassGroup);
    }
    // Turns the missing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
