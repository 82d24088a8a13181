package com.valsazo.yyx.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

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
}
