/*
 * Wraps the card layout for one unit type and gives typed, non-null handles to its twenty-five
 * public views plus the LinearLayout root. Control enters through either inflate overload, which
 * inflates the layout resource and hands the root to bind, or directly through bind when the view
 * hierarchy already exists. bind looks up every view by id in a fixed order and builds the
 * instance only when all of them are found. Otherwise it throws an exception naming the first
 * missing id. The instance holds nothing but these final references.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class AvisoDetailEmprendimientoTipoUnidadCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot, so callers get
   * the LinearLayout type rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bodyContainer;

  /**
   * Flow is a ConstraintLayout helper that lays out the views it references. All three Flow fields
   * are looked up and required exactly like the content views.
   */
  @NonNull
  public final Flow flowView;

  @NonNull
  public final Flow flowView2;

  @NonNull
  public final Flow flowView3;

  @NonNull
  public final ImageView iconUnidadCard;

  @NonNull
  public final LinearLayout tableHeader;

  @NonNull
  public final TextView txtCantUnidades;

  @NonNull
  public final TextView txtDesdeUnidadCard;

  @NonNull
  public final TextView txtDesdeUnidadCardBody;

  @NonNull
  public final TextView txtHastaUnidadCard;

  @NonNull
  public final TextView txtHastaUnidadCardBody;

  @NonNull
  public final TextView txtPriceFromUnidad;

  @NonNull
  public final TextView txtPriceToUnidad;

  @NonNull
  public final TextView txtSupFromUnidad;

  @NonNull
  public final TextView txtSupToUnidad;

  @NonNull
  public final TextView txtSuperficieUnidad;

  @NonNull
  public final TextView txtTipoUnidadCard;

  @NonNull
  public final TextView txtTitleRow1;

  @NonNull
  public final TextView txtTitleRow2;

  @NonNull
  public final TextView txtTitleRow3;

  @NonNull
  public final ConstraintLayout txtUnidadesContainer;

  @NonNull
  public final TextView txtUnidadesDisponibles;

  @NonNull
  public final ConstraintLayout unidadDataContainer;

  @NonNull
  public final LinearLayout unidadItemContainer;

  @NonNull
  public final ConstraintLayout unidadPriceContainer;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null. The constructor just stores the references.
   */
  private AvisoDetailEmprendimientoTipoUnidadCardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bodyContainer, @NonNull Flow flowView, @NonNull Flow flowView2,
      @NonNull Flow flowView3, @NonNull ImageView iconUnidadCard,
      @NonNull LinearLayout tableHeader, @NonNull TextView txtCantUnidades,
      @NonNull TextView txtDesdeUnidadCard, @NonNull TextView txtDesdeUnidadCardBody,
      @NonNull TextView txtHastaUnidadCard, @NonNull TextView txtHastaUnidadCardBody,
      @NonNull TextView txtPriceFromUnidad, @NonNull TextView txtPriceToUnidad,
      @NonNull TextView txtSupFromUnidad, @NonNull TextView txtSupToUnidad,
      @NonNull TextView txtSuperficieUnidad, @NonNull TextView txtTipoUnidadCard,
      @NonNull TextView txtTitleRow1, @NonNull TextView txtTitleRow2,
      @NonNull TextView txtTitleRow3, @NonNull ConstraintLayout txtUnidadesContainer,
      @NonNull TextView txtUnidadesDisponibles, @NonNull ConstraintLayout unidadDataContainer,
      @NonNull LinearLayout unidadItemContainer, @NonNull ConstraintLayout unidadPriceContainer) {
    this.rootView = rootView;
    this.bodyContainer = bodyContainer;
    this.flowView = flowView;
    this.flowView2 = flowView2;
    this.flowView3 = flowView3;
    this.iconUnidadCard = iconUnidadCard;
    this.tableHeader = tableHeader;
    this.txtCantUnidades = txtCantUnidades;
    this.txtDesdeUnidadCard = txtDesdeUnidadCard;
    this.txtDesdeUnidadCardBody = txtDesdeUnidadCardBody;
    this.txtHastaUnidadCard = txtHastaUnidadCard;
    this.txtHastaUnidadCardBody = txtHastaUnidadCardBody;
    this.txtPriceFromUnidad = txtPriceFromUnidad;
    this.txtPriceToUnidad = txtPriceToUnidad;
    this.txtSupFromUnidad = txtSupFromUnidad;
    this.txtSupToUnidad = txtSupToUnidad;
    this.txtSuperficieUnidad = txtSuperficieUnidad;
    this.txtTipoUnidadCard = txtTipoUnidadCard;
    this.txtTitleRow1 = txtTitleRow1;
    this.txtTitleRow2 = txtTitleRow2;
    this.txtTitleRow3 = txtTitleRow3;
    this.txtUnidadesContainer = txtUnidadesContainer;
    this.txtUnidadesDisponibles = txtUnidadesDisponibles;
    this.unidadDataContainer = unidadDataContainer;
    this.unidadItemContainer = unidadItemContainer;
    this.unidadPriceContainer = unidadPriceContainer;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, which matches the
   * cast bind applies to the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The inflater then has no parent to build
   * LayoutParams from, so the root's layout attributes are not applied until the caller adds the
   * view somewhere.
   */
  @NonNull
  public static AvisoDetailEmprendimientoTipoUnidadCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoDetailEmprendimientoTipoUnidadCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. attachToRoot
    // is always false, so the returned view is the inflated root and not the parent. That is what
    // bind needs, and attaching is done separately below.
    View root = inflater.inflate(R.layout.aviso_detail_emprendimiento_tipo_unidad_card, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly. With false,
    // parent may be null and the caller adds the view later.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root handed in must be a LinearLayout. Otherwise the cast in the return throws
   * ClassCastException, which happens only after all lookups have succeeded.
   */
  @NonNull
  public static AvisoDetailEmprendimientoTipoUnidadCardBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When control leaves the labeled block early, it
    // still names the lookup that failed, and the error message is built from it.
    int id;
    // Each failed lookup breaks out of this block, skipping the remaining lookups and the
    // constructor. The return inside runs only when all 25 lookups succeed. Example: if
    // body_container is found but flowView is not, id stays at R.id.flowView and the exception
    // names that resource.
    missingId: {
      id = R.id.body_container;
      // findChildViewById searches the views below the root and returns null when none has this
      // id. Its result is cast to the declared local type, so a view of another class with this id
      // throws ClassCastException here.
      ConstraintLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }

      id = R.id.flowView;
      Flow flowView = ViewBindings.findChildViewById(rootView, id);
      if (flowView == null) {
        break missingId;
      }

      id = R.id.flowView2;
      Flow flowView2 = ViewBindings.findChildViewById(rootView, id);
      if (flowView2 == null) {
        break missingId;
      }

      id = R.id.flowView3;
      Flow flowView3 = ViewBindings.findChildViewById(rootView, id);
      if (flowView3 == null) {
        break missingId;
      }

      id = R.id.icon_unidad_card;
      ImageView iconUnidadCard = ViewBindings.findChildViewById(rootView, id);
      if (iconUnidadCard == null) {
        break missingId;
      }

      id = R.id.table_header;
      LinearLayout tableHeader = ViewBindings.findChildViewById(rootView, id);
      if (tableHeader == null) {
        break missingId;
      }

      id = R.id.txt_cant_unidades;
      TextView txtCantUnidades = ViewBindings.findChildViewById(rootView, id);
      if (txtCantUnidades == null) {
        break missingId;
      }

      id = R.id.txt_desde_unidad_card;
      TextView txtDesdeUnidadCard = ViewBindings.findChildViewById(rootView, id);
      if (txtDesdeUnidadCard == null) {
        break missingId;
      }

      id = R.id.txt_desde_unidad_card_body;
      TextView txtDesdeUnidadCardBody = ViewBindings.findChildViewById(rootView, id);
      if (txtDesdeUnidadCardBody == null) {
        break missingId;
      }

      id = R.id.txt_hasta_unidad_card;
      TextView txtHastaUnidadCard = ViewBindings.findChildViewById(rootView, id);
      if (txtHastaUnidadCard == null) {
        break missingId;
      }

      id = R.id.txt_hasta_unidad_card_body;
      TextView txtHastaUnidadCardBody = ViewBindings.findChildViewById(rootView, id);
      if (txtHastaUnidadCardBody == null) {
        break missingId;
      }

      id = R.id.txt_price_from_unidad;
      TextView txtPriceFromUnidad = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceFromUnidad == null) {
        break missingId;
      }

      id = R.id.txt_price_to_unidad;
      TextView txtPriceToUnidad = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceToUnidad == null) {
        break missingId;
      }

      id = R.id.txt_sup_from_unidad;
      TextView txtSupFromUnidad = ViewBindings.findChildViewById(rootView, id);
      if (txtSupFromUnidad == null) {
        break missingId;
      }

      id = R.id.txt_sup_to_unidad;
      TextView txtSupToUnidad = ViewBindings.findChildViewById(rootView, id);
      if (txtSupToUnidad == null) {
        break missingId;
      }

      id = R.id.txt_superficie_unidad;
      TextView txtSuperficieUnidad = ViewBindings.findChildViewById(rootView, id);
      if (txtSuperficieUnidad == null) {
        break missingId;
      }

      id = R.id.txt_tipo_unidad_card;
      TextView txtTipoUnidadCard = ViewBindings.findChildViewById(rootView, id);
      if (txtTipoUnidadCard == null) {
        break missingId;
      }

      id = R.id.txt_title_row_1;
      TextView txtTitleRow1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleRow1 == null) {
        break missingId;
      }

      id = R.id.txt_title_row_2;
      TextView txtTitleRow2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleRow2 == null) {
        break missingId;
      }

      id = R.id.txt_title_row_3;
      TextView txtTitleRow3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleRow3 == null) {
        break missingId;
      }

      id = R.id.txt_unidades_container;
      ConstraintLayout txtUnidadesContainer = ViewBindings.findChildViewById(rootView, id);
      if (txtUnidadesContainer == null) {
        break missingId;
      }

      id = R.id.txt_unidades_disponibles;
      TextView txtUnidadesDisponibles = ViewBindings.findChildViewById(rootView, id);
      if (txtUnidadesDisponibles == null) {
        break missingId;
      }

      id = R.id.unidad_data_container;
      ConstraintLayout unidadDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (unidadDataContainer == null) {
        break missingId;
      }

      id = R.id.unidad_item_container;
      LinearLayout unidadItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (unidadItemContainer == null) {
        break missingId;
      }

      id = R.id.unidad_price_container;
      ConstraintLayout unidadPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (unidadPriceContainer == null) {
        break missingId;
      }

      // Reached only after every lookup has returned a non-null view, which is what makes the
      // @NonNull field declarations hold.
      return new AvisoDetailEmprendimientoTipoUnidadCardBinding((LinearLayout) rootView,
          bodyContainer, flowView, flowView2, flowView3, iconUnidadCard, tableHeader,
          txtCantUnidades, txtDesdeUnidadCard, txtDesdeUnidadCardBody, txtHastaUnidadCard,
          txtHastaUnidadCardBody, txtPriceFromUnidad, txtPriceToUnidad, txtSupFromUnidad,
          txtSupToUnidad, txtSuperficieUnidad, txtTipoUnidadCard, txtTitleRow1, txtTitleRow2,
          txtTitleRow3, txtUnidadesContainer, txtUnidadesDisponibles, unidadDataContainer,
          unidadItemContainer, unidadPriceContainer);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so a layout that lacks a required id fails here. It
    // does not fail later at the first access to the missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
