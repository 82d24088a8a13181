/*
 * Abstract binding for the fragment_cmd_data layout that exposes its RecyclerView as a field. The
 * overloads without a component fetch DataBindingUtil's default component and delegate to the
 * overloads that take one as an Object. Those call inflateInternal or bind with the layout id, and
 * a concrete subclass supplies the view through the protected constructor.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsazo.yyx.R;

public abstract class FragmentCmdDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentCmdDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // The field count tells the base class how many observable fields a subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCmdDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCmdDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so the caller decides whether the inflated view is
    // added to root.
    return ViewDataBinding.<FragmentCmdDataBinding>inflateInternal(inflater, R.layout.fragment_cmd_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCmdDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCmdDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view unattached.
    return ViewDataBinding.<FragmentCmdDataBinding>inflateInternal(inflater, R.layout.fragment_cmd_data, null, false, component);
  }

  public static FragmentCmdDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCmdDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_cmd_data.
    return (FragmentCmdDataBinding)bind(component, view, R.layout.fragment_cmd_data);
  }
}
