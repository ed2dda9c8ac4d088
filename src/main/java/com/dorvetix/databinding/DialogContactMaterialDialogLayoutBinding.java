/*
 * Gives typed access to the dialog_contact_material_dialog_layout resource: a CardView root with
 * two Buttons, three TextViews and three EditTextNormalWithErrorLayout fields. Inflation and
 * binding both funnel into bind, which resolves all eight children in alphabetical id order and
 * aborts at the first missing one. Because the three edit fields share one custom type, a layout
 * that swaps their ids still binds without error; only the id decides which field each view lands
 * in.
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
import com.dorvetix.front.auxviews.common.EditTextNormalWithErrorLayout;

public final class DialogContactMaterialDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button bAccept;

  @NonNull
  public final Button bCancel;

  @NonNull
  public final TextView bodyDialog;

  @NonNull
  public final EditTextNormalWithErrorLayout editMail;

  @NonNull
  public final EditTextNormalWithErrorLayout editName;

  @NonNull
  public final EditTextNormalWithErrorLayout editPhone;

  @NonNull
  public final TextView footDialog;

  @NonNull
  public final TextView titleDialog;

  /**
   * Stores the views exactly as bind found them; no lookups or checks happen here.
   */
  private DialogContactMaterialDialogLayoutBinding(@NonNull CardView rootView, @NonNull Button bAccept,
      @NonNull Button bCancel, @NonNull TextView bodyDialog,
      @NonNull EditTextNormalWithErrorLayout editMail,
      @NonNull EditTextNormalWithErrorLayout editName,
      @NonNull EditTextNormalWithErrorLayout editPhone, @NonNull TextView footDialog,
      @NonNull TextView titleDialog) {
    this.rootView = rootView;
    this.bAccept = bAccept;
    this.bCancel = bCancel;
    this.bodyDialog = bodyDialog;
    this.editMail = editMail;
    this.editName = editName;
    this.editPhone = editPhone;
    this.footDialog = footDialog;
    this.titleDialog = titleDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactMaterialDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactMaterialDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; root stays the CardView itself whether or not it is
    // then attached, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_contact_material_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactMaterialDialogLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.b_accept;
      Button bAccept = ViewBindings.findChildViewById(rootView, id);
      if (bAccept == null) {
        break missingId;
      }

      id = R.id.b_cancel;
      Button bCancel = ViewBindings.findChildViewById(rootView, id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.body_dialog;
      TextView bodyDialog = ViewBindings.findChildViewById(rootView, id);
      if (bodyDialog == null) {
        break missingId;
      }

      id = R.id.edit_mail;
      // findChildViewById is generic, so a view with this id that is not an
      // EditTextNormalWithErrorLayout causes a ClassCastException on this assignment rather than a
      // null.
      EditTextNormalWithErrorLayout editMail = ViewBindings.findChildViewById(rootView, id);
      if (editMail == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditTextNormalWithErrorLayout editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditTextNormalWithErrorLayout editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.foot_dialog;
      TextView footDialog = ViewBindings.findChildViewById(rootView, id);
      if (footDialog == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      TextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      // The CardView cast runs last, so a wrong root type is reported only after all eight ids
      // have been found.
      return new DialogContactMaterialDialogLayoutBinding((CardView) rootView, bAccept, bCancel,
          bodyDialog, editMail, editName, editPhone, footDialog, titleDialog);
    }
    // For example, with the three edit fields present but foot_dialog absent, the break leaves id
    // at R.id.foot_dialog and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
