/*
 * Binds advanced_filter_price_layout, the largest of these filter layouts, to typed fields. The
 * fields cover text inputs, labels, radio buttons, radio groups, a switch, a checkbox picker and a
 * PriceSearchFilterLayout. Both inflate overloads produce the view tree and pass it to bind. bind
 * walks the required ids in declaration order, keeping the current one in a local. The first
 * lookup that returns null jumps out of the labelled block to a single throw site.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.SearchFilter.CheckBoxFilterPicker;
import com.dorvetix.front.auxviews.common.SearchFilter.PriceSearchFilterLayout;

/**
 * Binding for advanced_filter_price_layout. It wraps twenty child views, and construction
 * succeeds only if every one is found, so no field is null after bind returns.
 */
public final class AdvancedFilterPriceLayoutBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout acepta;

  @NonNull
  public final CheckBoxFilterPicker cbPublicaPrecio;

  @NonNull
  public final SwitchCompat chkMonedaOrigen;

  /**
   * divider, divider1 and divider2 are plain Views with distinct ids, so each is looked up
   * separately and any one missing fails the bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final EditText etDesde;

  @NonNull
  public final EditText etHasta;

  @NonNull
  public final TextView lMoneda;

  @NonNull
  public final TextView lPrecio;

  @NonNull
  public final LinearLayout linearLayoutFocus;

  @NonNull
  public final LinearLayout llPrecio;

  @NonNull
  public final PriceSearchFilterLayout psflPrice;

  @NonNull
  public final RadioButton rbIndistintoMoneda;

  @NonNull
  public final RadioButton rbPesos;

  @NonNull
  public final RadioButton rbPesosBusqueda;

  @NonNull
  public final RadioButton rbUsd;

  @NonNull
  public final RadioButton rbUsdBusqueda;

  @NonNull
  public final RadioGroup rgMonedaBusqueda;

  @NonNull
  public final RadioGroup rgPrecio;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned non-null.
   */
  private AdvancedFilterPriceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout acepta, @NonNull CheckBoxFilterPicker cbPublicaPrecio,
      @NonNull SwitchCompat chkMonedaOrigen,
      @NonNull View divider, @NonNull View divider1, @NonNull View divider2,
      @NonNull EditText etDesde, @NonNull EditText etHasta, @NonNull TextView lMoneda,
      @NonNull TextView lPrecio, @NonNull LinearLayout linearLayoutFocus,
      @NonNull LinearLayout llPrecio, @NonNull PriceSearchFilterLayout psflPrice,
      @NonNull RadioButton rbIndistintoMoneda, @NonNull RadioButton rbPesos,
      @NonNull RadioButton rbPesosBusqueda, @NonNull RadioButton rbUsd,
      @NonNull RadioButton rbUsdBusqueda, @NonNull RadioGroup rgMonedaBusqueda,
      @NonNull RadioGroup rgPrecio) {
    this.rootView = rootView;
    this.acepta = acepta;
    this.cbPublicaPrecio = cbPublicaPrecio;
    this.chkMonedaOrigen = chkMonedaOrigen;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.etDesde = etDesde;
    this.etHasta = etHasta;
    this.lMoneda = lMoneda;
    this.lPrecio = lPrecio;
    this.linearLayoutFocus = linearLayoutFocus;
    this.llPrecio = llPrecio;
    this.psflPrice = psflPrice;
    this.rbIndistintoMoneda = rbIndistintoMoneda;
    this.rbPesos = rbPesos;
    this.rbPesosBusqueda = rbPesosBusqueda;
    this.rbUsd = rbUsd;
    this.rbUsdBusqueda = rbUsdBusqueda;
    this.rgMonedaBusqueda = rgMonedaBusqueda;
    this.rgPrecio = rgPrecio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvancedFilterPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvancedFilterPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout parameters only; when attachToParent is true it must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.advanced_filter_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvancedFilterPriceLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      // id is overwritten just before each lookup, so after any break it holds the id of the child
      // that was missing. The order of these blocks decides which name is reported when several
      // are absent.
      id = R.id.acepta;
      LinearLayout acepta = ViewBindings.findChildViewById(rootView, id);
      if (acepta == null) {
        break missingId;
      }

      id = R.id.cb_publica_precio;
      // The lookup is generic, so a view with this id but a different class fails here with
      // ClassCastException instead of reaching the missing-view path.
      CheckBoxFilterPicker cbPublicaPrecio = ViewBindings.findChildViewById(rootView, id);
      if (cbPublicaPrecio == null) {
        break missingId;
      }

      id = R.id.chk_moneda_origen;
      SwitchCompat chkMonedaOrigen = ViewBindings.findChildViewById(rootView, id);
      if (chkMonedaOrigen == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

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

      // linearLayout_focus is also used in other filter layouts; ids are shared across the app,
      // but the search is limited to children of this rootView.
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
      PriceSearchFilterLayout psflPrice = ViewBindings.findChildViewById(rootView, id);
      if (psflPrice == null) {
        break missingId;
      }

      id = R.id.rb_indistinto_moneda;
      RadioButton rbIndistintoMoneda = ViewBindings.findChildViewById(rootView, id);
      if (rbIndistintoMoneda == null) {
        break missingId;
      }

      id = R.id.rb_pesos;
      RadioButton rbPesos = ViewBindings.findChildViewById(rootView, id);
      if (rbPesos == null) {
        break missingId;
      }

      id = R.id.rb_pesos_busqueda;
      RadioButton rbPesosBusqueda = ViewBindings.findChildViewById(rootView, id);
      if (rbPesosBusqueda == null) {
        break missingId;
      }

      id = R.id.rb_usd;
      RadioButton rbUsd = ViewBindings.findChildViewById(rootView, id);
      if (rbUsd == null) {
        break missingId;
      }

      id = R.id.rb_usd_busqueda;
      RadioButton rbUsdBusqueda = ViewBindings.findChildViewById(rootView, id);
      if (rbUsdBusqueda == null) {
        break missingId;
      }

      id = R.id.rg_moneda_busqueda;
      RadioGroup rgMonedaBusqueda = ViewBindings.findChildViewById(rootView, id);
      if (rgMonedaBusqueda == null) {
        break missingId;
      }

      // Last required child; passing this check means all twenty lookups returned non-null.
      id = R.id.rg_precio;
      RadioGroup rgPrecio = ViewBindings.findChildViewById(rootView, id);
      if (rgPrecio == null) {
        break missingId;
      }

      // Arguments are positional and several share a type (three Views, five RadioButtons, two
      // RadioGroups), so reordering them would still compile but would put views in the wrong
      // fields.
      return new AdvancedFilterPriceLayoutBinding((LinearLayout) rootView, acepta, cbPublicaPrecio, chkMonedaOrigen,
          divider, divider1, divider2, etDesde, etHasta, lMoneda, lPrecio, linearLayoutFocus,
          llPrecio, psflPrice, rbIndistintoMoneda, rbPesos, rbPesosBusqueda, rbUsd, rbUsdBusqueda,
          rgMonedaBusqueda, rgPrecio);
    }
    // Only reachable through a break. getResourceName expands id to its package:type/entry name
    // for the message, so a missing rg_precio gives a message ending in id/rg_precio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
