/*
 * Gives typed access to the project-edit layout: form inputs, spinners, row containers, a geo
 * button and a list, plus one bindable NewProjectBean. The inflate overloads all reach
 * inflateInternal with R.layout.activity_project_edit and return the binding created for that
 * layout. bind attaches to a view already inflated from it. A generated subclass passes the
 * resolved views into the protected constructor and implements setProject. getProject reads the
 * stored field back.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valsazo.yyx.R;
import com.valsazo.yyx.data.bean.NewProjectBean;
import com.lanlevio.appframework.custom_view.xrecyclerview.XRecyclerView;

public abstract class ActivityProjectEditBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGeo;

  @NonNull
  public final AppCompatEditText constructionName;

  @NonNull
  public final AppCompatAutoCompleteTextView constructionOrg;

  @NonNull
  public final AppCompatEditText constructionPhone;

  @NonNull
  public final AppCompatEditText designName;

  @NonNull
  public final AppCompatAutoCompleteTextView designOrg;

  @NonNull
  public final AppCompatEditText designPhone;

  @NonNull
  public final AppCompatEditText detectionName;

  @NonNull
  public final AppCompatAutoCompleteTextView detectionOrg;

  @NonNull
  public final AppCompatEditText detectionPhone;

  @NonNull
  public final AppCompatSpinner installTypeSpinner;

  @NonNull
  public final AppCompatEditText latitude;

  /**
   * The ll-prefixed LinearLayout fields are the row containers of the form. This class only holds
   * references to them and changes nothing about them.
   */
  @NonNull
  public final LinearLayout llConstructionOrg;

  @NonNull
  public final LinearLayout llDesignOrg;

  @NonNull
  public final LinearLayout llDetectionOrg;

  @NonNull
  public final LinearLayout llInstallType;

  @NonNull
  public final LinearLayout llProjectName;

  @NonNull
  public final LinearLayout llProjectPosition;

  @NonNull
  public final LinearLayout llProjectType;

  @NonNull
  public final AppCompatEditText longitude;

  @NonNull
  public final AppCompatEditText projectName;

  @NonNull
  public final AppCompatEditText projectPosition;

  @NonNull
  public final AppCompatSpinner typeSpinner;

  @NonNull
  public final XRecyclerView xrv;

  /**
   * mProject is the only bindable variable here. getProject reads it directly, while writing it is
   * left to the subclass's setProject.
   */
  @Bindable
  protected NewProjectBean mProject;

  /**
   * Every view argument is stored once into a final field, so the references stay fixed for the
   * life of the binding. _localFieldCount goes to the base class as the number of observable
   * fields it tracks.
   */
  protected ActivityProjectEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGeo, AppCompatEditText constructionName,
      AppCompatAutoCompleteTextView constructionOrg, AppCompatEditText constructionPhone,
      AppCompatEditText designName, AppCompatAutoCompleteTextView designOrg,
      AppCompatEditText designPhone, AppCompatEditText detectionName,
      AppCompatAutoCompleteTextView detectionOrg, AppCompatEditText detectionPhone,
      AppCompatSpinner installTypeSpinner, AppCompatEditText latitude, LinearLayout llConstructionOrg,
      LinearLayout llDesignOrg, LinearLayout llDetectionOrg, LinearLayout llInstallType,
      LinearLayout llProjectName, LinearLayout llProjectPosition, LinearLayout llProjectType,
      AppCompatEditText longitude, AppCompatEditText projectName, AppCompatEditText projectPosition,
      AppCompatSpinner typeSpinner, XRecyclerView xrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGeo = btnGeo;
    this.constructionName = constructionName;
    this.constructionOrg = constructionOrg;
    this.constructionPhone = constructionPhone;
    this.designName = designName;
    this.designOrg = designOrg;
    this.designPhone = designPhone;
    this.detectionName = detectionName;
    this.detectionOrg = detectionOrg;
    this.detectionPhone = detectionPhone;
    this.installTypeSpinner = installTypeSpinner;
    this.latitude = latitude;
    this.llConstructionOrg = llConstructionOrg;
    this.llDesignOrg = llDesignOrg;
    this.llDetectionOrg = llDetectionOrg;
    this.llInstallType = llInstallType;
    this.llProjectName = llProjectName;
    this.llProjectPosition = llProjectPosition;
    this.llProjectType = llProjectType;
    this.longitude = longitude;
    this.projectName = projectName;
    this.projectPosition = projectPosition;
    this.typeSpinner = typeSpinner;
    this.xrv = xrv;
  }

  /**
   * Left abstract so the implementing subclass decides how a new project reaches the views. The
   * annotation allows null.
   */
  public abstract void setProject(@Nullable NewProjectBean project);

  @Nullable
  public NewProjectBean getProject() {
    return mProject;
  }

  @NonNull
  public static ActivityProjectEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, so callers need not pass one. attachToRoot
    // decides whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-taking overloads end here and inflate the activity_project_edit layout into a
    // binding typed as this class.
    return ViewDataBinding.<ActivityProjectEditBinding>inflateInternal(inflater, R.layout.activity_project_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which reaches the overload below with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view comes back detached from any
    // container.
    return ViewDataBinding.<ActivityProjectEditBinding>inflateInternal(inflater, R.layout.activity_project_edit, null, false, component);
  }

  public static ActivityProjectEditBinding bind(@NonNull View view) {
    // Uses the default component in the same way as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_project_edit. The cast relies on the binding produced for
    // that layout being this type.
    return (ActivityProjectEditBinding)bind(component, view, R.layout.activity_project_edit);
  }
}
