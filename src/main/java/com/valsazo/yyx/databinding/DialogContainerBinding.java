/*
 * Wraps the dialog_container layout and exposes its LinearLayout as llContainer. The inflate
 * overloads differ only in parent, attach flag and component, and all reach inflateInternal with
 * R.layout.dialog_container. The two-argument bind maps an existing view with the same layout id,
 * and the one-argument forms supply DataBindingUtil's default component.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

public abstract class DialogContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  protected DialogContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
  }

  @NonNull
  public static DialogContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so the inflation logic
    // lives in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogContainerBinding>inflateInternal(inflater, R.layout.dialog_container, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogContainerBinding>inflateInternal(inflater, R.layout.dialog_container, null, false, component);
  }

  public static DialogContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which layout the view came from so it can pick the
    // matching binding before the cast.
    return (DialogContainerBinding)bind(component, view, R.layout.dialog_container);
  }
}
