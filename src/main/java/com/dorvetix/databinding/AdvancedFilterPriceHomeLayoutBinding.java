/*
 * Binds a price filter layout: a LinearLayout root whose seven required descendants, among them
 * two EditTexts, a Spinner and a PriceSearchFilterHomeLayout, become final fields. Both inflate
 * overloads lead into bind, which looks the children up one by one and returns a binding only when
 * all seven exist.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.SearchFilter.PriceSearchFilterHomeLayout;

public final class AdvancedFilterPriceHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDesde;

  @NonNull
  public final EditText etHasta;

  @NonNull
  public final TextView lPrecio;

  @NonNull
  public final LinearLayout linearLayoutFocus;

  @NonNull
  public final LinearLayout llPrecio;

  @NonNull
  public final PriceSearchFilterHomeLayout psflPrice;

  @NonNull
  public final Spinner spCurrency;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each argument is non-null.
   */
  private AdvancedFilterPriceHomeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDesde, @NonNull EditText etHasta, @NonNull TextView lPrecio,
      @NonNull LinearLayout linearLayoutFocus, @NonNull LinearLayout llPrecio,
      @NonNull PriceSearchFilterHomeLayout psflPrice, @NonNull Spinner spCurrency) {
    this.rootView = rootView;
    this.etDesde = etDesde;
    this.etHasta = etHasta;
    this.lPrecio = lPrecio;
    this.linearLayoutFocus = linearLayoutFocus;
    this.llPrecio = llPrecio;
    this.psflPrice = psflPrice;
    this.spCurrency = spCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvancedFilterPriceHomeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvancedFilterPriceHomeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent yields params suited to it even when not attaching; attaching by
    // hand afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.advanced_filter_price_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvancedFilterPriceHomeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order and stop at the first null, so each call reports only one
    // missing view. If et_desde and et_hasta exist but l_precio does not, id is left at l_precio
    // and the message names it, even when later views are missing too.
    missingId: {
      id = R.id.et_desde;
      EditText etDesde = ViewBindings.findChildViewById(rootView, id);
      if (etDesde == null) {
        break missingId;
      }

      id = R.id.et_hasta;
      EditText etHasta = ViewBindings.findChildViewById(rootView, id);
      if (etHasta == null) {
        break missingId;
      }

      id = R.id.l_precio;
      TextView lPrecio = ViewBindings.findChildViewById(rootView, id);
      if (lPrecio == null) {
        break missingId;
      }

      id = R.id.linearLayout_focus;
      LinearLayout linearLayoutFocus = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFocus == null) {
        break missingId;
      }

      id = R.id.ll_precio;
      LinearLayout llPrecio = ViewBindings.findChildViewById(rootView, id);
      if (llPrecio == null) {
        break missingId;
      }

      id = R.id.psfl_price;
      // findChildViewById casts to the variable's type, so a psfl_price view of another class
      // throws ClassCastException here rather than returning null.
      PriceSearchFilterHomeLayout psflPrice = ViewBindings.findChildViewById(rootView, id);
      if (psflPrice == null) {
        break missingId;
      }

      id = R.id.sp_currency;
      Spinner spCurrency = ViewBindings.findChildViewById(rootView, id);
      if (spCurrency == null) {
        break missingId;
      }

      return new AdvancedFilterPriceHomeLayoutBinding((LinearLayout) rootView, etDesde, etHasta,
          lPrecio, linearLayoutFocus, llPrecio, psflPrice, spCurrency);
    }
    // The message uses getResourceName, which gives the full package:type/entry name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
