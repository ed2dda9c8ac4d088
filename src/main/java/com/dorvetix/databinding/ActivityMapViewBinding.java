/*
 * Gives typed access to the views of the activity_map_view layout, so callers need no findViewById
 * calls of their own. inflate builds the view tree and always passes its root to bind. bind looks
 * up six descendants by ID in a fixed order and stops at the first one that is absent. The
 * DrawerLayout root is stored twice, as rootView and as mainContainer. A binding is created only
 * through inflate or bind, and it holds only the references it was given.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.mapas.MapNormalDetailView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityMapViewBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llToolbarContainter;

  @NonNull
  public final DrawerLayout mainContainer;

  @NonNull
  public final MapNormalDetailView mapViewAvisos;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind, after each view has passed its null check.
   */
  private ActivityMapViewBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FrameLayout container,
      @NonNull LinearLayout llToolbarContainter, @NonNull DrawerLayout mainContainer,
      @NonNull MapNormalDetailView mapViewAvisos, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.llToolbarContainter = llToolbarContainter;
    this.mainContainer = mainContainer;
    this.mapViewAvisos = mapViewAvisos;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root is returned detached, and no parent resolves its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the layout root rather than the parent, while
    // the parent still supplies layout params; attaching is left to addView below. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was missing.
    // For example, if appBarLayout is found and collapsingToolbar is not, id holds
    // R.id.collapsingToolbar when the code reaches the throw.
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

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ll_toolbarContainter;
      LinearLayout llToolbarContainter = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarContainter == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root is taken by a cast
      // instead. mainContainer and rootView are the same object, and a root that is not a
      // DrawerLayout fails here with ClassCastException.
      DrawerLayout mainContainer = (DrawerLayout) rootView;

      id = R.id.map_view_avisos;
      MapNormalDetailView mapViewAvisos = ViewBindings.findChildViewById(rootView, id);
      if (mapViewAvisos == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMapViewBinding((DrawerLayout) rootView, appBarLayout, collapsingToolbar,
          container, llToolbarContainter, mainContainer, mapViewAvisos, toolbar);
    }
    // getResourceName turns the failing ID into its qualified resource name for the message. The
    // error is raised instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
