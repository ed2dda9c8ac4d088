/*
 * Binds a delete-alert dialog layout whose CardView root holds a body TextView, a title TextView
 * and two Buttons, each exposed as a final field. inflate builds the tree and then calls bind,
 * while bind alone accepts a tree already built. Both throw when any of the four children is
 * missing.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class AlertaEliminarMaterialDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bodyDialog;

  @NonNull
  public final Button btnCancelDialog;

  @NonNull
  public final Button btnDeleteDialog;

  @NonNull
  public final TextView titleDialog;

  /**
   * Private, so that only bind can create a binding, and only after confirming that all four
   * children exist.
   */
  private AlertaEliminarMaterialDialogLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView bodyDialog, @NonNull Button btnCancelDialog,
      @NonNull Button btnDeleteDialog, @NonNull TextView titleDialog) {
    this.rootView = rootView;
    this.bodyDialog = bodyDialog;
    this.btnCancelDialog = btnCancelDialog;
    this.btnDeleteDialog = btnDeleteDialog;
    this.titleDialog = titleDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertaEliminarMaterialDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertaEliminarMaterialDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent with attachment held back; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.alerta_eliminar_material_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertaEliminarMaterialDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still set to that view's id. The error therefore names
    // the first missing child in this order: body_dialog, btn_cancel_dialog, btn_delete_dialog,
    // title_dialog.
    missingId: {
      id = R.id.body_dialog;
      TextView bodyDialog = ViewBindings.findChildViewById(rootView, id);
      if (bodyDialog == null) {
        break missingId;
      }

      id = R.id.btn_cancel_dialog;
      Button btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
        break missingId;
      }

      id = R.id.btn_delete_dialog;
      Button btnDeleteDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteDialog == null) {
        break missingId;
      }

      // title_dialog is also used in the filter dialog layout; this lookup searches only this
      // root's descendants, so the same id elsewhere does not interfere.
      id = R.id.title_dialog;
      TextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after all the children were
      // found.
      return new AlertaEliminarMaterialDialogLayoutBinding((CardView) rootView, bodyDialog,
          btnCancelDialog, btnDeleteDialog, titleDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
