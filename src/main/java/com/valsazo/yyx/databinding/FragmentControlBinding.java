/*
 * Abstract binding for the fragment_control layout that exposes a layer name label, a layer
 * spinner and an XRecyclerView. Overloads without a component pass DataBindingUtil's default
 * component on to the overloads that accept it as an Object. Those inflate or bind
 * fragment_control, and a subclass fills the three fields through the protected constructor, in
 * the order label, spinner, list.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;
import com.lanlevio.appframework.custom_view.xrecyclerview.XRecyclerView;

public abstract class FragmentControlBinding extends ViewDataBinding {
  @NonNull
  public final TextView layerName;

  @NonNull
  public final AppCompatSpinner layerSpinner;

  @NonNull
  public final XRecyclerView xrv;

  protected FragmentControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView layerName, AppCompatSpinner layerSpinner, XRecyclerView xrv) {
    // The base class takes the root view and the count of observed fields before the view fields
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.layerName = layerName;
    this.layerSpinner = layerSpinner;
    this.xrv = xrv;
  }

  @NonNull
  public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form simply adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot go to inflateInternal unchanged; passing true attaches the new view to
    // root.
    return ViewDataBinding.<FragmentControlBinding>inflateInternal(inflater, R.layout.fragment_control, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view hierarchy.
    return ViewDataBinding.<FragmentControlBinding>inflateInternal(inflater, R.layout.fragment_control, null, false, component);
  }

  public static FragmentControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentControlBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of bind, which assumes the view came from fragment_control.
    return (FragmentControlBinding)bind(component, view, R.layout.fragment_control);
  }
}
