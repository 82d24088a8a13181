package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

public abstract class ActivityDeviceLocateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llResultButtons;

  @NonNull
  public final SurfaceView preview;

  @NonNull
  public final LinearLayout resultView;

  @NonNull
  public final TextView tvResultContents;

  @NonNull
  public final TextView tvResultTitle;

  protected ActivityDeviceLocateBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llResultButtons, SurfaceView preview, LinearLayout resultView, TextView tvResultContents, TextView tvResultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llResultButtons = llResultButtons;
    this.preview = preview;
    this.resultView = resultView;
    this.tvResultContents = tvResultContents;
    this.tvResultTitle = tvResultTitle;
  }

  @NonNull
  public static ActivityDeviceLocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceLocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceLocateBinding>inflateInternal(inflater, R.layout.activity_device_locate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceLocateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceLocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceLocateBinding>inflateInternal(inflater, R.layout.activity_device_locate, null, false, component);
  }

  public static ActivityDeviceLocateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceLocateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeviceLocateBinding)bind(component, view, R.layout.activity_device_locate);
  }
}
