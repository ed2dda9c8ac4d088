/*
 * Inflates or binds the aviso_detail_module_info layout and exposes five text views and three
 * nested module bindings as final fields. Both inflate overloads end in bind. bind looks up every
 * required child by id in a fixed order, hands each included module to that module's own bind, and
 * only then calls the private constructor. A root that lacks any of these views yields a
 * NullPointerException naming the first missing id, never a partly filled binding, so every field
 * is non-null once an instance exists.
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

public final class AvisoDetailModuleInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddressMapa;

  @NonNull
  public final TextView lAddressMain;

  @NonNull
  public final TextView lOperation;

  @NonNull
  public final TextView lPrice;

  @NonNull
  public final TextView lPriceExpensas;

  /**
   * Nested binding for the included actions module, built by that class's own bind from the view
   * found under module_actions rather than by lookups in this class.
   */
  @NonNull
  public final AvisoDetailModuleActionsBinding moduleActions;

  @NonNull
  public final AvisoDetailModuleCalculatorBinding moduleCaclulator;

  @NonNull
  public final AvisoDetailModuleCommonDataBinding moduleCommonData;

  private AvisoDetailModuleInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddressMapa, @NonNull TextView lAddressMain, @NonNull TextView lOperation,
      @NonNull TextView lPrice, @NonNull TextView lPriceExpensas,
      @NonNull AvisoDetailModuleActionsBinding moduleActions,
      @NonNull AvisoDetailModuleCalculatorBinding moduleCaclulator,
      @NonNull AvisoDetailModuleCommonDataBinding moduleCommonData) {
    this.rootView = rootView;
    this.btnAddressMapa = btnAddressMapa;
    this.lAddressMain = lAddressMain;
    this.lOperation = lOperation;
    this.lPrice = lPrice;
    this.lPriceExpensas = lPriceExpensas;
    this.moduleActions = moduleActions;
    this.moduleCaclulator = moduleCaclulator;
    this.moduleCommonData = moduleCommonData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view handed to bind. bind casts it to LinearLayout, so a layout whose top view
    // has another type fails in bind with a ClassCastException, not here.
    return rootView;
  }

  @NonNull
  public static AvisoDetailModuleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and its XML layout params have no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoDetailModuleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, because with true the inflater would
    // return parent instead of the layout root that bind needs. Passing parent still lets the
    // root's layout params be built for that container.
    View root = inflater.inflate(R.layout.aviso_detail_module_info, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoDetailModuleInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and breaks out of this
    // labeled block, id still holds that view's id for the message below. Of several missing
    // views, the first one in this order is reported.
    missingId: {
      id = R.id.btn_address_mapa;
      TextView btnAddressMapa = ViewBindings.findChildViewById(rootView, id);
      if (btnAddressMapa == null) {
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

      id = R.id.l_price;
      TextView lPrice = ViewBindings.findChildViewById(rootView, id);
      if (lPrice == null) {
        break missingId;
      }

      id = R.id.l_price_expensas;
      TextView lPriceExpensas = ViewBindings.findChildViewById(rootView, id);
      if (lPriceExpensas == null) {
        break missingId;
      }

      id = R.id.module_actions;
      // The included module is found as a plain View and passed to its binding's bind, which
      // checks the module's own children and can throw for an id inside it.
      View moduleActions = ViewBindings.findChildViewById(rootView, id);
      if (moduleActions == null) {
        break missingId;
      }
      AvisoDetailModuleActionsBinding binding_moduleActions = AvisoDetailModuleActionsBinding.bind(moduleActions);

      id = R.id.module_caclulator;
      View moduleCaclulator = ViewBindings.findChildViewById(rootView, id);
      if (moduleCaclulator == null) {
        break missingId;
      }
      AvisoDetailModuleCalculatorBinding binding_moduleCaclulator = AvisoDetailModuleCalculatorBinding.bind(moduleCaclulator);

      id = R.id.module_common_data;
      View moduleCommonData = ViewBindings.findChildViewById(rootView, id);
      if (moduleCommonData == null) {
        break missingId;
      }
      AvisoDetailModuleCommonDataBinding binding_moduleCommonData = AvisoDetailModuleCommonDataBinding.bind(moduleCommonData);

      // Reached only when all eight lookups succeeded; the cast assumes the layout root is a
      // LinearLayout.
      return new AvisoDetailModuleInfoBinding((LinearLayout) rootView, btnAddressMapa, lAddressMain,
          lOperation, lPrice, lPriceExpensas, binding_moduleActions, binding_moduleCaclulator,
          binding_moduleCommonData);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
