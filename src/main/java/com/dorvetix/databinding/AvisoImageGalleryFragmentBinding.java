/*
 * Binds the aviso_image_gallery_fragment layout, a FrameLayout root holding two TextViews and a
 * ViewPager2Fixed. Both inflate overloads end in bind. bind finds the three children by id and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.ViewPager2Fixed;

public final class AvisoImageGalleryFragmentBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same FrameLayout as the public rootView field.
   */
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Public handle on the root itself, so callers can reach it as a field as well as through
   * getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView txtBtnInicio;

  @NonNull
  public final TextView txtImagePosition;

  @NonNull
  public final ViewPager2Fixed vpGallery;

  private AvisoImageGalleryFragmentBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout rootView, @NonNull TextView txtBtnInicio,
      @NonNull TextView txtImagePosition, @NonNull ViewPager2Fixed vpGallery) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.txtBtnInicio = txtBtnInicio;
    this.txtImagePosition = txtImagePosition;
    this.vpGallery = vpGallery;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AvisoImageGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoImageGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aviso_image_gallery_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoImageGalleryFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException even when every child is present.
      FrameLayout rootView1 = (FrameLayout) rootView;

      id = R.id.txt_btn_inicio;
      TextView txtBtnInicio = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnInicio == null) {
        break missingId;
      }

      id = R.id.txt_image_position;
      TextView txtImagePosition = ViewBindings.findChildViewById(rootView, id);
      if (txtImagePosition == null) {
        break missingId;
      }

      id = R.id.vp_gallery;
      ViewPager2Fixed vpGallery = ViewBindings.findChildViewById(rootView, id);
      if (vpGallery == null) {
        break missingId;
      }

      // The same object is passed twice: once for getRoot and once for the public rootView field.
      return new AvisoImageGalleryFragmentBinding(rootView1, rootView1, txtBtnInicio,
          txtImagePosition, vpGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
