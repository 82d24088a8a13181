/*
 * Gives typed access to the two views of the activity_general_table layout, a TabLayout named tab
 * and a NoScrollViewPager named vp. The inflate overloads build the tree from
 * R.layout.activity_general_table via ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a tree that already exists. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the component-taking variants. A concrete subclass
 * resolves both views and passes them to the protected constructor, tab first and then the pager.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.valsazo.yyx.R;
import com.lanlevio.appframework.custom_view.NoScrollViewPager;

public abstract class ActivityGeneralTableBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final NoScrollViewPager vp;

  /**
   * The subclass supplies the views already cast; since the types differ, passing them in the
   * wrong order would not compile.
   */
  protected ActivityGeneralTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tab, NoScrollViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.vp = vp;
  }

  @NonNull
  public static ActivityGeneralTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller decides attachment: with attachToRoot true and a non-null root, the tree is added
    // to root immediately.
    return ViewDataBinding.<ActivityGeneralTableBinding>inflateInternal(inflater, R.layout.activity_general_table, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGeneralTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and uses only its own layout
    // parameters.
    return ViewDataBinding.<ActivityGeneralTableBinding>inflateInternal(inflater, R.layout.activity_general_table, null, false, component);
  }

  public static ActivityGeneralTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeneralTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.activity_general_table, because
    // the runtime uses that layout id to pick the binding type.
    return (ActivityGeneralTableBinding)bind(component, view, R.layout.activity_general_table);
  }
}
