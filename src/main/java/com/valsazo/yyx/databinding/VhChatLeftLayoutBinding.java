/*
 * Abstract data binding base for the vh_chat_left_layout row that exposes its content TextView.
 * inflate builds the concrete binding through the library, using the default binding component.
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

/**
 * Binding for vh_chat_left_layout: a received message of the device console.
 */
public abstract class VhChatLeftLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  /**
   * Subclasses pass in the TextView they located; _localFieldCount is the number of observed
   * fields handed on to ViewDataBinding.
   */
  protected VhChatLeftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static VhChatLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates R.layout.vh_chat_left_layout under root, attaching it only when
    // attachToRoot is true, and returns the binding the library maps to that layout.
    return ViewDataBinding.<VhChatLeftLayoutBinding>inflateInternal(inflater, R.layout.vh_chat_left_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
