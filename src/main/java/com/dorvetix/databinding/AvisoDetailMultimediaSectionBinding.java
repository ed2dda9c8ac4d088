/*
 * Inflates or binds the aviso_detail_multimedia_section layout: a RelativeLayout root with two
 * image views, a ConstraintLayout container, a ComposeView and one included layout held as its own
 * binding. bind resolves the children by id in a fixed order and passes the included view to
 * AvisoMultimediaButtonsAndFinalizadoOverlayListingBinding.bind. It builds this binding only when
 * every lookup has succeeded. A missing child raises a NullPointerException naming the first id
 * not found; a missing view inside the included layout is reported by that nested bind instead.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class AvisoDetailMultimediaSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final ConstraintLayout galleryContainer;

  /**
   * Binding for the view with id include. Its fields come from the nested bind call, not from
   * lookups in this class.
   */
  @NonNull
  public final AvisoMultimediaButtonsAndFinalizadoOverlayListingBinding include;

  @NonNull
  public final ComposeView vpGallery;

  private AvisoDetailMultimediaSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnNext, @NonNull ImageView btnPrevious,
      @NonNull ConstraintLayout galleryContainer,
      @NonNull AvisoMultimediaButtonsAndFinalizadoOverlayListingBinding include,
      @NonNull ComposeView vpGallery) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.galleryContainer = galleryContainer;
    this.include = include;
    this.vpGallery = vpGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvisoDetailMultimediaSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoDetailMultimediaSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so inflate returns the layout root that bind searches. Attaching is done
    // next and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.aviso_detail_multimedia_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoDetailMultimediaSectionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it naming the first view
    // that was not found.
    missingId: {
      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      ImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.gallery_container;
      ConstraintLayout galleryContainer = ViewBindings.findChildViewById(rootView, id);
      if (galleryContainer == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View and handed to the included layout's bind, which checks that
      // layout's own children and may throw for them.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      AvisoMultimediaButtonsAndFinalizadoOverlayListingBinding binding_include = AvisoMultimediaButtonsAndFinalizadoOverlayListingBinding.bind(include);

      id = R.id.vp_gallery;
      ComposeView vpGallery = ViewBindings.findChildViewById(rootView, id);
      if (vpGallery == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast assumes the layout root is a
      // RelativeLayout.
      return new AvisoDetailMultimediaSectionBinding((RelativeLayout) rootView, btnNext, btnPrevious,
          galleryContainer, binding_include, vpGallery);
    }
    // The recorded id becomes its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
