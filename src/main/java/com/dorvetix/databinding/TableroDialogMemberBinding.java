/*
 * Wraps the member dialog layout, whose root is a LinearLayout, in a typed reference to its email
 * text view. Both inflate overloads go through bind, which finds that child or throws.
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

public final class TableroDialogMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tableroDialogMemberEmail;

  private TableroDialogMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tableroDialogMemberEmail) {
    this.rootView = rootView;
    this.tableroDialogMemberEmail = tableroDialogMemberEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableroDialogMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableroDialogMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent only on request; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.tablero_dialog_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableroDialogMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The one required child; if the lookup returns null, id already holds this value for the
      // exception.
      id = R.id.tablero_dialog_member_email;
      TextView tableroDialogMemberEmail = ViewBindings.findChildViewById(rootView, id);
      if (tableroDialogMemberEmail == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new TableroDialogMemberBinding((LinearLayout) rootView, tableroDialogMemberEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
