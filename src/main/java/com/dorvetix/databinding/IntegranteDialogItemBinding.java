/*
 * Gives typed access to the views of the member list item layout. inflate creates the layout
 * unattached, optionally adds it to a parent, and then calls bind. bind resolves four children by
 * id and reuses the root itself as containerUser. It throws with the name of the first id it
 * cannot find.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen;

public final class IntegranteDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnEditUser;

  /**
   * The same object as rootView, not a separate child: bind fills it by casting the root, with no
   * lookup by id.
   */
  @NonNull
  public final ConstraintLayout containerUser;

  @NonNull
  public final ImageViewArgen icUser;

  @NonNull
  public final TextView nameUser;

  @NonNull
  public final TextView statusUser;

  private IntegranteDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnEditUser, @NonNull ConstraintLayout containerUser,
      @NonNull ImageViewArgen icUser, @NonNull TextView nameUser, @NonNull TextView statusUser) {
    this.rootView = rootView;
    this.btnEditUser = btnEditUser;
    this.containerUser = containerUser;
    this.icUser = icUser;
    this.nameUser = nameUser;
    this.statusUser = statusUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegranteDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegranteDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the item's own root; attaching is
    // done by hand, and when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.integrante_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegranteDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the throw below, with id still holding the id that failed.
    missingId: {
      id = R.id.btn_edit_user;
      TextView btnEditUser = ViewBindings.findChildViewById(rootView, id);
      if (btnEditUser == null) {
        break missingId;
      }

      // No null check is needed here, since the root was passed in as @NonNull; the cast fails if
      // the root is not a ConstraintLayout.
      ConstraintLayout containerUser = (ConstraintLayout) rootView;

      id = R.id.ic_user;
      ImageViewArgen icUser = ViewBindings.findChildViewById(rootView, id);
      if (icUser == null) {
        break missingId;
      }

      id = R.id.name_user;
      TextView nameUser = ViewBindings.findChildViewById(rootView, id);
      if (nameUser == null) {
        break missingId;
      }

      id = R.id.status_user;
      TextView statusUser = ViewBindings.findChildViewById(rootView, id);
      if (statusUser == null) {
        break missingId;
      }

      // containerUser and the root argument are the same view, cast twice.
      return new IntegranteDialogItemBinding((ConstraintLayout) rootView, btnEditUser,
          containerUser, icUser, nameUser, statusUser);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
