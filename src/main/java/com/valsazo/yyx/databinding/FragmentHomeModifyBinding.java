/*
 * Holds final references to nine views of the modified home layout: a MaterialToolbar, the
 * txtCount TextView, the viewAnchor View, the etProjectFuzzy EditText, the ViewPagerContainer, a
 * ViewPager2 and further TextViews and an ImageView. It also offers a static inflate that builds
 * the binding for that layout.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.valsazo.yyx.R;
import com.valsazo.yyx.feature.tmp.main.widget.ViewPagerContainer;

public abstract class FragmentHomeModifyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etProjectFuzzy;

  @NonNull
  public final ImageView iv2project;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final TextView tvMoreProject;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final View viewAnchor;

  @NonNull
  public final ViewPager2 vp2SimpleSlider;

  @NonNull
  public final ViewPagerContainer vpContainer;

  /**
   * Views arrive in alphabetical order, etProjectFuzzy first and vpContainer last.
   */
  protected FragmentHomeModifyBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etProjectFuzzy, ImageView iv2project, MaterialToolbar materialToolbar, TextView tvMoreProject, TextView tvProjectName, TextView txtCount, View viewAnchor, ViewPager2 vp2SimpleSlider, ViewPagerContainer vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etProjectFuzzy = etProjectFuzzy;
    this.iv2project = iv2project;
    this.materialToolbar = materialToolbar;
    this.tvMoreProject = tvMoreProject;
    this.tvProjectName = tvProjectName;
    this.txtCount = txtCount;
    this.viewAnchor = viewAnchor;
    this.vp2SimpleSlider = vp2SimpleSlider;
    this.vpContainer = vpContainer;
  }

  /**
   * BaseVmDbFragment calls this by reflection.
   */
  @NonNull
  public static FragmentHomeModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, so the root gets no layout params from a
    // container. It uses DataBindingUtil's default component and returns the binding made for this
    // layout id.
    return ViewDataBinding.<FragmentHomeModifyBinding>inflateInternal(inflater, R.layout.fragment_home_modify, null, false, DataBindingUtil.getDefaultComponent());
  }
}
