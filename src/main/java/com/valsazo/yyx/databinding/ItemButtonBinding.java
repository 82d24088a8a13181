/*
 * Binds the item_button layout by inflating it or wrapping an existing root, then looking up the
 * one required button by id and keeping typed references to the root ConstraintLayout and that
 * button. Both inflate overloads end in bind, so every entry point runs the same lookup and throws
 * if the button is absent.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valsazo.yyx.R;

public final class ItemButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btItem;

  private ItemButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btItem) {
    this.rootView = rootView;
    this.btItem = btItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view itself; the view is added below only when asked, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path with id still naming
    // the missing view.
    missingId: {
      id = R.id.bt_item;
      MaterialButton btItem = rootView.findViewById(id);
      if (btItem == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemButtonBinding((ConstraintLayout) rootView, btItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
