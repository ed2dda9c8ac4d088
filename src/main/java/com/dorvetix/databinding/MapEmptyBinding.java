/*
 * Wraps the map_empty layout, a ConstraintLayout root holding a FrameLayout and a
 * FragmentContainerView, and gives typed access to both. inflate builds the tree and passes its
 * root to bind, which looks up compose_container and then map_urbanizacion and throws for the
 * first one absent.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class MapEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout composeContainer;

  @NonNull
  public final FragmentContainerView mapUrbanizacion;

  private MapEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout composeContainer, @NonNull FragmentContainerView mapUrbanizacion) {
    this.rootView = rootView;
    this.composeContainer = composeContainer;
    this.mapUrbanizacion = mapUrbanizacion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than the parent, which
    // keeps bind's ConstraintLayout cast valid.
    View root = inflater.inflate(R.layout.map_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapEmptyBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.compose_container;
      FrameLayout composeContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeContainer == null) {
        break missingId;
      }

      id = R.id.map_urbanizacion;
      FragmentContainerView mapUrbanizacion = ViewBindings.findChildViewById(rootView, id);
      if (mapUrbanizacion == null) {
        break missingId;
      }

      // Reached only after both lookups found their views; the root passed in must be a
      // ConstraintLayout or this cast throws.
      return new MapEmptyBinding((ConstraintLayout) rootView, composeContainer, mapUrbanizacion);
    }
    // The numeric id left by the break is turned into its resource name, so the message identifies
    // which of the two views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
