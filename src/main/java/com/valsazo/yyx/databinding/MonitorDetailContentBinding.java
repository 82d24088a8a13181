/*
 * Holds the layout's TabLayout and ViewPager as public final fields, set once by the constructor
 * from views a subclass has already found. _localFieldCount is passed unchanged to
 * ViewDataBinding, which sizes its table of observed fields from it.
 */
package com.valsazo.yyx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for monitor_detail_content: a TabLayout over the ViewPager it drives. No variables.
 */
public abstract class MonitorDetailContentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager vp;

  protected MonitorDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tab, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.vp = vp;
  }
}
