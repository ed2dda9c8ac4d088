/*
 * Binds empty_toolbar_activity_layout, whose root is a SafeCoordinatorLayout, to fields for its
 * app bar, collapsing toolbar, toolbar, the LinearLayout llToolbarContainter and a FrameLayout for
 * fragments. inflate creates the tree without letting the inflater attach it, optionally adds it
 * to the parent and passes the root to bind. bind resolves all five children before constructing,
 * so a returned instance never holds a null field.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.SafeCoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class EmptyToolbarActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final SafeCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout llToolbarContainter;

  @NonNull
  public final Toolbar toolbar;

  private EmptyToolbarActivityLayoutBinding(@NonNull SafeCoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout llToolbarContainter,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.fragmentContainer = fragmentContainer;
    this.llToolbarContainter = llToolbarContainter;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SafeCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyToolbarActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root carries no layout parameters taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyToolbarActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. If attachToParent is true, parent must be
    // non-null, since addView on null throws NullPointerException.
    View root = inflater.inflate(R.layout.empty_toolbar_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyToolbarActivityLayoutBinding bind(@NonNull View rootView) {
    // Each id is kept so that a missing view can be named in the exception.
    int id;
    // Leaving this labelled block by break skips the return and reaches the exception with id set
    // to the first view not found. For example, if only the toolbar is absent, the first four
    // lookups pass and the message names the toolbar id.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The resource id is spelled ll_toolbarContainter, and the field name follows that spelling.
      id = R.id.ll_toolbarContainter;
      LinearLayout llToolbarContainter = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarContainter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout root must be a SafeCoordinatorLayout; any other root type throws
      // ClassCastException.
      return new EmptyToolbarActivityLayoutBinding((SafeCoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, fragmentContainer, llToolbarContainter, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
