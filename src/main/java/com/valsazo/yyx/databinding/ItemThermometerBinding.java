/*
 * View binding for item_thermometer, a layout whose root is a single TextView exposed as
 * thermometer. The inflate overloads create the view unattached, add it to the parent only on
 * request, and hand it to bind, which checks for null and casts it.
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

public final class ItemThermometerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView, so text set here fills the whole item.
   */
  @NonNull
  public final TextView thermometer;

  private ItemThermometerBinding(@NonNull TextView rootView, @NonNull TextView thermometer) {
    this.rootView = rootView;
    this.thermometer = thermometer;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThermometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThermometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_thermometer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThermometerBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this explicit check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView thermometer = (TextView) rootView;

    return new ItemThermometerBinding((TextView) rootView, thermometer);
  }
}
