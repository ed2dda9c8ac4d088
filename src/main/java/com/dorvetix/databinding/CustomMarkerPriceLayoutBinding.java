/*
 * Gives typed access to the views of the custom_marker_price_layout resource: a LinearLayout root
 * holding a CardView, two ImageViews and a TextView. Both inflate methods end in bind, which looks
 * each child up once and throws a NullPointerException naming the first id it cannot find, so a
 * returned binding always has every field set.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class CustomMarkerPriceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardPriceMap;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ImageView imvFavIcon;

  @NonNull
  public final TextView txtPriceMap;

  private CustomMarkerPriceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardPriceMap, @NonNull ImageView chevron, @NonNull ImageView imvFavIcon,
      @NonNull TextView txtPriceMap) {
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
  public static CustomMarkerPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params that suit it, while attaching
    // is left to the next step so root is the layout's own root view; attachToParent true with a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.custom_marker_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerPriceLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.card_price_map;
      // Lookups run in this fixed order, so if both cardPriceMap and chevron were absent, id would
      // still hold R.id.card_price_map at the break and only that name would appear in the
      // message.
      CardView cardPriceMap = ViewBindings.findChildViewById(rootView, id);
      if (cardPriceMap == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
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

      return new CustomMarkerPriceLayoutBinding((LinearLayout) rootView, cardPriceMap, chevron,
          imvFavIcon, txtPriceMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
