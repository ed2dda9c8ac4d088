/*
 * Binds the save-search alert dialog layout, whose root is a CardView. It exposes two radio
 * buttons, their radio group, a divider and a frequency container. inflate builds the tree from
 * R.layout.save_search_alert_dialog and delegates to bind. bind resolves the five children in a
 * fixed order and stops at the first absent one.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class SaveSearchAlertDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadioButton btnDiaria;

  @NonNull
  public final RadioGroup btnGroup;

  @NonNull
  public final RadioButton btnInmediata;

  @NonNull
  public final View divider1;

  @NonNull
  public final LinearLayout frecuenciaContainer;

  private SaveSearchAlertDialogBinding(@NonNull CardView rootView,
      @NonNull RadioButton btnDiaria, @NonNull RadioGroup btnGroup,
      @NonNull RadioButton btnInmediata, @NonNull View divider1,
      @NonNull LinearLayout frecuenciaContainer) {
    this.rootView = rootView;
    this.btnDiaria = btnDiaria;
    this.btnGroup = btnGroup;
    this.btnInmediata = btnInmediata;
    this.divider1 = divider1;
    this.frecuenciaContainer = frecuenciaContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveSearchAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveSearchAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.save_search_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveSearchAlertDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookups run in field order. Each one searches below the root only, so the root's own
      // id is never matched.
      RadioButton btnDiaria = ViewBindings.findChildViewById(rootView, R.id.btnDiaria);
      if (btnDiaria == null) {
        id = R.id.btnDiaria;
        break missingId;
      }

      RadioGroup btnGroup = ViewBindings.findChildViewById(rootView, R.id.btnGroup);
      if (btnGroup == null) {
        id = R.id.btnGroup;
        break missingId;
      }

      RadioButton btnInmediata = ViewBindings.findChildViewById(rootView, R.id.btnInmediata);
      if (btnInmediata == null) {
        id = R.id.btnInmediata;
        break missingId;
      }

      // divider1 is typed as plain View, so any widget class under this id is accepted without a
      // cast failure.
      View divider1 = ViewBindings.findChildViewById(rootView, R.id.divider1);
      if (divider1 == null) {
        id = R.id.divider1;
        break missingId;
      }

      LinearLayout frecuenciaContainer = ViewBindings.findChildViewById(rootView, R.id.frecuencia_container);
      if (frecuenciaContainer == null) {
        id = R.id.frecuencia_container;
        break missingId;
      }

      // The cast requires the layout's top element to be a CardView; a LinearLayout root would
      // throw ClassCastException.
      return new SaveSearchAlertDialogBinding((CardView) rootView, btnDiaria, btnGroup,
          btnInmediata, divider1, frecuenciaContainer);
    }
    // For example, if btnGroup and divider1 are both absent, the search stops at btnGroup. The
    // message names only that id, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
