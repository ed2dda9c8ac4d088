/*
 * Binds the favourites map activity layout: a SafeCoordinatorLayout root with an app bar, a
 * collapsing toolbar, a toolbar, a toolbar container, a FrameLayout container and a
 * MapFavoritosView. inflate builds the tree and calls bind. bind looks up six required children in
 * order and returns the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first id that was missing.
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
import com.dorvetix.front.auxviews.common.mapas.MapFavoritosView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityMapFavoriteViewBinding implements ViewBinding {
  @NonNull
  private final SafeCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llToolbarContainter;

  @NonNull
  public final SafeCoordinatorLayout mainContainer;

  @NonNull
  public final MapFavoritosView mapViewAvisos;

  @NonNull
  public final Toolbar toolbar;

  /**
   * mainContainer and rootView receive the same root object from bind.
   */
  private ActivityMapFavoriteViewBinding(@NonNull SafeCoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout container, @NonNull LinearLayout llToolbarContainter,
      @NonNull SafeCoordinatorLayout mainContainer, @NonNull MapFavoritosView mapViewAvisos,
      @NonNull Toolbar toolbar) {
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
  public SafeCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapFavoriteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapFavoriteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below, and attachToParent
    // true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_map_favorite_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapFavoriteViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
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

      // The field name follows the layout id ll_toolbarContainter as spelled, so code using the
      // field must use that spelling.
      id = R.id.ll_toolbarContainter;
      LinearLayout llToolbarContainter = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarContainter == null) {
        break missingId;
      }

      // The root is bound by cast because findChildViewById does not match it; this step leaves id
      // unchanged, and a root of the wrong type throws ClassCastException rather than the
      // missing-view error.
      SafeCoordinatorLayout mainContainer = (SafeCoordinatorLayout) rootView;

      // If the map view is missing, id is R.id.map_view_avisos at the break and the message names
      // that resource; the earlier views such as appBarLayout have then been found.
      id = R.id.map_view_avisos;
      MapFavoritosView mapViewAvisos = ViewBindings.findChildViewById(rootView, id);
      if (mapViewAvisos == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMapFavoriteViewBinding((SafeCoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, container, llToolbarContainter, mainContainer, mapViewAvisos, toolbar);
    }
    // Reached only through a break, so id always holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
