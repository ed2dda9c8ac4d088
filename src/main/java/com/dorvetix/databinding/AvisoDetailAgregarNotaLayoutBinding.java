/*
 * Wraps the aviso_detail_agregar_nota_layout layout, which has a ConstraintLayout root and six
 * children: a FrameLayout, a LinearLayout, a nested ConstraintLayout, an EditText and two
 * TextViews. Either inflate overload passes the new root to bind. bind looks up the six ids in a
 * fixed order and constructs the binding only if each one is present. The first id that is missing
 * is named in a NullPointerException, and none of the six fields refers to the root itself.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance.
 */
public final class AvisoDetailAgregarNotaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnShowMenu;

  @NonNull
  public final LinearLayout btnShowMotivo;

  /**
   * Found by id lookup, unlike rootView, which is the view passed to bind; both have the
   * ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout clMotivoContainer;

  @NonNull
  public final EditText etMotivo;

  @NonNull
  public final TextView textIgnored3;

  @NonNull
  public final TextView threeDotsMotivo;

  private AvisoDetailAgregarNotaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnShowMenu, @NonNull LinearLayout btnShowMotivo,
      @NonNull ConstraintLayout clMotivoContainer, @NonNull EditText etMotivo,
      @NonNull TextView textIgnored3, @NonNull TextView threeDotsMotivo) {
    this.rootView = rootView;
    this.btnShowMenu = btnShowMenu;
    this.btnShowMotivo = btnShowMotivo;
    this.clMotivoContainer = clMotivoContainer;
    this.etMotivo = etMotivo;
    this.textIgnored3 = textIgnored3;
    this.threeDotsMotivo = threeDotsMotivo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvisoDetailAgregarNotaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoDetailAgregarNotaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater does not attach the view; parent only supplies
    // LayoutParams. Setting attachToParent to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.aviso_detail_agregar_nota_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoDetailAgregarNotaLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The order matters only for reporting. If btn_show_menu and et_motivo are both missing, the
      // exception names btn_show_menu.
      id = R.id.btn_show_menu;
      FrameLayout btnShowMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMenu == null) {
        break missingId;
      }

      id = R.id.btn_show_motivo;
      LinearLayout btnShowMotivo = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMotivo == null) {
        break missingId;
      }

      id = R.id.cl_motivo_container;
      ConstraintLayout clMotivoContainer = ViewBindings.findChildViewById(rootView, id);
      if (clMotivoContainer == null) {
        break missingId;
      }

      id = R.id.et_motivo;
      EditText etMotivo = ViewBindings.findChildViewById(rootView, id);
      if (etMotivo == null) {
        break missingId;
      }

      // Required like every other id here. If the layout lacks text_ignored3, bind throws even
      // when the other five views were found.
      id = R.id.text_ignored3;
      TextView textIgnored3 = ViewBindings.findChildViewById(rootView, id);
      if (textIgnored3 == null) {
        break missingId;
      }

      id = R.id.three_dots_motivo;
      TextView threeDotsMotivo = ViewBindings.findChildViewById(rootView, id);
      if (threeDotsMotivo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the passed view is not a ConstraintLayout. The
      // cast runs only after all six lookups succeed.
      return new AvisoDetailAgregarNotaLayoutBinding((ConstraintLayout) rootView, btnShowMenu,
          btnShowMotivo, clMotivoContainer, etMotivo, textIgnored3, threeDotsMotivo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
