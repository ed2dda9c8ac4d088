/*
 * Wraps the edit-member dialog layout, whose root is a ScrollView, in typed references to two
 * action rows (delete member, resend invitation) and two text views. Callers inflate it through
 * one of the inflate overloads or hand a root to bind. bind finds all four children before
 * building the object and throws for the first one that is absent.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class TableroDialogEditMemberBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout btnDeleteMember;

  @NonNull
  public final LinearLayout btnReenviarInvitacion;

  @NonNull
  public final TextView mailMember;

  @NonNull
  public final TextView txtGuest;

  private TableroDialogEditMemberBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout btnDeleteMember, @NonNull LinearLayout btnReenviarInvitacion,
      @NonNull TextView mailMember, @NonNull TextView txtGuest) {
    this.rootView = rootView;
    this.btnDeleteMember = btnDeleteMember;
    this.btnReenviarInvitacion = btnReenviarInvitacion;
    this.mailMember = mailMember;
    this.txtGuest = txtGuest;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TableroDialogEditMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableroDialogEditMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand only when asked; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.tablero_dialog_edit_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableroDialogEditMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order of checks: delete row, resend row, mail text, guest text. If only txt_guest is
      // absent, the first three lookups pass and id = R.id.txt_guest is reported.
      id = R.id.btn_delete_member;
      LinearLayout btnDeleteMember = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteMember == null) {
        break missingId;
      }

      id = R.id.btn_reenviar_invitacion;
      LinearLayout btnReenviarInvitacion = ViewBindings.findChildViewById(rootView, id);
      if (btnReenviarInvitacion == null) {
        break missingId;
      }

      id = R.id.mail_member;
      TextView mailMember = ViewBindings.findChildViewById(rootView, id);
      if (mailMember == null) {
        break missingId;
      }

      id = R.id.txt_guest;
      TextView txtGuest = ViewBindings.findChildViewById(rootView, id);
      if (txtGuest == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ScrollView.
      return new TableroDialogEditMemberBinding((ScrollView) rootView, btnDeleteMember,
          btnReenviarInvitacion, mailMember, txtGuest);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
