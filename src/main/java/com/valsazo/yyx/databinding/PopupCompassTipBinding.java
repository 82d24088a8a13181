/*
 * Inflates the compass tip layout and keeps its root TextView, which getRoot returns unchanged.
 * This is a plain view binding, so it has no variables, dirty flags or rebinding; a caller uses it
 * only to reach the inflated view.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valsazo.yyx.R;

/**
 * View binding for popup_compass_tip: a TextView root holding the status legend.
 */
public final class PopupCompassTipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PopupCompassTipBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCompassTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container; the cast throws ClassCastException if the layout's root is not a TextView.
    return new PopupCompassTipBinding((TextView) inflater.inflate(R.layout.popup_compass_tip, null, false));
  }
}
