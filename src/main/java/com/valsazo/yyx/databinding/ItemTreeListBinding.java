/*
 * View binding for item_tree_list, a LinearLayout root that holds a check box, an icon and a
 * label. Inflation produces an unattached root, optionally adds it to the parent, and passes it to
 * bind. bind looks up the three children in a fixed order and fails on the first one that is
 * missing.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valsazo.yyx.R;

public final class ItemTreeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID under the root, unlike bindings whose root is the only view.
   */
  @NonNull
  public final CheckBox cbSelectTree;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView idTreenodeLabel;

  private ItemTreeListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelectTree,
      @NonNull ImageView icon, @NonNull TextView idTreenodeLabel) {
    this.rootView = rootView;
    this.cbSelectTree = cbSelectTree;
    this.icon = icon;
    this.idTreenodeLabel = idTreenodeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets layout params come from the parent while
    // adding the view stays a separate step. That step requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_tree_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreeListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order check box, icon, label. For example, if the icon is missing, id
    // is left at R.id.icon and the break skips the label lookup, so the message names icon even if
    // the label is absent too.
    missingId: {
      id = R.id.cb_select_tree;
      CheckBox cbSelectTree = (CheckBox) rootView.findViewById(id);
      if (cbSelectTree == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.id_treenode_label;
      TextView idTreenodeLabel = (TextView) rootView.findViewById(id);
      if (idTreenodeLabel == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeed. The root cast requires the layout
      // root to be a LinearLayout.
      return new ItemTreeListBinding((LinearLayout) rootView, cbSelectTree, icon, idTreenodeLabel);
    }
    // getResourceName turns the numeric ID left in id into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
