/*
 * Wraps the item_report_people layout, whose root is itself a CheckBox, so the binding has no
 * child lookups and the root and cbReportPeople refer to the same view. inflate creates the view
 * unattached and optionally adds it to the parent, and bind only checks for null and casts.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valsazo.yyx.R;

public final class ItemReportPeopleBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  /**
   * This is the same instance as rootView, not a child found by ID.
   */
  @NonNull
  public final CheckBox cbReportPeople;

  private ItemReportPeopleBinding(@NonNull CheckBox rootView, @NonNull CheckBox cbReportPeople) {
    this.rootView = rootView;
    this.cbReportPeople = cbReportPeople;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_report_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportPeopleBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check the binding would hold null
    // references. The check fails early and names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckBox cbReportPeople = (CheckBox) rootView;

    return new ItemReportPeopleBinding((CheckBox) rootView, cbReportPeople);
  }
}
