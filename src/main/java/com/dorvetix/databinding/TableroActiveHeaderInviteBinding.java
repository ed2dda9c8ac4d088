/*
 * Binds the tablero_active_header_invite layout to final fields: an invite button, two spacer
 * views, title and body texts, and the root itself. inflate creates the tree and hands it to bind.
 * bind resolves the five child ids in order and returns a binding, or throws with the name of the
 * first id that was not found.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class TableroActiveHeaderInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnInvitarAmigo;

  /**
   * This is the same object as rootView, so changes made through containerInvite or through
   * getRoot affect one view.
   */
  @NonNull
  public final ConstraintLayout containerInvite;

  @NonNull
  public final View spacer;

  @NonNull
  public final View spacer2;

  @NonNull
  public final TextView txtBodyHeaderTableroDetail;

  @NonNull
  public final TextView txtTitleHeaderTableroDetail;

  private TableroActiveHeaderInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnInvitarAmigo, @NonNull ConstraintLayout containerInvite,
      @NonNull View spacer, @NonNull View spacer2, @NonNull TextView txtBodyHeaderTableroDetail,
      @NonNull TextView txtTitleHeaderTableroDetail) {
    this.rootView = rootView;
    this.btnInvitarAmigo = btnInvitarAmigo;
    this.containerInvite = containerInvite;
    this.spacer = spacer;
    this.spacer2 = spacer2;
    this.txtBodyHeaderTableroDetail = txtBodyHeaderTableroDetail;
    this.txtTitleHeaderTableroDetail = txtTitleHeaderTableroDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableroActiveHeaderInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for the root's layout parameters. Attaching is done here
   * with addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static TableroActiveHeaderInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tablero_active_header_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableroActiveHeaderInviteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_invitar_amigo;
      LinearLayout btnInvitarAmigo = ViewBindings.findChildViewById(rootView, id);
      if (btnInvitarAmigo == null) {
        break missingId;
      }

      // The container is the root view itself, not a child, so it needs no lookup and id is left
      // unchanged. A failure in any later lookup therefore never reports this view.
      ConstraintLayout containerInvite = (ConstraintLayout) rootView;

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.spacer2;
      View spacer2 = ViewBindings.findChildViewById(rootView, id);
      if (spacer2 == null) {
        break missingId;
      }

      id = R.id.txt_body_header_tablero_detail;
      TextView txtBodyHeaderTableroDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtBodyHeaderTableroDetail == null) {
        break missingId;
      }

      id = R.id.txt_title_header_tablero_detail;
      TextView txtTitleHeaderTableroDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleHeaderTableroDetail == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as containerInvite.
      return new TableroActiveHeaderInviteBinding((ConstraintLayout) rootView, btnInvitarAmigo,
          containerInvite, spacer, spacer2, txtBodyHeaderTableroDetail, txtTitleHeaderTableroDetail);
    }
    // id still holds the last id tried. If spacer2 is absent, the message names spacer2, since
    // btn_invitar_amigo and spacer were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
