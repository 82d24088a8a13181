/*
 * Declares the base binding for a layout with a SurfaceView named preview and a result panel of
 * title, contents and button row, keeping each view in a public final field set once in the
 * constructor.
 */
package com.valsazo.yyx.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDeviceLocateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llResultButtons;

  @NonNull
  public final SurfaceView preview;

  @NonNull
  public final LinearLayout resultView;

  @NonNull
  public final TextView tvResultContents;

  @NonNull
  public final TextView tvResultTitle;

  /**
   * The views are stored exactly as given, so a subclass must pass them in this parameter order.
   */
  protected ActivityDeviceLocateBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llResultButtons, SurfaceView preview, LinearLayout resultView, TextView tvResultContents, TextView tvResultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llResultButtons = llResultButtons;
    this.preview = preview;
    this.resultView = resultView;
    this.tvResultContents = tvResultContents;
    this.tvResultTitle = tvResultTitle;
  }
}
