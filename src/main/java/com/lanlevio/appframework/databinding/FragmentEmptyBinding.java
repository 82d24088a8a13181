/*
 * Base type for the binding of a layout with no bound views or variables; it only passes its
 * arguments to ViewDataBinding.
 */
package com.lanlevio.appframework.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_empty. It exposes no views.
 */
public abstract class FragmentEmptyBinding extends ViewDataBinding {
  protected FragmentEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
