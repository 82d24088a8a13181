/*
 * Gives typed access to five views of the fragment_table layout: a LinearLayout, two DateTextView
 * fields, a SmartTable and a TextView. Each is held in a public final field set once by the
 * protected constructor. The inflate overloads build the binding by inflating that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from it. The
 * component-free overloads pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads that take a component.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bin.david.form.core.SmartTable;
import com.valsazo.yyx.R;
import com.lanlevio.appframework.custom_view.DateTextView;

public abstract class FragmentTableBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final DateTextView endTime;

  @NonNull
  public final DateTextView startTime;

  @NonNull
  public final SmartTable table;

  @NonNull
  public final TextView tvNoData;

  /**
   * The views arrive in alphabetical field order rather than layout order, so a subclass must
   * place each view it finds into the matching position.
   */
  protected FragmentTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dateLayout, DateTextView endTime, DateTextView startTime, SmartTable table,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLayout = dateLayout;
    this.endTime = endTime;
    this.startTime = startTime;
    this.table = table;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTableBinding>inflateInternal(inflater, R.layout.fragment_table, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false for attach leaves the inflated view unattached, so the
    // caller adds binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentTableBinding>inflateInternal(inflater, R.layout.fragment_table, null, false, component);
  }

  public static FragmentTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTableBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTableBinding)bind(component, view, R.layout.fragment_table);
  }
}
