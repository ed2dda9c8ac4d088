/*
 * Gives typed access to the dialog_eliminar_material_dialog_layout resource: a CardView root with
 * two TextViews and two Buttons. bind looks the four children up in a fixed order and either
 * returns a binding with all of them or throws a NullPointerException naming the first absent id;
 * the inflate methods only create the view tree and pass it to bind.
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

public final class DialogEliminarMaterialDialogLayoutBinding implements ViewBinding {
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
   * Private; bind is the only caller, after all four lookups succeed.
   */
  private DialogEliminarMaterialDialogLayoutBinding(@NonNull CardView rootView,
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
  public static DialogEliminarMaterialDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEliminarMaterialDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_eliminar_material_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEliminarMaterialDialogLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    missingId: {
      // bodyDialog is checked first, so a layout missing every child reports body_dialog, not
      // title_dialog.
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

      id = R.id.title_dialog;
      TextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      // A rootView that is not a CardView passes all four lookups and then fails here with a
      // ClassCastException.
      return new DialogEliminarMaterialDialogLayoutBinding((CardView) rootView, bodyDialog,
          btnCancelDialog, btnDeleteDialog, titleDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
