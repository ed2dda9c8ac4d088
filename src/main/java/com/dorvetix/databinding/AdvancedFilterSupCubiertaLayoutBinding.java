/*
 * Binds advanced_filter_sup_cubierta_layout, whose root view is itself a
 * SuperficieCubiertaSearchFilterLayout, to typed fields. The root is exposed twice: privately as
 * rootView for getRoot, and publicly as advanceFilterSupCubierta. Each of the other six fields
 * comes from a lookup beneath the root. inflate creates the tree and forwards it to bind. bind
 * either fills every field or throws naming the first child it could not find.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.SearchFilter.SuperficieCubiertaSearchFilterLayout;

public final class AdvancedFilterSupCubiertaLayoutBinding implements ViewBinding {
  /**
   * Holds the same object as advanceFilterSupCubierta; both come from one cast of the root passed
   * to bind.
   */
  @NonNull
  private final SuperficieCubiertaSearchFilterLayout rootView;

  /**
   * Typed alias for the root, given a field because the layout assigns an id to its root element.
   */
  @NonNull
  public final SuperficieCubiertaSearchFilterLayout advanceFilterSupCubierta;

  @NonNull
  public final LinearLayout blankFrame;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etSupCubiertaDesde;

  @NonNull
  public final EditText etSupCubiertaHasta;

  @NonNull
  public final LinearLayout linearLayoutFocus;

  @NonNull
  public final TextView txtSupCubierta;

  private AdvancedFilterSupCubiertaLayoutBinding(
      @NonNull SuperficieCubiertaSearchFilterLayout rootView,
      @NonNull SuperficieCubiertaSearchFilterLayout advanceFilterSupCubierta,
      @NonNull LinearLayout blankFrame, @NonNull View divider,
      @NonNull EditText etSupCubiertaDesde, @NonNull EditText etSupCubiertaHasta,
      @NonNull LinearLayout linearLayoutFocus, @NonNull TextView txtSupCubierta) {
    this.rootView = rootView;
    this.advanceFilterSupCubierta = advanceFilterSupCubierta;
    this.blankFrame = blankFrame;
    this.divider = divider;
    this.etSupCubiertaDesde = etSupCubiertaDesde;
    this.etSupCubiertaHasta = etSupCubiertaHasta;
    this.linearLayoutFocus = linearLayoutFocus;
    this.txtSupCubierta = txtSupCubierta;
  }

  @Override
  @NonNull
  public SuperficieCubiertaSearchFilterLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvancedFilterSupCubiertaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvancedFilterSupCubiertaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is attached by hand below only when attachToParent is true; a null parent
    // is accepted only when attachToParent is false.
    View root = inflater.inflate(R.layout.advanced_filter_sup_cubierta_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvancedFilterSupCubiertaLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      // Taken by casting rather than by lookup, because the search below covers only views beneath
      // rootView, never the root itself. A root of another class throws ClassCastException here,
      // before any child is checked.
      SuperficieCubiertaSearchFilterLayout advanceFilterSupCubierta = (SuperficieCubiertaSearchFilterLayout) rootView;

      // Setting id before each lookup lets the code after the block name the exact child that was
      // absent. With this order, blank_frame is reported first if several are missing.
      id = R.id.blank_frame;
      LinearLayout blankFrame = ViewBindings.findChildViewById(rootView, id);
      if (blankFrame == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_sup_cubierta_desde;
      EditText etSupCubiertaDesde = ViewBindings.findChildViewById(rootView, id);
      if (etSupCubiertaDesde == null) {
        break missingId;
      }

      id = R.id.et_sup_cubierta_hasta;
      EditText etSupCubiertaHasta = ViewBindings.findChildViewById(rootView, id);
      if (etSupCubiertaHasta == null) {
        break missingId;
      }

      // linearLayout_focus is an id shared with other filter layouts; only this tree is searched,
      // so a match elsewhere does not count.
      id = R.id.linearLayout_focus;
      LinearLayout linearLayoutFocus = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFocus == null) {
        break missingId;
      }

      id = R.id.txt_sup_cubierta;
      TextView txtSupCubierta = ViewBindings.findChildViewById(rootView, id);
      if (txtSupCubierta == null) {
        break missingId;
      }

      // The second cast repeats the first on the same object, so rootView and
      // advanceFilterSupCubierta end up referring to one view.
      return new AdvancedFilterSupCubiertaLayoutBinding((SuperficieCubiertaSearchFilterLayout) rootView,
          advanceFilterSupCubierta, blankFrame, divider, etSupCubiertaDesde, etSupCubiertaHasta,
          linearLayoutFocus, txtSupCubierta);
    }
    // Only a break reaches this point. The message carries the full resource name, such as one
    // ending in id/txt_sup_cubierta when that label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
