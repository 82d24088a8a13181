/*
 * Gives typed access to the card, search box and list views of the activity_point_manage layout.
 * The inflate overloads create the layout, with the default binding component or a given one and
 * optionally under a parent, and bind wraps a view that is already inflated. The three handles are
 * set once by the constructor.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;
import com.lanlevio.appframework.custom_view.xrecyclerview.XRecyclerView;

public abstract class ActivityPointManageBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final EditText search;

  @NonNull
  public final XRecyclerView xrv;

  protected ActivityPointManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, EditText search, XRecyclerView xrv) {
    // Passes the observable field count to the base class, then stores the three views in
    // parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.search = search;
    this.xrv = xrv;
  }

  @NonNull
  public static ActivityPointManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_point_manage through the base class; the result joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityPointManageBinding>inflateInternal(inflater, R.layout.activity_point_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityPointManageBinding>inflateInternal(inflater, R.layout.activity_point_manage, null, false, component);
  }

  public static ActivityPointManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, using this layout's ID, and casts the result to this
    // type.
    return (ActivityPointManageBinding)bind(component, view, R.layout.activity_point_manage);
  }
}
