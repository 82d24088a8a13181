/*
 * Gives typed access to the views of the activity_domain layout: a MaterialButton, btnConfirm, and
 * an AppCompatEditText, etDomain. The inflate overloads create a new tree from
 * R.layout.activity_domain through ViewDataBinding.inflateInternal, and the bind overloads wrap a
 * tree that is already inflated. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the component-taking variants. A concrete subclass
 * locates both views and passes them to the protected constructor in the order button, then edit
 * text.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valsazo.yyx.R;

public abstract class ActivityDomainBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final AppCompatEditText etDomain;

  /**
   * The parameter order must match what the subclass passes in, because the two views have
   * different types and are assigned purely by position.
   */
  protected ActivityDomainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnConfirm, AppCompatEditText etDomain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etDomain = etDomain;
  }

  @NonNull
  public static ActivityDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the new tree is added to root, following
    // LayoutInflater's rules.
    return ViewDataBinding.<ActivityDomainBinding>inflateInternal(inflater, R.layout.activity_domain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree with no parent, so the result must be placed in a container or set as
    // content by the caller.
    return ViewDataBinding.<ActivityDomainBinding>inflateInternal(inflater, R.layout.activity_domain, null, false, component);
  }

  public static ActivityDomainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDomainBinding bind(@NonNull View view, @Nullable Object component) {
    // Only works for a view produced from R.layout.activity_domain; the layout id selects which
    // binding class the runtime creates.
    return (ActivityDomainBinding)bind(component, view, R.layout.activity_domain);
  }
}
