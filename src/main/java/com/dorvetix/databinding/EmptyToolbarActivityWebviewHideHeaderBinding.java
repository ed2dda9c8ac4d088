/*
 * Binds empty_toolbar_activity_webview_hide_header, whose FrameLayout root holds an app bar with a
 * collapsing toolbar, a toolbar, the LinearLayout llToolbarContainter and a fragment FrameLayout.
 * The root is also exposed as mainContainer, so getRoot and mainContainer return the same view.
 * inflate builds the tree and hands its root to bind. bind looks up four children in order and
 * constructs the binding only when all of them are found.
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

public final class EmptyToolbarActivityWebviewHideHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout llToolbarContainter;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final Toolbar toolbar;

  private EmptyToolbarActivityWebviewHideHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout llToolbarContainter,
      @NonNull FrameLayout mainContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.fragmentContainer = fragmentContainer;
    this.llToolbarContainter = llToolbarContainter;
    this.mainContainer = mainContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyToolbarActivityWebviewHideHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyToolbarActivityWebviewHideHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so bind gets the layout root and not the
    // parent. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.empty_toolbar_activity_webview_hide_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyToolbarActivityWebviewHideHeaderBinding bind(@NonNull View rootView) {
    // Each id is kept so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id naming that view. Later lookups are skipped, so only the
    // first missing view in field order is reported.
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

      id = R.id.ll_toolbarContainter;
      LinearLayout llToolbarContainter = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarContainter == null) {
        break missingId;
      }

      // mainContainer needs no lookup because it is the root, so id is not updated here. The
      // toolbar lookup sets id again before any break can read it.
      FrameLayout mainContainer = (FrameLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a FrameLayout has already failed at the mainContainer cast above, with
      // ClassCastException.
      return new EmptyToolbarActivityWebviewHideHeaderBinding((FrameLayout) rootView, appBarLayout,
          collapsingToolbar, fragmentContainer, llToolbarContainter, mainContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
