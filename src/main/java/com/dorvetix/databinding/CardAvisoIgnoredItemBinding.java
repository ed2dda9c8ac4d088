/*
 * Binds the card_aviso_ignored_item layout: a ConstraintLayout root with three LinearLayout
 * controls, a details view and a container for notes. inflate turns the layout into a view tree
 * and passes it to bind. bind finds the five children by ID and builds the binding through the
 * private constructor. Callers then reach the views through the public final fields and the root
 * through getRoot.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.minicardview.AvisoMiniBaseDetailsView;

public final class CardAvisoIgnoredItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAgregarNota;

  @NonNull
  public final LinearLayout btnRecuperar;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final AvisoMiniBaseDetailsView details;

  @NonNull
  public final LinearLayout notasListContainer;

  private CardAvisoIgnoredItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAgregarNota, @NonNull LinearLayout btnRecuperar,
      @NonNull LinearLayout buttonsContainer, @NonNull AvisoMiniBaseDetailsView details,
      @NonNull LinearLayout notasListContainer) {
    this.rootView = rootView;
    this.btnAgregarNota = btnAgregarNota;
    this.btnRecuperar = btnRecuperar;
    this.buttonsContainer = buttonsContainer;
    this.details = details;
    this.notasListContainer = notasListContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAvisoIgnoredItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAvisoIgnoredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. The root is inflated detached and then added
    // by addView, so the parent's layout params apply whenever a parent is given.
    View root = inflater.inflate(R.layout.card_aviso_ignored_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAvisoIgnoredItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_agregar_nota;
      LinearLayout btnAgregarNota = ViewBindings.findChildViewById(rootView, id);
      if (btnAgregarNota == null) {
        break missingId;
      }

      id = R.id.btn_recuperar;
      LinearLayout btnRecuperar = ViewBindings.findChildViewById(rootView, id);
      if (btnRecuperar == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.details;
      AvisoMiniBaseDetailsView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.notas_list_container;
      LinearLayout notasListContainer = ViewBindings.findChildViewById(rootView, id);
      if (notasListContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new CardAvisoIgnoredItemBinding((ConstraintLayout) rootView, btnAgregarNota,
          btnRecuperar, buttonsContainer, details, notasListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
