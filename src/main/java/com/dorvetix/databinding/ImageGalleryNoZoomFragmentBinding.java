/*
 * Binds the image_gallery_no_zoom_fragment layout, whose RelativeLayout root contains an
 * ImageViewArgen and a FrameLayout, to final fields. The inflate overloads pass the inflated root
 * to bind, which finds image_item and then progressBar. bind then builds the instance or throws a
 * NullPointerException naming the first id not found.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen;

public final class ImageGalleryNoZoomFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewArgen imageItem;

  /**
   * Typed by the layout element, not by the id name. The layout must declare progressBar on a
   * FrameLayout, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout progressBar;

  private ImageGalleryNoZoomFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewArgen imageItem, @NonNull FrameLayout progressBar) {
    this.rootView = rootView;
    this.imageItem = imageItem;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageGalleryNoZoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageGalleryNoZoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_gallery_no_zoom_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both children must lie below the root, which must be a RelativeLayout. If image_item is
   * missing, progressBar is never searched.
   */
  @NonNull
  public static ImageGalleryNoZoomFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_item;
      ImageViewArgen imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ImageGalleryNoZoomFragmentBinding((RelativeLayout) rootView, imageItem,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
