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

  @NonNull
  public static MonitorDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MonitorDetailContentBinding>inflateInternal(inflater, R.layout.monitor_detail_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MonitorDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MonitorDetailContentBinding>inflateInternal(inflater, R.layout.monitor_detail_content, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MonitorDetailContentBinding bind(@NonNull View view) {
    return (MonitorDetailContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.monitor_detail_content);
  }
}
