/*
 * Wraps the fragment_project_menu_monitor_info layout, whose only mapped view is a RecyclerView.
 * The inflate factories build the tree and the bind factories adopt one that exists. Each public
 * short form passes DataBindingUtil.getDefaultComponent() to a deprecated overload, which calls
 * inflateInternal or bind with R.layout.fragment_project_menu_monitor_info. The RecyclerView
 * reaches the single final field through the protected constructor.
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

/**
 * A view Binding class for the root view of fragment_project_menu_monitor_info.xml.
 *
 * <p>This class provides direct access to views that have IDs in the corresponding layout.</p>
 *
 * <p>Generated Binding classes should not be edited directly.</p>
 */
public abstract class FragmentProjectMenuMonitorInfoBinding extends ViewDataBinding {
  /**
   * Starts without an adapter or layout manager; the caller must set both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvProjectMenuMonitorInfo;

  /**
   * The subclass passes the RecyclerView it found; _localFieldCount is handed to the base class
   * unchanged.
   */
  protected FragmentProjectMenuMonitorInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvProjectMenuMonitorInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProjectMenuMonitorInfo = rvProjectMenuMonitorInfo;
  }

  /**
   * With attachToRoot true the tree joins root at once. With false, the caller adds it later,
   * which is what a fragment's onCreateView expects.
   */
  @NonNull
  public static FragmentProjectMenuMonitorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentProjectMenuMonitorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the layout id.
    return ViewDataBinding.<FragmentProjectMenuMonitorInfoBinding>inflateInternal(inflater, R.layout.fragment_project_menu_monitor_info, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the root view's layout parameters are dropped.
   */
  @NonNull
  public static FragmentProjectMenuMonitorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentProjectMenuMonitorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectMenuMonitorInfoBinding>inflateInternal(inflater, R.layout.fragment_project_menu_monitor_info, null, false, component);
  }

  /**
   * Use this for a view inflated from this layout elsewhere; it does not inflate anything.
   */
  @NonNull
  public static FragmentProjectMenuMonitorInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentProjectMenuMonitorInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast turns the general binding that bind returns into this type.
    return (FragmentProjectMenuMonitorInfoBinding)bind(component, view, R.layout.fragment_project_menu_monitor_info);
  }
}
