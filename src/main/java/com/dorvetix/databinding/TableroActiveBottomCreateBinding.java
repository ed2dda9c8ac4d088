/*
 * Binds the tablero_active_bottom_create layout to final fields; its ConstraintLayout root holds a
 * LinearLayout button, an ImageViewArgen and a header TextView. inflate creates the view tree and
 * passes it to bind. bind looks up the three children in field order and returns a binding, or
 * throws naming the first missing one.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen;

public final class TableroActiveBottomCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnCrearGrupo;

  @NonNull
  public final ImageViewArgen ivUsuarios;

  @NonNull
  public final TextView txtTitleHeaderTableroDetail;

  private TableroActiveBottomCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCrearGrupo, @NonNull ImageViewArgen ivUsuarios,
      @NonNull TextView txtTitleHeaderTableroDetail) {
    this.rootView = rootView;
    this.btnCrearGrupo = btnCrearGrupo;
    this.ivUsuarios = ivUsuarios;
    this.txtTitleHeaderTableroDetail = txtTitleHeaderTableroDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableroActiveBottomCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attachToParent false, so the root takes its layout parameters from
   * parent but attaching is decided here by the explicit addView. parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static TableroActiveBottomCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tablero_active_bottom_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableroActiveBottomCreateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_crear_grupo;
      LinearLayout btnCrearGrupo = ViewBindings.findChildViewById(rootView, id);
      if (btnCrearGrupo == null) {
        break missingId;
      }

      id = R.id.iv_usuarios;
      // The lookup's generic return type is inferred from this variable, so a view with this id
      // that is not an ImageViewArgen fails with ClassCastException instead of the missing-view
      // exception.
      ImageViewArgen ivUsuarios = ViewBindings.findChildViewById(rootView, id);
      if (ivUsuarios == null) {
        break missingId;
      }

      id = R.id.txt_title_header_tablero_detail;
      TextView txtTitleHeaderTableroDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleHeaderTableroDetail == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new TableroActiveBottomCreateBinding((ConstraintLayout) rootView, btnCrearGrupo,
          ivUsuarios, txtTitleHeaderTableroDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
