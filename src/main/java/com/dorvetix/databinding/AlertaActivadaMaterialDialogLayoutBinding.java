/*
 * Binds the alerta_activada_material_dialog_layout tree, rooted at a CardView, to its title
 * TextView, body TextView and close Button. inflate creates the tree and passes it to bind. bind
 * looks up the three ids in turn and returns a binding only when all of them exist; otherwise it
 * throws a NullPointerException that names the missing id.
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

public final class AlertaActivadaMaterialDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bodyDialog;

  @NonNull
  public final Button btnCerrarDialog;

  @NonNull
  public final TextView titleDialog;

  private AlertaActivadaMaterialDialogLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView bodyDialog, @NonNull Button btnCerrarDialog,
      @NonNull TextView titleDialog) {
    this.rootView = rootView;
    this.bodyDialog = bodyDialog;
    this.btnCerrarDialog = btnCerrarDialog;
    this.titleDialog = titleDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertaActivadaMaterialDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    // The caller is responsible for adding it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertaActivadaMaterialDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alerta_activada_material_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertaActivadaMaterialDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The lookups stop at the first missing view. So if body_dialog and title_dialog are both
      // absent, the message names only body_dialog, and title_dialog is never checked.
      id = R.id.body_dialog;
      TextView bodyDialog = ViewBindings.findChildViewById(rootView, id);
      if (bodyDialog == null) {
        break missingId;
      }

      id = R.id.btn_cerrar_dialog;
      Button btnCerrarDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCerrarDialog == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      TextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      return new AlertaActivadaMaterialDialogLayoutBinding((CardView) rootView, bodyDialog,
          btnCerrarDialog, titleDialog);
    }
    // Reached only through a break, while id still holds the failed lookup. getResourceName turns
    // that int into the resource's full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
