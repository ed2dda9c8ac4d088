/*
 * Holds the photo360_gallery_fragment layout, a RelativeLayout root with one ImageViewArgen child,
 * imageItem. inflate creates the layout detached and adds it to parent only when asked. bind
 * requires image_item to be present and otherwise throws a NullPointerException carrying its
 * resource name.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen;

public final class Photo360GalleryFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewArgen imageItem;

  private Photo360GalleryFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewArgen imageItem) {
    this.rootView = rootView;
    this.imageItem = imageItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Photo360GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Photo360GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and parent lends only layout parameters until the
    // addView below.
    View root = inflater.inflate(R.layout.photo360_gallery_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Photo360GalleryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block has only two outcomes. Either image_item is found and the
    // binding is returned, or id still holds R.id.image_item for the error message.
    missingId: {
      id = R.id.image_item;
      ImageViewArgen imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      // The RelativeLayout cast happens after the lookup. A root of another type that does contain
      // image_item therefore fails here with ClassCastException.
      return new Photo360GalleryFragmentBinding((RelativeLayout) rootView, imageItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
