/*
 * Declares typed access to the dialog_channel layout, whose only exposed view is a GridView named
 * grid. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_channel. The overloads without a component pass DataBindingUtil's default
 * component, and bind does the same for an already inflated view, casting the base class's result
 * to this type.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

public abstract class DialogChannelBinding extends ViewDataBinding {
  @NonNull
  public final GridView grid;

  /**
   * Subclasses supply the view already found in the inflated tree; this constructor stores it once
   * the base class is set up, so grid never changes for the binding's lifetime.
   */
  protected DialogChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView grid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grid = grid;
  }

  @NonNull
  public static DialogChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChannelBinding>inflateInternal(inflater, R.layout.dialog_channel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a window or container itself.
    return ViewDataBinding.<DialogChannelBinding>inflateInternal(inflater, R.layout.dialog_channel, null, false, component);
  }

  public static DialogChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChannelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChannelBinding)bind(component, view, R.layout.dialog_channel);
  }
}
