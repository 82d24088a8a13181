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

/**
 * Binding for vh_chat_right_layout: a sent message of the device console.
 */
public abstract class VhChatRightLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  protected VhChatRightLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static VhChatRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhChatRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VhChatRightLayoutBinding>inflateInternal(inflater, R.layout.vh_chat_right_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VhChatRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhChatRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VhChatRightLayoutBinding>inflateInternal(inflater, R.layout.vh_chat_right_layout, null, false, component);
  }

  public static VhChatRightLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhChatRightLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (VhChatRightLayoutBinding)bind(component, view, R.layout.vh_chat_right_layout);
  }
}
