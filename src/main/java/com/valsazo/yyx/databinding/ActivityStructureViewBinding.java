/*
 * Declares the binding for the activity_structure_view layout, exposing its single MapView as
 * mapView with no bindable variables. The inflate overloads and the bind overloads pass
 * R.layout.activity_structure_view to ViewDataBinding. ViewDataBinding builds the concrete binding
 * registered for that layout, and that binding supplies the MapView to the protected constructor.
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
import com.onlylemi.mapview.library.MapView;

public abstract class ActivityStructureViewBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  /**
   * The subclass passes the MapView it found in the inflated tree. The field is final and set only
   * here.
   */
  protected ActivityStructureViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
  }

  /**
   * Uses the default binding component and inflates under the given parent, attaching to it when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityStructureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStructureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStructureViewBinding>inflateInternal(inflater, R.layout.activity_structure_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not
   * applied until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityStructureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStructureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStructureViewBinding>inflateInternal(inflater, R.layout.activity_structure_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_structure_view, using the default component.
   */
  public static ActivityStructureViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStructureViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding type ViewDataBinding builds, and the cast relies on that
    // choice.
    return (ActivityStructureViewBinding)bind(component, view, R.layout.activity_structure_view);
  }
}
