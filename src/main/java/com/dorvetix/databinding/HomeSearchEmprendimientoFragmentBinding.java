/*
 * Links the views of the home_search_emprendimiento_fragment layout to typed fields, so a fragment
 * can reach the filter pickers, labels, progress bar, scroll view and included filter sections
 * without doing its own lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by id and wraps each included section in that section's own
 * binding class. bind is the only path to an instance and throws, naming the first required view
 * it cannot find, so a returned object has every field set.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.CustomScrollView;
import com.dorvetix.front.auxviews.common.SearchFilter.BotoneraCaracteristicasSearchFilterLayout;
import com.dorvetix.front.auxviews.common.SearchFilter.BotoneraTipoUnidadSearchFilterLayout;
import com.dorvetix.front.auxviews.common.SearchFilter.DeliveryDateSearchFilterLayout;
import com.dorvetix.front.auxviews.common.SearchFilter.SearchFilterPickerView;

/**
 * Holds one final reference per required view, each set once by the private constructor.
 */
public final class HomeSearchEmprendimientoFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind passes the same FrameLayout for
   * both this field and mainContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BotoneraCaracteristicasSearchFilterLayout botoneraAmenities;

  @NonNull
  public final BotoneraTipoUnidadSearchFilterLayout botoneraUnidades;

  /**
   * This included section is bound through its own binding class rather than kept as a plain view,
   * giving access to its inner views; dormitorios, moduleFinanciacion and price work the same way.
   */
  @NonNull
  public final AdvanceFilterSearchClearButtonsLayoutBinding buttons;

  @NonNull
  public final DeliveryDateSearchFilterLayout deliveryDate;

  @NonNull
  public final AdvancedFilterDormitorioEmprendmientoLayoutBinding dormitorios;

  /**
   * No id lookup fills this field: bind casts the root view itself to FrameLayout, so this field
   * and getRoot() return the same object.
   */
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final AdvanceFilterFinanciacionLayoutBinding moduleFinanciacion;

  @NonNull
  public final AdvancedFilterPriceLayoutBinding price;

  @NonNull
  public final ProgressBar progressBarrio;

  @NonNull
  public final CustomScrollView scroll;

  @NonNull
  public final SearchFilterPickerView spBarrio;

  @NonNull
  public final SearchFilterPickerView spLocation;

  @NonNull
  public final SearchFilterPickerView spServices;

  @NonNull
  public final SearchFilterPickerView spStatus;

  @NonNull
  public final TextView txtAmenities;

  @NonNull
  public final TextView txtBarrio;

  @NonNull
  public final TextView txtDeliver;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtServices;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtUnidad;

  private HomeSearchEmprendimientoFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull BotoneraCaracteristicasSearchFilterLayout botoneraAmenities,
      @NonNull BotoneraTipoUnidadSearchFilterLayout botoneraUnidades,
      @NonNull AdvanceFilterSearchClearButtonsLayoutBinding buttons,
      @NonNull DeliveryDateSearchFilterLayout deliveryDate,
      @NonNull AdvancedFilterDormitorioEmprendmientoLayoutBinding dormitorios,
      @NonNull FrameLayout mainContainer, @NonNull AdvanceFilterFinanciacionLayoutBinding moduleFinanciacion,
      @NonNull AdvancedFilterPriceLayoutBinding price, @NonNull ProgressBar progressBarrio,
      @NonNull CustomScrollView scroll, @NonNull SearchFilterPickerView spBarrio,
      @NonNull SearchFilterPickerView spLocation, @NonNull SearchFilterPickerView spServices,
      @NonNull SearchFilterPickerView spStatus, @NonNull TextView txtAmenities,
      @NonNull TextView txtBarrio, @NonNull TextView txtDeliver, @NonNull TextView txtLocation,
      @NonNull TextView txtServices, @NonNull TextView txtStatus, @NonNull TextView txtUnidad) {
    this.rootView = rootView;
    this.botoneraAmenities = botoneraAmenities;
    this.botoneraUnidades = botoneraUnidades;
    this.buttons = buttons;
    this.deliveryDate = deliveryDate;
    this.dormitorios = dormitorios;
    this.mainContainer = mainContainer;
    this.moduleFinanciacion = moduleFinanciacion;
    this.price = price;
    this.progressBarrio = progressBarrio;
    this.scroll = scroll;
    this.spBarrio = spBarrio;
    this.spLocation = spLocation;
    this.spServices = spServices;
    this.spStatus = spStatus;
    this.txtAmenities = txtAmenities;
    this.txtBarrio = txtBarrio;
    this.txtDeliver = txtDeliver;
    this.txtLocation = txtLocation;
    this.txtServices = txtServices;
    this.txtStatus = txtStatus;
    this.txtUnidad = txtUnidad;
  }

  /**
   * Returns the root typed as FrameLayout rather than View, which the ViewBinding interface allows
   * through a covariant return type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static HomeSearchEmprendimientoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchEmprendimientoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment so that inflate returns the layout's own root and not the
    // parent. Attaching happens separately below, so bind gets the FrameLayout root in both cases.
    View root = inflater.inflate(R.layout.home_search_emprendimiento_fragment, parent, false);
    // parent must be non-null when attachToParent is true, since it is dereferenced here; the
    // inflated root is appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all lookups, so both inflate overloads fail the same way if the layout lacks a
    // required view.
    return bind(root);
  }

  /**
   * Finds every required view under rootView in a fixed order and builds the binding. rootView
   * must be the FrameLayout root of this layout, whether it was just inflated or inflated
   * elsewhere by the caller.
   */
  @NonNull
  public static HomeSearchEmprendimientoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the labeled block.
    int id;
    // Each failed null check breaks out of this block with id still holding the id that failed, so
    // the code after the block runs only on failure; on success the method leaves through the
    // return inside.
    missingId: {
      id = R.id.botonera_amenities;
      BotoneraCaracteristicasSearchFilterLayout botoneraAmenities = ViewBindings.findChildViewById(rootView, id);
      if (botoneraAmenities == null) {
        break missingId;
      }

      id = R.id.botonera_unidades;
      BotoneraTipoUnidadSearchFilterLayout botoneraUnidades = ViewBindings.findChildViewById(rootView, id);
      if (botoneraUnidades == null) {
        break missingId;
      }

      id = R.id.buttons;
      View buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }
      // The included root is wrapped as soon as its lookup succeeds, before any later view is
      // searched.
      AdvanceFilterSearchClearButtonsLayoutBinding binding_buttons = AdvanceFilterSearchClearButtonsLayoutBinding.bind(buttons);

      id = R.id.delivery_date;
      DeliveryDateSearchFilterLayout deliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDate == null) {
        break missingId;
      }

      id = R.id.dormitorios;
      View dormitorios = ViewBindings.findChildViewById(rootView, id);
      if (dormitorios == null) {
        break missingId;
      }
      AdvancedFilterDormitorioEmprendmientoLayoutBinding binding_dormitorios = AdvancedFilterDormitorioEmprendmientoLayoutBinding.bind(dormitorios);

      // The root itself is the main container, so no search is needed. A root that is not a
      // FrameLayout fails here with a ClassCastException instead of the missing-view message.
      FrameLayout mainContainer = (FrameLayout) rootView;

      id = R.id.module_financiacion;
      View moduleFinanciacion = ViewBindings.findChildViewById(rootView, id);
      if (moduleFinanciacion == null) {
        break missingId;
      }
      AdvanceFilterFinanciacionLayoutBinding binding_moduleFinanciacion = AdvanceFilterFinanciacionLayoutBinding.bind(moduleFinanciacion);

      id = R.id.price;
      View price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }
      AdvancedFilterPriceLayoutBinding binding_price = AdvancedFilterPriceLayoutBinding.bind(price);

      id = R.id.progress_barrio;
      ProgressBar progressBarrio = ViewBindings.findChildViewById(rootView, id);
      if (progressBarrio == null) {
        break missingId;
      }

      id = R.id.scroll;
      CustomScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.sp_barrio;
      SearchFilterPickerView spBarrio = ViewBindings.findChildViewById(rootView, id);
      if (spBarrio == null) {
        break missingId;
      }

      id = R.id.sp_location;
      SearchFilterPickerView spLocation = ViewBindings.findChildViewById(rootView, id);
      if (spLocation == null) {
        break missingId;
      }

      id = R.id.sp_services;
      SearchFilterPickerView spServices = ViewBindings.findChildViewById(rootView, id);
      if (spServices == null) {
        break missingId;
      }

      id = R.id.sp_status;
      SearchFilterPickerView spStatus = ViewBindings.findChildViewById(rootView, id);
      if (spStatus == null) {
        break missingId;
      }

      id = R.id.txt_amenities;
      TextView txtAmenities = ViewBindings.findChildViewById(rootView, id);
      if (txtAmenities == null) {
        break missingId;
      }

      id = R.id.txt_barrio;
      TextView txtBarrio = ViewBindings.findChildViewById(rootView, id);
      if (txtBarrio == null) {
        break missingId;
      }

      id = R.id.txt_deliver;
      TextView txtDeliver = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliver == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_services;
      TextView txtServices = ViewBindings.findChildViewById(rootView, id);
      if (txtServices == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_unidad;
      TextView txtUnidad = ViewBindings.findChildViewById(rootView, id);
      if (txtUnidad == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views. rootView is cast again for
      // the root field, which gives the same object as mainContainer.
      return new HomeSearchEmprendimientoFragmentBinding((FrameLayout) rootView, botoneraAmenities,
          botoneraUnidades, binding_buttons, deliveryDate, binding_dormitorios, mainContainer,
          binding_moduleFinanciacion, binding_price, progressBarrio, scroll, spBarrio, spLocation,
          spServices, spStatus, txtAmenities, txtBarrio, txtDeliver, txtLocation, txtServices,
          txtStatus, txtUnidad);
    }
    // Turns the failing numeric id back into its resource name. For example, if txt_barrio is
    // absent and the fourteen lookups before it succeed, id is R.id.txt_barrio and the name has
    // the form package:id/txt_barrio.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the search stops there and views later in
    // the order are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
