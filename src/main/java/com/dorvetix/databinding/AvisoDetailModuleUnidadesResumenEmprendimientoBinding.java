/*
 * Inflates or binds the aviso_detail_module_unidades_resumen_emprendimiento layout, exposing one
 * text view and one LinearLayout container beneath a LinearLayout root. bind looks up the text
 * view first and the container second. A missing one produces a NullPointerException naming its
 * resource id, and if both are missing only the text view is reported.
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

public final class AvisoDetailModuleUnidadesResumenEmprendimientoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnVerDeptos;

  @NonNull
  public final LinearLayout resumenUnidades;

  private AvisoDetailModuleUnidadesResumenEmprendimientoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnVerDeptos, @NonNull LinearLayout resumenUnidades) {
    this.rootView = rootView;
    this.btnVerDeptos = btnVerDeptos;
    this.resumenUnidades = resumenUnidades;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvisoDetailModuleUnidadesResumenEmprendimientoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoDetailModuleUnidadesResumenEmprendimientoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind gets the layout root, not parent. Attaching,
    // if requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.aviso_detail_module_unidades_resumen_emprendimiento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoDetailModuleUnidadesResumenEmprendimientoBinding bind(@NonNull View rootView) {
    int id;
    // id records each view's id before its lookup, so the exception below names whichever lookup
    // failed.
    missingId: {
      id = R.id.btn_ver_deptos;
      TextView btnVerDeptos = ViewBindings.findChildViewById(rootView, id);
      if (btnVerDeptos == null) {
        break missingId;
      }

      id = R.id.resumen_unidades;
      LinearLayout resumenUnidades = ViewBindings.findChildViewById(rootView, id);
      if (resumenUnidades == null) {
        break missingId;
      }

      // Both views were found. The cast requires the layout's root to be a LinearLayout.
      return new AvisoDetailModuleUnidadesResumenEmprendimientoBinding((LinearLayout) rootView,
          btnVerDeptos, resumenUnidades);
    }
    // The id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
