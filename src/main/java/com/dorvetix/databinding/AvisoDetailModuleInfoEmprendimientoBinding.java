/*
 * Inflates or binds the aviso_detail_module_info_emprendimiento layout, holding a LinearLayout
 * container, five text views and one nested calculator module binding. Both inflate paths end in
 * bind. bind resolves each required child by id in declaration order and only then builds the
 * binding through the private constructor. If any child is absent, bind throws a
 * NullPointerException carrying the resource name of the first one it could not find, so a
 * constructed binding never has a null field.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class AvisoDetailModuleInfoEmprendimientoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddressMapa;

  /**
   * bind assigns its lookup result to this type. A view with this id that is not a LinearLayout
   * therefore fails with a ClassCastException during bind.
   */
  @NonNull
  public final LinearLayout datosComunesEmprendimientos;

  @NonNull
  public final TextView lAddressMain;

  @NonNull
  public final TextView lOperation;

  @NonNull
  public final TextView lSubtitleMain;

  @NonNull
  public final TextView lTitleMain;

  @NonNull
  public final AvisoDetailModuleCalculatorBinding moduleCaclulator;

  private AvisoDetailModuleInfoEmprendimientoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddressMapa, @NonNull LinearLayout datosComunesEmprendimientos,
      @NonNull TextView lAddressMain, @NonNull TextView lOperation,
      @NonNull TextView lSubtitleMain, @NonNull TextView lTitleMain,
      @NonNull AvisoDetailModuleCalculatorBinding moduleCaclulator) {
    this.rootView = rootView;
    this.btnAddressMapa = btnAddressMapa;
    this.datosComunesEmprendimientos = datosComunesEmprendimientos;
    this.lAddressMain = lAddressMain;
    this.lOperation = lOperation;
    this.lSubtitleMain = lSubtitleMain;
    this.lTitleMain = lTitleMain;
    this.moduleCaclulator = moduleCaclulator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvisoDetailModuleInfoEmprendimientoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent. The root is not attached, and its XML layout params have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoDetailModuleInfoEmprendimientoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root, not parent, and bind
    // receives the view whose children it searches.
    View root = inflater.inflate(R.layout.aviso_detail_module_info_emprendimiento, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoDetailModuleInfoEmprendimientoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out of the block leaves it naming the missing
    // view for the exception below.
    missingId: {
      id = R.id.btn_address_mapa;
      TextView btnAddressMapa = ViewBindings.findChildViewById(rootView, id);
      if (btnAddressMapa == null) {
        break missingId;
      }

      id = R.id.datos_comunes_emprendimientos;
      LinearLayout datosComunesEmprendimientos = ViewBindings.findChildViewById(rootView, id);
      if (datosComunesEmprendimientos == null) {
        break missingId;
      }

      id = R.id.l_address_main;
      TextView lAddressMain = ViewBindings.findChildViewById(rootView, id);
      if (lAddressMain == null) {
        break missingId;
      }

      id = R.id.l_operation;
      TextView lOperation = ViewBindings.findChildViewById(rootView, id);
      if (lOperation == null) {
        break missingId;
      }

      id = R.id.l_subtitle_main;
      TextView lSubtitleMain = ViewBindings.findChildViewById(rootView, id);
      if (lSubtitleMain == null) {
        break missingId;
      }

      id = R.id.l_title_main;
      TextView lTitleMain = ViewBindings.findChildViewById(rootView, id);
      if (lTitleMain == null) {
        break missingId;
      }

      id = R.id.module_caclulator;
      // Found as a plain View, because the calculator module's own bind, not this method, checks
      // that module's children and may throw for them.
      View moduleCaclulator = ViewBindings.findChildViewById(rootView, id);
      if (moduleCaclulator == null) {
        break missingId;
      }
      AvisoDetailModuleCalculatorBinding binding_moduleCaclulator = AvisoDetailModuleCalculatorBinding.bind(moduleCaclulator);

      // All seven lookups succeeded at this point. The cast assumes the layout root is a
      // LinearLayout.
      return new AvisoDetailModuleInfoEmprendimientoBinding((LinearLayout) rootView, btnAddressMapa,
          datosComunesEmprendimientos, lAddressMain, lOperation, lSubtitleMain, lTitleMain,
          binding_moduleCaclulator);
    }
    // The numeric id becomes its resource name so the exception message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
