/*
 * Gives typed access to the ListView of the dialog_report_people layout. Each inflate overload
 * ends in ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind,
 * always with R.layout.dialog_report_people. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

public abstract class DialogReportPeopleBinding extends ViewDataBinding {
  @NonNull
  public final ListView list;

  /**
   * The subclass locates the ListView and hands it in; this class stores it in the public final
   * field.
   */
  protected DialogReportPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static DialogReportPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments follow LayoutInflater: true adds the new view to root,
    // false only borrows its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReportPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReportPeopleBinding>inflateInternal(inflater, R.layout.dialog_report_people, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReportPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReportPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogReportPeopleBinding>inflateInternal(inflater, R.layout.dialog_report_people, null, false, component);
  }

  public static DialogReportPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReportPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReportPeopleBinding)bind(component, view, R.layout.dialog_report_people);
  }
}
