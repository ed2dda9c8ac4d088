/*
 * Binds the item_viewpager_promo_emprendimiento layout, a CardView root with eleven required
 * children: a ConstraintLayout, a Button, an ImageView, an ImageViewArgen and seven TextViews.
 * inflate builds the tree and passes its root to bind. bind looks up the children in a fixed order
 * and stores them with the root in final fields that callers read directly. No nested binding is
 * held and no field aliases the root. ItemViewpagerPromoEmprendimientoPlaceholderBinding reuses
 * several of these ids, three of them with a different view type.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen;

public final class ItemViewpagerPromoEmprendimientoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by id anywhere below the root, like btnVerMas; neither lookup is relative to the other.
   */
  @NonNull
  public final ConstraintLayout btnContainer;

  @NonNull
  public final Button btnVerMas;

  @NonNull
  public final ImageView imvDorm;

  @NonNull
  public final ImageViewArgen sdvImageBkg;

  @NonNull
  public final TextView txtDireccion;

  @NonNull
  public final TextView txtDorm;

  @NonNull
  public final TextView txtEntrega;

  @NonNull
  public final TextView txtPrecio;

  @NonNull
  public final TextView txtPuntos;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtUnidades;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ItemViewpagerPromoEmprendimientoBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout btnContainer, @NonNull Button btnVerMas, @NonNull ImageView imvDorm,
      @NonNull ImageViewArgen sdvImageBkg, @NonNull TextView txtDireccion, @NonNull TextView txtDorm,
      @NonNull TextView txtEntrega, @NonNull TextView txtPrecio, @NonNull TextView txtPuntos,
      @NonNull TextView txtStatus, @NonNull TextView txtUnidades) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.btnVerMas = btnVerMas;
    this.imvDorm = imvDorm;
    this.sdvImageBkg = sdvImageBkg;
    this.txtDireccion = txtDireccion;
    this.txtDorm = txtDorm;
    this.txtEntrega = txtEntrega;
    this.txtPrecio = txtPrecio;
    this.txtPuntos = txtPuntos;
    this.txtStatus = txtStatus;
    this.txtUnidades = txtUnidades;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerPromoEmprendimientoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpagerPromoEmprendimientoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled after inflation, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_viewpager_promo_emprendimiento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerPromoEmprendimientoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several are missing. With both txt_precio
      // and txt_status absent, only txt_precio appears in the message.
      id = R.id.btn_container;
      ConstraintLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btn_ver_mas;
      Button btnVerMas = ViewBindings.findChildViewById(rootView, id);
      if (btnVerMas == null) {
        break missingId;
      }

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
      TextView txtDireccion = ViewBindings.findChildViewById(rootView, id);
      if (txtDireccion == null) {
        break missingId;
      }

      id = R.id.txt_dorm;
      TextView txtDorm = ViewBindings.findChildViewById(rootView, id);
      if (txtDorm == null) {
        break missingId;
      }

      id = R.id.txt_entrega;
      TextView txtEntrega = ViewBindings.findChildViewById(rootView, id);
      if (txtEntrega == null) {
        break missingId;
      }

      id = R.id.txt_precio;
      TextView txtPrecio = ViewBindings.findChildViewById(rootView, id);
      if (txtPrecio == null) {
        break missingId;
      }

      id = R.id.txt_puntos;
      TextView txtPuntos = ViewBindings.findChildViewById(rootView, id);
      if (txtPuntos == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_unidades;
      TextView txtUnidades = ViewBindings.findChildViewById(rootView, id);
      if (txtUnidades == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The CardView cast is the last check and throws
      // ClassCastException for any other root type.
      return new ItemViewpagerPromoEmprendimientoBinding((CardView) rootView, btnContainer,
          btnVerMas, imvDorm, sdvImageBkg, txtDireccion, txtDorm, txtEntrega, txtPrecio, txtPuntos,
          txtStatus, txtUnidades);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
