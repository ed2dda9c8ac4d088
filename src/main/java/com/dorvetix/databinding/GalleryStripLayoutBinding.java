/*
 * Exposes the gallery_strip_layout hierarchy through a binding object that either inflate overload
 * or bind can produce. bind resolves the single RecyclerView by id and wraps it together with the
 * root, so a binding never exists with a null list. A missing child throws a NullPointerException
 * naming the id.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds gallery_strip_layout: a FrameLayout root around one RecyclerView. That RecyclerView is the
 * AndroidX class (androidx.recyclerview.widget).
 */
public final class GalleryStripLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewGalleryStrip;

  private GalleryStripLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewGalleryStrip) {
    this.rootView = rootView;
    this.recyclerViewGalleryStrip = recyclerViewGalleryStrip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryStripLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryStripLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the FrameLayout. The parent only supplies layout
    // parameters, unless attachToParent adds the root to it afterwards.
    View root = inflater.inflate(R.layout.gallery_strip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout that has recycler_view_gallery_strip somewhere below it. The
   * cast happens only after the lookup succeeds.
   */
  @NonNull
  public static GalleryStripLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view_gallery_strip;
      RecyclerView recyclerViewGalleryStrip = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGalleryStrip == null) {
        break missingId;
      }

      return new GalleryStripLayoutBinding((FrameLayout) rootView, recyclerViewGalleryStrip);
    }
    // id still holds recycler_view_gallery_strip here, the only lookup this bind performs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
