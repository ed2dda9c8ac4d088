/*
 * Binds the tablero_dialog_add_member layout, a ScrollView root with one
 * EditTextNormalWithErrorLayout, to a final field. inflate creates the tree and passes it to bind.
 * bind returns a binding when that one view is found and throws otherwise.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.EditTextNormalWithErrorLayout;

public final class TableroDialogAddMemberBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditTextNormalWithErrorLayout tableroInvitationDialogEmail;

  private TableroDialogAddMemberBinding(@NonNull ScrollView rootView,
      @NonNull EditTextNormalWithErrorLayout tableroInvitationDialogEmail) {
    this.rootView = rootView;
    this.tableroInvitationDialogEmail = tableroInvitationDialogEmail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TableroDialogAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. Attaching is done by the addView
   * below, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static TableroDialogAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tablero_dialog_add_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableroDialogAddMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tablero_invitation_dialog_email;
      // This is the only lookup, so a failure always reports tablero_invitation_dialog_email. A
      // view of another class with this id fails with ClassCastException instead.
      EditTextNormalWithErrorLayout tableroInvitationDialogEmail = ViewBindings.findChildViewById(rootView, id);
      if (tableroInvitationDialogEmail == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView.
      return new TableroDialogAddMemberBinding((ScrollView) rootView, tableroInvitationDialogEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
