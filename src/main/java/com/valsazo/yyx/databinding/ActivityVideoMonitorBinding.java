/*
 * Declares the binding for the activity_video_monitor layout, exposing a RelativeLayout as
 * activityPlay and a NoSeekVideo as videoPlayer, with no bindable variables. Every inflate and
 * bind overload ends in ViewDataBinding with R.layout.activity_video_monitor. ViewDataBinding
 * builds the concrete binding registered for that layout, which passes both located views to the
 * protected constructor in the order activityPlay, then videoPlayer.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;
import com.valsazo.yyx.view.NoSeekVideo;

public abstract class ActivityVideoMonitorBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityPlay;

  @NonNull
  public final NoSeekVideo videoPlayer;

  /**
   * The two view arguments must come in this order, because they are assigned directly to the
   * fields with the same names and both fields are final.
   */
  protected ActivityVideoMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityPlay, NoSeekVideo videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPlay = activityPlay;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Uses the default component and inflates under the given parent, attaching the result when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityVideoMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoMonitorBinding>inflateInternal(inflater, R.layout.activity_video_monitor, root, attachToRoot, component);
  }

  /**
   * With no parent and no attaching, the root's layout_ attributes are not applied until the
   * caller places the view, for example through setContentView.
   */
  @NonNull
  public static ActivityVideoMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag match the parentless overload that delegates here.
    return ViewDataBinding.<ActivityVideoMonitorBinding>inflateInternal(inflater, R.layout.activity_video_monitor, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_video_monitor, using the default component.
   */
  public static ActivityVideoMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type that ViewDataBinding builds, and the cast assumes it is
    // this one.
    return (ActivityVideoMonitorBinding)bind(component, view, R.layout.activity_video_monitor);
  }
}
