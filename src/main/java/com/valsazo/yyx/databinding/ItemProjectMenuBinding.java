/*
 * Holds typed references to the views of the item_project_menu layout, a LinearLayout root that
 * contains an image and a text view. Both inflate overloads create the view tree and pass it to
 * bind, which looks up the children by ID and builds the holder. bind can also wrap a view that
 * was inflated elsewhere. The root itself doubles as the ll field.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valsazo.yyx.R;

public final class ItemProjectMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * This is the same object as the root, because bind assigns the root view here instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView text;

  private ItemProjectMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout ll, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.ll = ll;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is the layout root itself and
    // not the parent. Attaching is done separately below, so attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_project_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectMenuBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the shared error path while id still
    // holds the ID that was not found. For example, if R.id.text is absent, id equals R.id.text
    // and the message names that resource.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root is cast instead of searched, so it must be a LinearLayout or a ClassCastException
      // results.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemProjectMenuBinding((LinearLayout) rootView, image, ll, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
