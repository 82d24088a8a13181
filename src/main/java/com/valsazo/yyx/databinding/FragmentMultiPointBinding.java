package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valsazo.yyx.R;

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

  @NonNull
  public static FragmentMultiPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentMultiPointBinding>inflateInternal(inflater, R.layout.fragment_multi_point, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMultiPointBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMultiPointBinding>inflateInternal(inflater, R.layout.fragment_multi_point, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMultiPointBinding bind(@NonNull View view) {
    return (FragmentMultiPointBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_multi_point);
  }
}
