/*
 * Gives typed access to the app bar, collapsing toolbar, toolbar, toolbar container and fragment
 * container of the empty_toolbar_activity_layout_fixed layout, whose root is a LinearLayout. The
 * inflate overloads build the tree and pass its root to bind. bind resolves the descendant views
 * by id in a fixed order and exposes the root twice, as rootView and as coordinatorLayout. The
 * first lookup that returns null stops bind, and that view's id is reported in a
 * NullPointerException. The binding is the only place these references are collected.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class EmptyToolbarActivityLayoutFixedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds the same LinearLayout as rootView, because bind takes it from the root itself instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout llToolbarContainter;

  @NonNull
  public final Toolbar toolbar;

  private EmptyToolbarActivityLayoutFixedBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout coordinatorLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout llToolbarContainter, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentContainer = fragmentContainer;
    this.llToolbarContainter = llToolbarContainter;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyToolbarActivityLayoutFixedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyToolbarActivityLayoutFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the LinearLayout root, which bind casts
    // twice.
    View root = inflater.inflate(R.layout.empty_toolbar_activity_layout_fixed, parent, false);
    // attachToParent true needs a non-null parent, because it is dereferenced here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyToolbarActivityLayoutFixedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each lookup sets id first, so on failure the message names that exact view. For example,
      // if appBarLayout is found but collapsingToolbar is not, the error names collapsingToolbar.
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

      // This comes from rootView rather than from a lookup, because findChildViewById searches
      // only the root's children and would never match the root's own id. The step cannot fail, so
      // id is left unchanged.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ll_toolbarContainter;
      LinearLayout llToolbarContainter = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarContainter == null) {
        break missingId;
      }

      // toolbar is checked last, so it is reported only when every earlier view was found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast twice, once here and once for coordinatorLayout above, so both fields
      // hold the same object. A root that is not a LinearLayout throws ClassCastException at the
      // earlier cast.
      return new EmptyToolbarActivityLayoutFixedBinding((LinearLayout) rootView, appBarLayout,
          collapsingToolbar, coordinatorLayout, fragmentContainer, llToolbarContainter, toolbar);
    }
    // Only a break gets here, and id then holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
