/*
 * Wraps the video thumbnail layout, whose root is a RelativeLayout, in typed references to its
 * image view and its progress container. Both inflate overloads end in bind, which finds the two
 * children in order and throws for the first one missing, so the fields are always set on a
 * returned binding.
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

public final class ThumbVideoGalleryFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewArgen imageItem;

  @NonNull
  public final FrameLayout progressBar;

  private ThumbVideoGalleryFragmentBinding(@NonNull RelativeLayout rootView,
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
  public static ThumbVideoGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbVideoGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the view is added to parent afterwards only on request, and only a
    // non-null parent works then.
    View root = inflater.inflate(R.layout.thumb_video_gallery_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbVideoGalleryFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The image is looked up first. If both children are missing, id = R.id.image_item is
      // reported and the progress lookup never runs.
      id = R.id.image_item;
      ImageViewArgen imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The cast to FrameLayout happens at this assignment, so a view with this id of another
      // class throws ClassCastException instead of the missing-view exception.
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a RelativeLayout.
      return new ThumbVideoGalleryFragmentBinding((RelativeLayout) rootView, imageItem,
          progressBar);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
