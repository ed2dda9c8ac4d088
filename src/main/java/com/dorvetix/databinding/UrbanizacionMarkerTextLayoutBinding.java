/*
 * Binds the urbanizacion_marker_text_layout layout: a LinearLayout root holding a LinearLayout
 * card, an ImageView, a price TextView and a TriangleChevronView. inflate produces the tree and
 * hands it to bind. bind resolves the four children by id in the order card_price_map, chevron,
 * imv_fav_icon, txt_price_map, and throws for the first one absent.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.screens.home.countries.mapa.TriangleChevronView;

public final class UrbanizacionMarkerTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardPriceMap;

  @NonNull
  public final TriangleChevronView chevron;

  @NonNull
  public final ImageView imvFavIcon;

  @NonNull
  public final TextView txtPriceMap;

  private UrbanizacionMarkerTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardPriceMap, @NonNull TriangleChevronView chevron,
      @NonNull ImageView imvFavIcon, @NonNull TextView txtPriceMap) {
    this.rootView = rootView;
    this.cardPriceMap = cardPriceMap;
    this.chevron = chevron;
    this.imvFavIcon = imvFavIcon;
    this.txtPriceMap = txtPriceMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UrbanizacionMarkerTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UrbanizacionMarkerTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. The
    // root is then added only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.urbanizacion_marker_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UrbanizacionMarkerTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_price_map;
      LinearLayout cardPriceMap = ViewBindings.findChildViewById(rootView, id);
      if (cardPriceMap == null) {
        break missingId;
      }

      id = R.id.chevron;
      // findChildViewById returns an unchecked generic type. If the chevron element is not a
      // TriangleChevronView, this assignment throws ClassCastException rather than yielding null.
      TriangleChevronView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.imv_fav_icon;
      ImageView imvFavIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvFavIcon == null) {
        break missingId;
      }

      id = R.id.txt_price_map;
      TextView txtPriceMap = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceMap == null) {
        break missingId;
      }

      return new UrbanizacionMarkerTextLayoutBinding((LinearLayout) rootView, cardPriceMap, chevron,
          imvFavIcon, txtPriceMap);
    }
    // Only reached through a break, when id holds the lookup that failed. For example, it is
    // R.id.imv_fav_icon if the first two lookups succeeded, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
