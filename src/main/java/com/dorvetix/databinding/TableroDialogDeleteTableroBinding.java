/*
 * Binds the views of the tablero_dialog_delete_tablero layout to typed fields. Either inflate path
 * builds the tree from that layout and passes its root to bind, which finds each required child by
 * ID and returns the binding, or throws if one is absent; callers then place getRoot and fill the
 * email, picture and title views.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

@SuppressWarnings("unused")
public final class TableroDialogDeleteTableroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tableroDialogMemberEmail;

  @NonNull
  public final ImageView tableroDialogMemberPicture;

  @NonNull
  public final TextView tableroDialogMemberTitle;

  private TableroDialogDeleteTableroBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tableroDialogMemberEmail, @NonNull ImageView tableroDialogMemberPicture,
      @NonNull TextView tableroDialogMemberTitle) {
    this.rootView = rootView;
    this.tableroDialogMemberEmail = tableroDialogMemberEmail;
    this.tableroDialogMemberPicture = tableroDialogMemberPicture;
    this.tableroDialogMemberTitle = tableroDialogMemberTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableroDialogDeleteTableroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableroDialogDeleteTableroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand afterwards, so bind always gets the layout's
    // own root rather than the parent; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.tablero_dialog_delete_tablero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableroDialogDeleteTableroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with id still
    // holding the missing ID, so the message names the first absent view in the order email,
    // picture, title.
    missingId: {
      id = R.id.tablero_dialog_member_email;
      TextView tableroDialogMemberEmail = ViewBindings.findChildViewById(rootView, id);
      if (tableroDialogMemberEmail == null) {
        break missingId;
      }

      id = R.id.tablero_dialog_member_picture;
      ImageView tableroDialogMemberPicture = ViewBindings.findChildViewById(rootView, id);
      if (tableroDialogMemberPicture == null) {
        break missingId;
      }

      id = R.id.tablero_dialog_member_title;
      TextView tableroDialogMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tableroDialogMemberTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new TableroDialogDeleteTableroBinding((LinearLayout) rootView,
          tableroDialogMemberEmail, tableroDialogMemberPicture, tableroDialogMemberTitle);
    }
    // getResourceName turns the numeric ID back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
