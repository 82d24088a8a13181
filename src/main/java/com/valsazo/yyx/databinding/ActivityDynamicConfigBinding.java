/*
 * Gives typed access to the nine views of the activity_dynamic_config layout: two MaterialButtons,
 * two LinearLayouts, three TextViews, an AppCompatSpinner and an XRecyclerView. The inflate
 * overloads create the tree from R.layout.activity_dynamic_config via
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent() on to the component-taking versions. The
 * concrete subclass casts each view out of its mapped bindings array and hands all nine to the
 * protected constructor, which stores them once in final fields.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valsazo.yyx.R;
import com.lanlevio.appframework.custom_view.xrecyclerview.XRecyclerView;

public abstract class ActivityDynamicConfigBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView module;

  @NonNull
  public final TextView moduleCode;

  @NonNull
  public final TextView param;

  @NonNull
  public final AppCompatSpinner select;

  @NonNull
  public final XRecyclerView xrv;

  /**
   * Views arrive by position, so the argument order must match the subclass's call exactly; for
   * example, the subclass passes element 8 as cancel and element 9 as confirm. Several parameters
   * share a type, such as the two MaterialButtons, two LinearLayouts and three TextViews, so the
   * compiler cannot catch a swap among them.
   */
  protected ActivityDynamicConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancel, MaterialButton confirm, LinearLayout llOperation,
      LinearLayout llSelect, TextView module, TextView moduleCode, TextView param,
      AppCompatSpinner select, XRecyclerView xrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.llOperation = llOperation;
    this.llSelect = llSelect;
    this.module = module;
    this.moduleCode = moduleCode;
    this.param = param;
    this.select = select;
    // All nine fields are final and @NonNull, so every listed view must exist in each
    // configuration of the layout, or the cast passes null into a field marked non-null.
    this.xrv = xrv;
  }

  @NonNull
  public static ActivityDynamicConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each call produces an independent tree with its own nine views; bindings never share view
    // instances.
    return ViewDataBinding.<ActivityDynamicConfigBinding>inflateInternal(inflater, R.layout.activity_dynamic_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is created without a parent, so layout parameters from a container are not applied
    // until the caller adds it.
    return ViewDataBinding.<ActivityDynamicConfigBinding>inflateInternal(inflater, R.layout.activity_dynamic_config, null, false, component);
  }

  public static ActivityDynamicConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime chooses the binding class from R.layout.activity_dynamic_config, so the cast
    // holds only for views inflated from that layout.
    return (ActivityDynamicConfigBinding)bind(component, view, R.layout.activity_dynamic_config);
  }
}
