/*
 * Maps this module's one bound layout to its binding class for DataBindingUtil. A match needs both
 * the layout id and the tag the build puts on the layout's root.
 */
package com.lanlevio.appframework;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.appframework.databinding.FragmentEmptyBindingImpl;

/**
 * Data-binding mapper of this module, as the build would generate it: its one bound layout is
 * fragment_empty.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any other layout id returns null, which leaves the lookup to other mappers.
    if (layoutId == R.layout.fragment_empty) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only this exact tag builds the binding. Any other non-null tag on this layout throws.
      if ("layout/fragment_empty_0".equals(tag)) {
        return new FragmentEmptyBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here binds several root views, so the array form never matches.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/fragment_empty_0".equals(tag) ? R.layout.fragment_empty : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 is the _all id, which notifies every bound property.
    return localId == 0 ? "_all" : null;
  }
}
