package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;
import com.valsazo.yyx.feature.monitor.bean.BeidouItemBean;

/**
 * Binding for a title_list_beidou row: a group title, taken from the item's point name.
 */
public abstract class TitleListBeidouBinding extends ViewDataBinding {
  @Bindable
  protected BeidouItemBean mItem;

  protected TitleListBeidouBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable BeidouItemBean item);

  @Nullable
  public BeidouItemBean getItem() {
    return mItem;
  }

  @NonNull
  public static TitleListBeidouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TitleListBeidouBinding>inflateInternal(inflater, R.layout.title_list_beidou, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TitleListBeidouBinding bind(@NonNull View view) {
    return (TitleListBeidouBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.title_list_beidou);
  }
}
