/*
 * Wraps the member privilege selector layout, whose root is a ScrollView, in typed references to a
 * RadioGroup and its admin and guest radio buttons. Both inflate overloads funnel into bind, which
 * finds all three views before constructing the binding. The buttons are looked up before the
 * group, and each lookup searches the views under rootView, so buttons nested inside the group are
 * still found.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class TableroDialogPrivilegeSelectorMemberBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioButton tableroInvitationDialogAdmin;

  @NonNull
  public final RadioButton tableroInvitationDialogGuest;

  @NonNull
  public final RadioGroup tableroInvitationDialogPrivilege;

  private TableroDialogPrivilegeSelectorMemberBinding(@NonNull ScrollView rootView,
      @NonNull RadioButton tableroInvitationDialogAdmin,
      @NonNull RadioButton tableroInvitationDialogGuest,
      @NonNull RadioGroup tableroInvitationDialogPrivilege) {
    this.rootView = rootView;
    this.tableroInvitationDialogAdmin = tableroInvitationDialogAdmin;
    this.tableroInvitationDialogGuest = tableroInvitationDialogGuest;
    this.tableroInvitationDialogPrivilege = tableroInvitationDialogPrivilege;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TableroDialogPrivilegeSelectorMemberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableroDialogPrivilegeSelectorMemberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; the view is added to it afterwards,
    // and only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.tablero_dialog_privilege_selector_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableroDialogPrivilegeSelectorMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is admin, guest, then the group. If both buttons exist but the group id does
      // not, the block exits with id = R.id.tablero_invitation_dialog_privilege.
      id = R.id.tablero_invitation_dialog_admin;
      RadioButton tableroInvitationDialogAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tableroInvitationDialogAdmin == null) {
        break missingId;
      }

      id = R.id.tablero_invitation_dialog_guest;
      RadioButton tableroInvitationDialogGuest = ViewBindings.findChildViewById(rootView, id);
      if (tableroInvitationDialogGuest == null) {
        break missingId;
      }

      id = R.id.tablero_invitation_dialog_privilege;
      // The result is cast to RadioGroup at this assignment, so a view with this id of another
      // class throws ClassCastException rather than taking the missing-view path.
      RadioGroup tableroInvitationDialogPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tableroInvitationDialogPrivilege == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ScrollView.
      return new TableroDialogPrivilegeSelectorMemberBinding((ScrollView) rootView,
          tableroInvitationDialogAdmin, tableroInvitationDialogGuest,
          tableroInvitationDialogPrivilege);
    }
    // Builds the exception message from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
