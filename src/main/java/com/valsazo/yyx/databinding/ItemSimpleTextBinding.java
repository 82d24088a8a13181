/*
 * Data binding base for item_simple_text, holding one TextView, tvItemSimple, and declaring no
 * variables. Each inflate overload ends in ViewDataBinding.inflateInternal with the layout ID and
 * fills in DataBindingUtil's default component when none is given. The bind overloads wrap a view
 * already inflated from that layout.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

public abstract class ItemSimpleTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemSimple;

  protected ItemSimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemSimple) {
    // The component, root and field count go to ViewDataBinding unchanged, and only the TextView
    // is kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemSimple = tvItemSimple;
  }

  @NonNull
  public static ItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the overload that takes an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID passed here fixes which layout is inflated, and the result is cast to this
    // binding type.
    return ViewDataBinding.<ItemSimpleTextBinding>inflateInternal(inflater, R.layout.item_simple_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with the overload that takes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ItemSimpleTextBinding>inflateInternal(inflater, R.layout.item_simple_text, null, false, component);
  }

  public static ItemSimpleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimpleTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through ViewDataBinding.bind with the item_simple_text ID. The cast requires that
    // the view came from that layout.
    return (ItemSimpleTextBinding)bind(component, view, R.layout.item_simple_text);
  }
}
