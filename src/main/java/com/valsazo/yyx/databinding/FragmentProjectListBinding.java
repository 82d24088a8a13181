/*
 * Gathers seven views of the fragment_project_list layout into public final fields: a toolbar, a
 * search EditText, a card, two FrameLayouts, a SmartRefreshLayout and a RecyclerView. It offers
 * paired static factories for inflating or adopting the layout. The short factories add
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads, and these pass
 * R.layout.fragment_project_list to inflateInternal or bind. The views are set once, in the
 * protected constructor, and no method in this class reads or changes them afterwards.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.valsazo.yyx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view Binding class for the root view of fragment_project_list.xml.
 *
 * <p>This class provides direct access to views that have IDs in the corresponding layout.</p>
 *
 * <p>Generated Binding classes should not be edited directly.</p>
 */
public abstract class FragmentProjectListBinding extends ViewDataBinding {
  /**
   * A CardView from AndroidX; this class only holds it and never changes it.
   */
  @NonNull
  public final CardView card;

  /**
   * flContent and frameLayout are both FrameLayouts. The compiler cannot tell them apart, so their
   * order in the constructor decides which view each field gets.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final MaterialToolbar materialToolbar;

  /**
   * A SmartRefreshLayout from the scwang library; refresh and load behaviour is set up by whoever
   * holds this binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * rv has no adapter or layout manager here; both must be set before it shows items.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * An EditText for typed input; listeners are attached outside this class.
   */
  @NonNull
  public final EditText search;

  /**
   * Views arrive in field order, from card to search. Mixing up the two FrameLayout arguments
   * would still compile but swap the fields.
   */
  protected FragmentProjectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, FrameLayout flContent, FrameLayout frameLayout,
      MaterialToolbar materialToolbar, SmartRefreshLayout refreshLayout, RecyclerView rv,
      EditText search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.flContent = flContent;
    this.frameLayout = frameLayout;
    this.materialToolbar = materialToolbar;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.search = search;
  }

  /**
   * root may be null. With attachToRoot false, root only lends its layout parameters.
   */
  @NonNull
  public static FragmentProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate calls meet here with this layout's id.
    return ViewDataBinding.<FragmentProjectListBinding>inflateInternal(inflater, R.layout.fragment_project_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectListBinding>inflateInternal(inflater, R.layout.fragment_project_list, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_project_list.
   */
  @NonNull
  public static FragmentProjectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentProjectListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed with the view selects this layout's binding, and the cast returns it as
    // this type.
    return (FragmentProjectListBinding)bind(component, view, R.layout.fragment_project_list);
  }
}
