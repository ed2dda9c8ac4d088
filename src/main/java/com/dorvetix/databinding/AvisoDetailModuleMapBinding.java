/*
 * Inflates or binds the aviso_detail_module_map layout, exposing a CardView, two image buttons, a
 * Google Maps MapView and three text views. bind finds each of the seven children by id in a fixed
 * order and builds the binding only if all are present. Otherwise it throws a NullPointerException
 * naming the first absent id. The MapView is only located here; nothing in this class forwards
 * lifecycle calls to it, so whoever holds the binding has to do that for the map to work.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.google.android.gms.maps.MapView;

public final class AvisoDetailModuleMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView avisoDetailModuleMap;

  @NonNull
  public final ImageButton ibDirections;

  @NonNull
  public final ImageButton ibStreeView;

  /**
   * A Google Maps MapView, which displays a map only when the hosting screen forwards its
   * lifecycle callbacks to it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddress2;

  private AvisoDetailModuleMapBinding(@NonNull LinearLayout rootView,
      @NonNull CardView avisoDetailModuleMap, @NonNull ImageButton ibDirections,
      @NonNull ImageButton ibStreeView, @NonNull MapView mapView, @NonNull TextView textView3,
      @NonNull TextView tvAddress, @NonNull TextView tvAddress2) {
    this.rootView = rootView;
    this.avisoDetailModuleMap = avisoDetailModuleMap;
    this.ibDirections = ibDirections;
    this.ibStreeView = ibStreeView;
    this.mapView = mapView;
    this.textView3 = textView3;
    this.tvAddress = tvAddress;
    this.tvAddress2 = tvAddress2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvisoDetailModuleMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoDetailModuleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not parent, comes back for bind.
    // Attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.aviso_detail_module_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoDetailModuleMapBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a null result that breaks out of this block leaves id
    // naming the missing view.
    missingId: {
      id = R.id.aviso_detail_module_map;
      CardView avisoDetailModuleMap = ViewBindings.findChildViewById(rootView, id);
      if (avisoDetailModuleMap == null) {
        break missingId;
      }

      id = R.id.ib_directions;
      ImageButton ibDirections = ViewBindings.findChildViewById(rootView, id);
      if (ibDirections == null) {
        break missingId;
      }

      id = R.id.ib_stree_view;
      ImageButton ibStreeView = ViewBindings.findChildViewById(rootView, id);
      if (ibStreeView == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The result is assigned to a MapView variable, so a view with this id of another class
      // throws a ClassCastException here, during bind, rather than at first use.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_2;
      TextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress2 == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast requires a LinearLayout root.
      return new AvisoDetailModuleMapBinding((LinearLayout) rootView, avisoDetailModuleMap,
          ibDirections, ibStreeView, mapView, textView3, tvAddress, tvAddress2);
    }
    // getResourceName converts the recorded id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
