/*
 * Binds the fragment_project_info layout, which holds a Banner, a RelativeLayout, a SmartTable and
 * six TextViews, to public final fields. Code that uses it calls an inflate or bind factory and
 * then works on the fields directly. Each factory forwards to ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_project_info, and the short forms add the default component. A
 * subclass finds the views and passes them to the protected constructor in a fixed order, which is
 * the alphabetical order of the field names.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bin.david.form.core.SmartTable;
import com.valsazo.yyx.R;
import com.youth.banner.Banner;

/**
 * A view Binding class for the root view of fragment_project_info.xml.
 *
 * <p>This class provides direct access to views that have IDs in the corresponding layout.</p>
 *
 * <p>Generated Binding classes should not be edited directly.</p>
 */
public abstract class FragmentProjectInfoBinding extends ViewDataBinding {
  /**
   * Banner view from the com.youth.banner library; it is exposed as a field only and is never
   * configured here.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout rlInfo;

  /**
   * SmartTable view from the com.bin.david.form library, held as its own concrete type so callers
   * can use its table API without a cast.
   */
  @NonNull
  public final SmartTable table;

  /**
   * The six TextViews share one type. Any of them can be assigned to another's slot without a
   * compile error, so the constructor's argument order is the only guard.
   */
  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvName;

  /**
   * Held next to table, so callers can switch between the two; nothing in this class decides which
   * one is visible.
   */
  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvType;

  /**
   * Nine views in the same order as the fields, from banner to tvType. A caller that passes them
   * out of order fills the wrong fields.
   */
  protected FragmentProjectInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RelativeLayout rlInfo, SmartTable table, TextView tvDes, TextView tvEdit,
      TextView tvLoc, TextView tvName, TextView tvNoData, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.rlInfo = rlInfo;
    this.table = table;
    this.tvDes = tvDes;
    this.tvEdit = tvEdit;
    this.tvLoc = tvLoc;
    this.tvName = tvName;
    this.tvNoData = tvNoData;
    this.tvType = tvType;
  }

  /**
   * When attachToRoot is false, root only shapes the layout parameters.
   */
  @NonNull
  public static FragmentProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectInfoBinding>inflateInternal(inflater, R.layout.fragment_project_info, root, attachToRoot, component);
  }

  /**
   * Creates a detached tree with no parent.
   */
  @NonNull
  public static FragmentProjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectInfoBinding>inflateInternal(inflater, R.layout.fragment_project_info, null, false, component);
  }

  /**
   * Adopts a root view that was inflated from fragment_project_info.
   */
  @NonNull
  public static FragmentProjectInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentProjectInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that bind returns to this type.
    return (FragmentProjectInfoBinding)bind(component, view, R.layout.fragment_project_info);
  }
}
