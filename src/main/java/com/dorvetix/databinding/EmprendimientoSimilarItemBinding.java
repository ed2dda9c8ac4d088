/*
 * Binds the emprendimiento_similar_item layout, a CardView root with an ImageViewArgen and eight
 * TextViews. Both inflate overloads lead into bind, which resolves each child by id in a fixed
 * order. It constructs the binding only when all nine are found, so no public field is ever null
 * afterwards. The first missing id stops the lookups and raises a NullPointerException carrying
 * that id's resource name.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen;

public final class EmprendimientoSimilarItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageViewArgen imageView;

  @NonNull
  public final TextView lCommonDataDorm;

  @NonNull
  public final TextView lCommonDataM2;

  @NonNull
  public final TextView lCommonDataUnidades;

  @NonNull
  public final TextView lMoneda;

  @NonNull
  public final TextView lPrecio;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvStatus;

  private EmprendimientoSimilarItemBinding(@NonNull CardView rootView,
      @NonNull ImageViewArgen imageView, @NonNull TextView lCommonDataDorm,
      @NonNull TextView lCommonDataM2, @NonNull TextView lCommonDataUnidades,
      @NonNull TextView lMoneda, @NonNull TextView lPrecio, @NonNull TextView tvAddress,
      @NonNull TextView tvDelivery, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.lCommonDataDorm = lCommonDataDorm;
    this.lCommonDataM2 = lCommonDataM2;
    this.lCommonDataUnidades = lCommonDataUnidades;
    this.lMoneda = lMoneda;
    this.lPrecio = lPrecio;
    this.tvAddress = tvAddress;
    this.tvDelivery = tvDelivery;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the CardView comes back without
   * container-specific layout parameters.
   */
  @NonNull
  public static EmprendimientoSimilarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmprendimientoSimilarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the argument, so inflate returns the CardView. Attaching
    // happens explicitly through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.emprendimiento_similar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmprendimientoSimilarItemBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved; the failure path reads it to name the missing view.
    int id;
    // Any null lookup breaks out of this block. Example: if tv_delivery is absent, the seven views
    // found before it are discarded, tv_status is never searched, and the error names tv_delivery.
    missingId: {
      id = R.id.imageView;
      ImageViewArgen imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.l_common_data_dorm;
      TextView lCommonDataDorm = ViewBindings.findChildViewById(rootView, id);
      if (lCommonDataDorm == null) {
        break missingId;
      }

      id = R.id.l_common_data_m2;
      TextView lCommonDataM2 = ViewBindings.findChildViewById(rootView, id);
      if (lCommonDataM2 == null) {
        break missingId;
      }

      id = R.id.l_common_data_unidades;
      TextView lCommonDataUnidades = ViewBindings.findChildViewById(rootView, id);
      if (lCommonDataUnidades == null) {
        break missingId;
      }

      id = R.id.l_moneda;
      TextView lMoneda = ViewBindings.findChildViewById(rootView, id);
      if (lMoneda == null) {
        break missingId;
      }

      id = R.id.l_precio;
      TextView lPrecio = ViewBindings.findChildViewById(rootView, id);
      if (lPrecio == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. A root that is not a CardView throws
      // ClassCastException here.
      return new EmprendimientoSimilarItemBinding((CardView) rootView, imageView, lCommonDataDorm,
          lCommonDataM2, lCommonDataUnidades, lMoneda, lPrecio, tvAddress, tvDelivery, tvStatus);
    }
    // Resolves the id left in place by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
