/*
 * Typed holder for the dialog_manual layout, exposing a NumberPickerView and a BubbleSeekBar as
 * final fields. Unlike the row layouts, this one has no label view. Every static inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id and differs only in parent, attach
 * flag and binding component. The forms without a component use DataBindingUtil's default. The
 * bind methods wrap a view already inflated from dialog_manual rather than creating one.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;
import com.xw.repo.BubbleSeekBar;

public abstract class DialogManualBinding extends ViewDataBinding {
  @NonNull
  public final cn.com.cesgroup.numpickerview.NumberPickerView numberPicker;

  @NonNull
  public final BubbleSeekBar seekBar;

  /**
   * The argument order numberPicker, seekBar is the contract a subclass must follow when it passes
   * in its mapped views.
   */
  protected DialogManualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.com.cesgroup.numpickerview.NumberPickerView numberPicker, BubbleSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberPicker = numberPicker;
    this.seekBar = seekBar;
  }

  @NonNull
  public static DialogManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload funnels here, and the component is passed on untouched.
    return ViewDataBinding.<DialogManualBinding>inflateInternal(inflater, R.layout.dialog_manual, root, attachToRoot, component);
  }

  @NonNull
  public static DialogManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the returned root detached, so the caller places it
    // in a container.
    return ViewDataBinding.<DialogManualBinding>inflateInternal(inflater, R.layout.dialog_manual, null, false, component);
  }

  public static DialogManualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogManualBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from dialog_manual, since that layout id selects
    // the binding type.
    return (DialogManualBinding)bind(component, view, R.layout.dialog_manual);
  }
}
