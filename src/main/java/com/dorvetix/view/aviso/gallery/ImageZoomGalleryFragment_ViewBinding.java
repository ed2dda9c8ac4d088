/*
 * Extends the gallery binding to also bind image_item as a ZoomableDraweeView for an
 * ImageZoomGalleryFragment.
 */
package com.dorvetix.view.aviso.gallery;

import android.view.View;

import butterknife.internal.Utils;

import com.dorvetix.R;
import com.dorvetix.view.common.FrescoZoomableView.ZoomableDraweeView;

public class ImageZoomGalleryFragment_ViewBinding extends ImageGalleryFragment_ViewBinding {
  private ImageZoomGalleryFragment target;

  public ImageZoomGalleryFragment_ViewBinding(ImageZoomGalleryFragment target, View source) {
    // The parent binds progressBar first, so a missing progressBar fails before image_item is
    // looked up.
    super(target, source);
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_item, "field 'imageView'", ZoomableDraweeView.class);
  }

  @Override
  public void unbind() {
    ImageZoomGalleryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    // The own field is cleared first; the parent then clears progressBar, guarding repeats with
    // its own target copy.
    super.unbind();
  }
}
