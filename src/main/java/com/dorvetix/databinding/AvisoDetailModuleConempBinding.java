/*
 * Wraps the inflated aviso_detail_module_conemp layout and exposes its LinearLayout root and nine
 * child views as final fields. Callers can inflate the layout through either inflate overload or
 * pass an already inflated view to bind, and both paths end in bind. bind looks up every child by
 * id in a fixed order and builds the object only when all lookups succeed, so every public field
 * is non-null for the object's whole life. If a child is missing, bind stops with a
 * NullPointerException that names the absent id.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen;

public final class AvisoDetailModuleConempBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView avisoDetailModuleConemp;

  @NonNull
  public final TextView avisoEmpAddress;

  @NonNull
  public final TextView avisoEmpDelivery;

  @NonNull
  public final TextView avisoEmpDorm;

  @NonNull
  public final TextView avisoEmpState;

  @NonNull
  public final TextView avisoEmpToenterpreneurship;

  @NonNull
  public final ImageViewArgen imvConemp;

  @NonNull
  public final LinearLayout resumenUnidadesDetail;

  @NonNull
  public final TextView txtTitleEmpren;

  private AvisoDetailModuleConempBinding(@NonNull LinearLayout rootView,
      @NonNull CardView avisoDetailModuleConemp, @NonNull TextView avisoEmpAddress,
      @NonNull TextView avisoEmpDelivery, @NonNull TextView avisoEmpDorm,
      @NonNull TextView avisoEmpState, @NonNull TextView avisoEmpToenterpreneurship,
      @NonNull ImageViewArgen imvConemp, @NonNull LinearLayout resumenUnidadesDetail,
      @NonNull TextView txtTitleEmpren) {
    this.rootView = rootView;
    this.avisoDetailModuleConemp = avisoDetailModuleConemp;
    this.avisoEmpAddress = avisoEmpAddress;
    this.avisoEmpDelivery = avisoEmpDelivery;
    this.avisoEmpDorm = avisoEmpDorm;
    this.avisoEmpState = avisoEmpState;
    this.avisoEmpToenterpreneurship = avisoEmpToenterpreneurship;
    this.imvConemp = imvConemp;
    this.resumenUnidadesDetail = resumenUnidadesDetail;
    this.txtTitleEmpren = txtTitleEmpren;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static AvisoDetailModuleConempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoDetailModuleConempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root; parent only
    // shapes its layout parameters. Attaching is done by addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.aviso_detail_module_conemp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoDetailModuleConempBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Any null lookup breaks out of this labeled block and skips the constructor. Example: if
    // aviso_emp_state is absent, id equals R.id.aviso_emp_state at the break, the five views
    // already found are dropped, and the thrown message names that id.
    missingId: {
      id = R.id.aviso_detail_module_conemp;
      CardView avisoDetailModuleConemp = ViewBindings.findChildViewById(rootView, id);
      if (avisoDetailModuleConemp == null) {
        break missingId;
      }

      id = R.id.aviso_emp_address;
      TextView avisoEmpAddress = ViewBindings.findChildViewById(rootView, id);
      if (avisoEmpAddress == null) {
        break missingId;
      }

      id = R.id.aviso_emp_delivery;
      TextView avisoEmpDelivery = ViewBindings.findChildViewById(rootView, id);
      if (avisoEmpDelivery == null) {
        break missingId;
      }

      id = R.id.aviso_emp_dorm;
      TextView avisoEmpDorm = ViewBindings.findChildViewById(rootView, id);
      if (avisoEmpDorm == null) {
        break missingId;
      }

      id = R.id.aviso_emp_state;
      TextView avisoEmpState = ViewBindings.findChildViewById(rootView, id);
      if (avisoEmpState == null) {
        break missingId;
      }

      id = R.id.aviso_emp_toenterpreneurship;
      TextView avisoEmpToenterpreneurship = ViewBindings.findChildViewById(rootView, id);
      if (avisoEmpToenterpreneurship == null) {
        break missingId;
      }

      id = R.id.imv_conemp;
      ImageViewArgen imvConemp = ViewBindings.findChildViewById(rootView, id);
      if (imvConemp == null) {
        break missingId;
      }

      id = R.id.resumen_unidades_detail;
      LinearLayout resumenUnidadesDetail = ViewBindings.findChildViewById(rootView, id);
      if (resumenUnidadesDetail == null) {
        break missingId;
      }

      id = R.id.txt_title_empren;
      TextView txtTitleEmpren = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleEmpren == null) {
        break missingId;
      }

      // This line runs only when all nine lookups returned a view. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new AvisoDetailModuleConempBinding((LinearLayout) rootView, avisoDetailModuleConemp,
          avisoEmpAddress, avisoEmpDelivery, avisoEmpDorm, avisoEmpState,
          avisoEmpToenterpreneurship, imvConemp, resumenUnidadesDetail, txtTitleEmpren);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
