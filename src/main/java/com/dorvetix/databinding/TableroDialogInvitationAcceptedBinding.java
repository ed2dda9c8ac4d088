/*
 * Wraps the invitation-accepted dialog layout, whose root is a LinearLayout, in a typed reference
 * to its one text view. inflate builds the view tree and bind checks for that child. If the child
 * is absent, bind throws a NullPointerException that names the missing id.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class TableroDialogInvitationAcceptedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tableroDialogInvitationAcceptedNombretab;

  private TableroDialogInvitationAcceptedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tableroDialogInvitationAcceptedNombretab) {
    this.rootView = rootView;
    this.tableroDialogInvitationAcceptedNombretab = tableroDialogInvitationAcceptedNombretab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableroDialogInvitationAcceptedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableroDialogInvitationAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout params; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tablero_dialog_invitation_accepted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableroDialogInvitationAcceptedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With a single lookup, any failure reports this id.
      id = R.id.tablero_dialog_invitation_accepted_nombretab;
      TextView tableroDialogInvitationAcceptedNombretab = ViewBindings.findChildViewById(rootView, id);
      if (tableroDialogInvitationAcceptedNombretab == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new TableroDialogInvitationAcceptedBinding((LinearLayout) rootView,
          tableroDialogInvitationAcceptedNombretab);
    }
    // getResourceName gives the readable name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
