/*
 * Binds the image_gallery_zoom_fragment layout. inflate builds the view tree and passes its root
 * to bind, which finds the four required children by id and stores them with the root in one
 * object. Callers read the public final fields directly and use getRoot to reach the
 * RelativeLayout root. A layout that lacks any of these ids fails in bind with a
 * NullPointerException naming the resource.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgenZoom;

public final class ImageGalleryZoomFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; every field is final, so a binding never
   * points at another tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewArgen image;

  @NonNull
  public final ImageViewArgen imageItem;

  @NonNull
  public final LinearLayout imageNoPhoto;

  /**
   * The only child typed ImageViewArgenZoom; image and imageItem are plain ImageViewArgen.
   */
  @NonNull
  public final ImageViewArgenZoom wvImageZoom;

  private ImageGalleryZoomFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewArgen image, @NonNull ImageViewArgen imageItem,
      @NonNull LinearLayout imageNoPhoto, @NonNull ImageViewArgenZoom wvImageZoom) {
    this.rootView = rootView;
    this.image = image;
    this.imageItem = imageItem;
    this.imageNoPhoto = imageNoPhoto;
    this.wvImageZoom = wvImageZoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageGalleryZoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageGalleryZoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply only layout params, and attaching happens once below. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.image_gallery_zoom_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageGalleryZoomFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.image;
      ImageViewArgen image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_item;
      ImageViewArgen imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.image_no_photo;
      LinearLayout imageNoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageNoPhoto == null) {
        break missingId;
      }

      id = R.id.wv_image_zoom;
      ImageViewArgenZoom wvImageZoom = ViewBindings.findChildViewById(rootView, id);
      if (wvImageZoom == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here rather than the missing-id error.
      return new ImageGalleryZoomFragmentBinding((RelativeLayout) rootView, image, imageItem,
          imageNoPhoto, wvImageZoom);
    }
    // id still holds the lookup that failed. For example, if image and image_item are found but
    // image_no_photo is not, the message names image_no_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
