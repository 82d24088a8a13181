/*
 * Holds tab and vp as final public fields so callers reach them without lookups. The constructor
 * forwards the other arguments to ViewDataBinding and stores the two views as given.
 */
package com.valsazo.yyx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_multi_point: a TabLayout over the ViewPager it drives. No variables.
 */
public abstract class FragmentMultiPointBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager vp;

  protected FragmentMultiPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tab, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.vp = vp;
  }
}
