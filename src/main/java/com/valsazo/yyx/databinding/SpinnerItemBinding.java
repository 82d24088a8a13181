/*
 * Exposes the row's TextView as tv, a final field set once by the constructor from a view the
 * subclass has already found.
 */
package com.valsazo.yyx.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for spinner_item: the text of one spinner row.
 */
public abstract class SpinnerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  protected SpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }
}
