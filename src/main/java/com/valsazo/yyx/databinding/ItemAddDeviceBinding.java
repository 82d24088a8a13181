/*
 * View-binding wrapper for the item_add_device layout, whose root view is itself the CheckBox.
 * inflate creates the view and passes it to bind, which rejects null and wraps the same CheckBox
 * as both the root and cbAddDevice.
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

public final class ItemAddDeviceBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  /**
   * The same object as rootView, because the checkbox is the layout's root.
   */
  @NonNull
  public final CheckBox cbAddDevice;

  private ItemAddDeviceBinding(@NonNull CheckBox rootView, @NonNull CheckBox cbAddDevice) {
    this.rootView = rootView;
    this.cbAddDevice = cbAddDevice;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout parameters; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDeviceBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at runtime, so it is checked explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields get the same view; if the layout root were not a CheckBox, this cast would throw
    // ClassCastException.
    CheckBox cbAddDevice = (CheckBox) rootView;

    return new ItemAddDeviceBinding((CheckBox) rootView, cbAddDevice);
  }
}
