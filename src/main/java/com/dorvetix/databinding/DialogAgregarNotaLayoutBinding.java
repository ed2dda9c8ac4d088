/*
 * Gives typed access to the views of the dialog_agregar_nota_layout resource, whose root must be a
 * ConstraintLayout holding six named children, among them an EditText, a LinearLayout, a nested
 * ConstraintLayout and three TextViews. Instances come only from bind, reached directly or through
 * either inflate method; bind resolves every child up front, so the fields never need a null check
 * later. The lookup order in bind decides which id is reported when several children are absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class DialogAgregarNotaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnEliminarNota;

  @NonNull
  public final LinearLayout btnShowMotivo;

  @NonNull
  public final TextView charCounter;

  @NonNull
  public final ConstraintLayout clMotivoContainer;

  @NonNull
  public final EditText etMotivo;

  @NonNull
  public final TextView textIgnored3;

  /**
   * Private, so bind is the only place that creates a binding and the only place the non-null
   * guarantee is checked.
   */
  private DialogAgregarNotaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnEliminarNota, @NonNull LinearLayout btnShowMotivo,
      @NonNull TextView charCounter, @NonNull ConstraintLayout clMotivoContainer,
      @NonNull EditText etMotivo, @NonNull TextView textIgnored3) {
    this.rootView = rootView;
    this.btnEliminarNota = btnEliminarNota;
    this.btnShowMotivo = btnShowMotivo;
    this.charCounter = charCounter;
    this.clMotivoContainer = clMotivoContainer;
    this.etMotivo = etMotivo;
    this.textIgnored3 = textIgnored3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgregarNotaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to derive layout params from, so the
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgregarNotaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_agregar_nota_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgregarNotaLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.btn_eliminar_nota;
      TextView btnEliminarNota = ViewBindings.findChildViewById(rootView, id);
      if (btnEliminarNota == null) {
        break missingId;
      }

      id = R.id.btn_show_motivo;
      LinearLayout btnShowMotivo = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMotivo == null) {
        break missingId;
      }

      id = R.id.char_counter;
      TextView charCounter = ViewBindings.findChildViewById(rootView, id);
      if (charCounter == null) {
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

      id = R.id.text_ignored3;
      TextView textIgnored3 = ViewBindings.findChildViewById(rootView, id);
      if (textIgnored3 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws a ClassCastException if rootView is another type, but
      // only after all six children have been found.
      return new DialogAgregarNotaLayoutBinding((ConstraintLayout) rootView, btnEliminarNota,
          btnShowMotivo, charCounter, clMotivoContainer, etMotivo, textIgnored3);
    }
    // getResourceName gives the name in package:type/entry form, so a missing et_motivo, for
    // example, yields a message ending in id/et_motivo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
