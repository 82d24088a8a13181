/*
 * Declares the binding for the activity_video_list layout, exposing one XRecyclerView as xrv and
 * declaring no bindable variables. The inflate and bind overloads pass
 * R.layout.activity_video_list to ViewDataBinding. ViewDataBinding builds the concrete binding
 * registered for that layout, which calls the protected constructor with the view it located.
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
import com.lanlevio.appframework.custom_view.xrecyclerview.XRecyclerView;

public abstract class ActivityVideoListBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView xrv;

  /**
   * xrv is final and assigned only here, from the view the subclass found in the layout.
   */
  protected ActivityVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerView xrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xrv = xrv;
  }

  /**
   * Uses the default component and inflates under the given parent, attaching the result to it
   * when attachToRoot is true.
   */
  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, R.layout.activity_video_list, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes are not applied until the caller adds the view
   * to a container.
   */
  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, R.layout.activity_video_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_video_list instead of inflating a new one.
   */
  public static ActivityVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding type ViewDataBinding builds, and this cast depends on
    // it.
    return (ActivityVideoListBinding)bind(component, view, R.layout.activity_video_list);
  }
}
