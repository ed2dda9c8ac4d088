/*
 * Binds image_item as a plain ImageView to a TourGalleryFragment and clears it on unbind; it
 * stands alone and binds no progressBar.
 */
package com.dorvetix.view.aviso.gallery;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetix.R;

public class TourGalleryFragment_ViewBinding implements Unbinder {
  private TourGalleryFragment target;

  public TourGalleryFragment_ViewBinding(TourGalleryFragment target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_item, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    TourGalleryFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
