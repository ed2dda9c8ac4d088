/*
 * Binds the content_map_view layout, whose ConstraintLayout root holds two ImageButtons exposed as
 * public final fields. Both inflate overloads end in bind, which looks up the buttons in
 * declaration order and throws a NullPointerException naming the first id it cannot find. An
 * instance therefore exists only when both buttons are present.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class ContentMapViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibDirections;

  @NonNull
  public final ImageButton ibStreeView;

  private ContentMapViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibDirections, @NonNull ImageButton ibStreeView) {
    this.rootView = rootView;
    this.ibDirections = ibDirections;
    this.ibStreeView = ibStreeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root gets parent-derived LayoutParams and
    // the inflater returns the root itself; when attachToParent is true, parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.content_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMapViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing button; if only
    // ib_stree_view is absent, the first lookup passes and the message names ib_stree_view.
    missingId: {
      id = R.id.ib_directions;
      ImageButton ibDirections = ViewBindings.findChildViewById(rootView, id);
      if (ibDirections == null) {
        break missingId;
      }

      id = R.id.ib_stree_view;
      ImageButton ibStreeView = ViewBindings.findChildViewById(rootView, id);
      if (ibStreeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ContentMapViewBinding((ConstraintLayout) rootView, ibDirections, ibStreeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
