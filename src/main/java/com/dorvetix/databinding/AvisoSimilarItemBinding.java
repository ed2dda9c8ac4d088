/*
 * Binds the aviso_similar_item layout, a CardView root holding an ImageViewArgen and seven
 * TextViews. Both inflate overloads end in bind, which finds every child by id in declaration
 * order. It builds the binding only if all eight are present, so each public field is non-null.
 * The first missing child ends binding with a NullPointerException that names its resource.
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

public final class AvisoSimilarItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageViewArgen imageView;

  @NonNull
  public final TextView lCommonDataBanos;

  @NonNull
  public final TextView lCommonDataDorm;

  @NonNull
  public final TextView lCommonDataM2;

  @NonNull
  public final TextView lExpensas;

  @NonNull
  public final TextView lMoneda;

  @NonNull
  public final TextView lPrecio;

  @NonNull
  public final TextView tvAddress;

  private AvisoSimilarItemBinding(@NonNull CardView rootView, @NonNull ImageViewArgen imageView,
      @NonNull TextView lCommonDataBanos, @NonNull TextView lCommonDataDorm,
      @NonNull TextView lCommonDataM2, @NonNull TextView lExpensas, @NonNull TextView lMoneda,
      @NonNull TextView lPrecio, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.lCommonDataBanos = lCommonDataBanos;
    this.lCommonDataDorm = lCommonDataDorm;
    this.lCommonDataM2 = lCommonDataM2;
    this.lExpensas = lExpensas;
    this.lMoneda = lMoneda;
    this.lPrecio = lPrecio;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AvisoSimilarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoSimilarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the inflater returns the card itself. parent, when
    // given, only shapes the root's layout parameters, and it must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.aviso_similar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoSimilarItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so at a break it still holds the id that failed.
    int id;
    // A null result from any findChildViewById call breaks here. For example, if l_moneda is
    // missing, the lookups for l_precio and tv_address never run and the message names l_moneda.
    missingId: {
      id = R.id.imageView;
      ImageViewArgen imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.l_common_data_banos;
      TextView lCommonDataBanos = ViewBindings.findChildViewById(rootView, id);
      if (lCommonDataBanos == null) {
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

      id = R.id.l_expensas;
      TextView lExpensas = ViewBindings.findChildViewById(rootView, id);
      if (lExpensas == null) {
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

      // This line is reached only when all eight children were found. rootView must be a CardView
      // or the cast throws.
      return new AvisoSimilarItemBinding((CardView) rootView, imageView, lCommonDataBanos,
          lCommonDataDorm, lCommonDataM2, lExpensas, lMoneda, lPrecio, tvAddress);
    }
    // Converts the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
