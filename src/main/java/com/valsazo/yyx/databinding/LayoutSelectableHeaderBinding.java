/*
 * Declares typed fields for the layout_selectable_header layout (an arrow icon, an icon and a text
 * value) on top of the data binding runtime instead of plain view lookups. The class is abstract,
 * so every factory hands R.layout.layout_selectable_header to ViewDataBinding, which returns the
 * concrete binding, typed or cast back to this class. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so they match the deprecated overloads called with the
 * default component.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

public abstract class LayoutSelectableHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nodeValue;

  /**
   * Subclasses pass in views they have already located. The first three arguments go unchanged to
   * ViewDataBinding, where the local field count sets how many observable fields it tracks.
   */
  protected LayoutSelectableHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIcon, ImageView icon, TextView nodeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.icon = icon;
    this.nodeValue = nodeValue;
  }

  @NonNull
  public static LayoutSelectableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_selectable_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSelectableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types the result of inflateInternal as this class, so no cast is
    // written here.
    return ViewDataBinding.<LayoutSelectableHeaderBinding>inflateInternal(inflater, R.layout.layout_selectable_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_selectable_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSelectableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the header root comes back
    // detached.
    return ViewDataBinding.<LayoutSelectableHeaderBinding>inflateInternal(inflater, R.layout.layout_selectable_header, null, false, component);
  }

  @NonNull
  public static LayoutSelectableHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutSelectableHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree by layout id, so the view given must be a root inflated from
    // layout_selectable_header for the cast to hold.
    return (LayoutSelectableHeaderBinding)bind(component, view, R.layout.layout_selectable_header);
  }
}
