/*
 * Binds gallery_strip_item, a CardView root wrapping a single ImageViewArgen. Both inflate
 * overloads go through bind, which looks up that one child. bind then either returns a binding
 * holding the child and the root, or throws a NullPointerException naming the child's id.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen;

public final class GalleryStripItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageViewArgen ivGalleryStrip;

  private GalleryStripItemBinding(@NonNull CardView rootView,
      @NonNull ImageViewArgen ivGalleryStrip) {
    this.rootView = rootView;
    this.ivGalleryStrip = ivGalleryStrip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryStripItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryStripItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the result is the CardView itself. When attachToParent
    // is true the card is then added to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.gallery_strip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryStripItemBinding bind(@NonNull View rootView) {
    int id;
    // With one child, the labeled block has a single exit, taken when the lookup of
    // iv_gallery_strip fails.
    missingId: {
      id = R.id.iv_gallery_strip;
      ImageViewArgen ivGalleryStrip = ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryStrip == null) {
        break missingId;
      }

      // rootView must be a CardView, or this cast throws ClassCastException.
      return new GalleryStripItemBinding((CardView) rootView, ivGalleryStrip);
    }
    // id still holds R.id.iv_gallery_strip here, the only id this bind looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
