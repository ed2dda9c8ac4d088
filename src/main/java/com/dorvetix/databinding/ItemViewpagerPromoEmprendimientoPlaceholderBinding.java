/*
 * Binds the item_viewpager_promo_emprendimiento_placeholder layout, a CardView root with seven
 * required children that bind finds by id. It reuses ids from the full promo item, but
 * txt_direccion, txt_dorm and txt_precio are ShimmerFrameLayout containers here, while txt_entrega
 * and txt_unidades stay TextViews. ItemListingPromoEmprendimientoBinding.bind calls bind on its
 * loader_placeholder view, so this class also runs as a nested binding, and its exceptions surface
 * from that call.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemViewpagerPromoEmprendimientoPlaceholderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imvDorm;

  @NonNull
  public final ImageViewArgen sdvImageBkg;

  /**
   * Despite the txt prefix this field is a ShimmerFrameLayout, so TextView calls such as setText
   * are not available on it; the same holds for txtDorm and txtPrecio.
   */
  @NonNull
  public final ShimmerFrameLayout txtDireccion;

  @NonNull
  public final ShimmerFrameLayout txtDorm;

  @NonNull
  public final TextView txtEntrega;

  @NonNull
  public final ShimmerFrameLayout txtPrecio;

  @NonNull
  public final TextView txtUnidades;

  private ItemViewpagerPromoEmprendimientoPlaceholderBinding(@NonNull CardView rootView,
      @NonNull ImageView imvDorm, @NonNull ImageViewArgen sdvImageBkg,
      @NonNull ShimmerFrameLayout txtDireccion, @NonNull ShimmerFrameLayout txtDorm,
      @NonNull TextView txtEntrega, @NonNull ShimmerFrameLayout txtPrecio,
      @NonNull TextView txtUnidades) {
    this.rootView = rootView;
    this.imvDorm = imvDorm;
    this.sdvImageBkg = sdvImageBkg;
    this.txtDireccion = txtDireccion;
    this.txtDorm = txtDorm;
    this.txtEntrega = txtEntrega;
    this.txtPrecio = txtPrecio;
    this.txtUnidades = txtUnidades;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerPromoEmprendimientoPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpagerPromoEmprendimientoPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false passed here defers attaching to the addView below, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_viewpager_promo_emprendimiento_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerPromoEmprendimientoPlaceholderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // When used as a nested binding, rootView is the loader_placeholder view, and these lookups
      // search only below it, not the enclosing listing layout.
      id = R.id.imv_dorm;
      ImageView imvDorm = ViewBindings.findChildViewById(rootView, id);
      if (imvDorm == null) {
        break missingId;
      }

      id = R.id.sdv_image_bkg;
      ImageViewArgen sdvImageBkg = ViewBindings.findChildViewById(rootView, id);
      if (sdvImageBkg == null) {
        break missingId;
      }

      id = R.id.txt_direccion;
      ShimmerFrameLayout txtDireccion = ViewBindings.findChildViewById(rootView, id);
      if (txtDireccion == null) {
        break missingId;
      }

      id = R.id.txt_dorm;
      ShimmerFrameLayout txtDorm = ViewBindings.findChildViewById(rootView, id);
      if (txtDorm == null) {
        break missingId;
      }

      id = R.id.txt_entrega;
      TextView txtEntrega = ViewBindings.findChildViewById(rootView, id);
      if (txtEntrega == null) {
        break missingId;
      }

      id = R.id.txt_precio;
      ShimmerFrameLayout txtPrecio = ViewBindings.findChildViewById(rootView, id);
      if (txtPrecio == null) {
        break missingId;
      }

      id = R.id.txt_unidades;
      TextView txtUnidades = ViewBindings.findChildViewById(rootView, id);
      if (txtUnidades == null) {
        break missingId;
      }

      // The root must be a CardView; a placeholder view of another type throws ClassCastException,
      // including when this is reached from the listing binding.
      return new ItemViewpagerPromoEmprendimientoPlaceholderBinding((CardView) rootView, imvDorm,
          sdvImageBkg, txtDireccion, txtDorm, txtEntrega, txtPrecio, txtUnidades);
    }
    // The message names the first absent id in lookup order. If the layout lacks imv_dorm, it is
    // reported before any later id is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
