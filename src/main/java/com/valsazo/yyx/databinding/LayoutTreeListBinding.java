/*
 * Gives typed access to the layout_tree_list layout: a LinearLayout root and the ListView with id
 * lv_tree. The inflate overloads build the tree and pass its root to bind. bind is the only way to
 * reach the private constructor and throws if the list view cannot be found.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valsazo.yyx.R;

public final class LayoutTreeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvTree;

  private LayoutTreeListBinding(@NonNull LinearLayout rootView, @NonNull ListView lvTree) {
    this.rootView = rootView;
    this.lvTree = lvTree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTreeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTreeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the LinearLayout root still takes layout params from parent.
    // Attaching happens afterwards only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tree_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTreeListBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.lv_tree;
      ListView lvTree = rootView.findViewById(R.id.lv_tree);
      if (lvTree == null) {
        break missingId;
      }

      // The root must be the layout's LinearLayout; otherwise this cast throws ClassCastException.
      return new LayoutTreeListBinding((LinearLayout) rootView, lvTree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
