/*
 * Binds the aviso_mini_nota_item_view layout, a ConstraintLayout root with nine required
 * descendant views. inflate builds the tree and delegates to bind, which resolves each child by ID
 * and hands them to the private constructor. As a result, a binding either has every field set or
 * is never created. The root and child references are captured once; binding the same item view
 * again repeats all nine lookups.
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
import com.dorvetix.front.auxviews.common.likeview.DontLikeView;
import com.dorvetix.front.auxviews.common.likeview.LikeView;

public final class AvisoMiniNotaItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editar;

  @NonNull
  public final DontLikeView imvDontLike;

  @NonNull
  public final LikeView imvLike;

  @NonNull
  public final LinearLayout likeContainer;

  @NonNull
  public final TextView texto;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView txtUserLogo;

  @NonNull
  public final TextView user;

  @NonNull
  public final LinearLayout userContainer;

  private AvisoMiniNotaItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editar, @NonNull DontLikeView imvDontLike, @NonNull LikeView imvLike,
      @NonNull LinearLayout likeContainer, @NonNull TextView texto, @NonNull TextView time,
      @NonNull TextView txtUserLogo, @NonNull TextView user, @NonNull LinearLayout userContainer) {
    this.rootView = rootView;
    this.editar = editar;
    this.imvDontLike = imvDontLike;
    this.imvLike = imvLike;
    this.likeContainer = likeContainer;
    this.texto = texto;
    this.time = time;
    this.txtUserLogo = txtUserLogo;
    this.user = user;
    this.userContainer = userContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvisoMiniNotaItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), leaving the root detached and without layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoMiniNotaItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent is used only for layout params. Attachment happens
    // afterwards through addView when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.aviso_mini_nota_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoMiniNotaItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editar;
      TextView editar = ViewBindings.findChildViewById(rootView, id);
      if (editar == null) {
        break missingId;
      }

      id = R.id.imv_dont_like;
      DontLikeView imvDontLike = ViewBindings.findChildViewById(rootView, id);
      if (imvDontLike == null) {
        break missingId;
      }

      id = R.id.imv_like;
      LikeView imvLike = ViewBindings.findChildViewById(rootView, id);
      if (imvLike == null) {
        break missingId;
      }

      id = R.id.like_container;
      LinearLayout likeContainer = ViewBindings.findChildViewById(rootView, id);
      if (likeContainer == null) {
        break missingId;
      }

      id = R.id.texto;
      TextView texto = ViewBindings.findChildViewById(rootView, id);
      if (texto == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.txt_user_logo;
      TextView txtUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (txtUserLogo == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      id = R.id.user_container;
      LinearLayout userContainer = ViewBindings.findChildViewById(rootView, id);
      if (userContainer == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException after all children are found.
      return new AvisoMiniNotaItemViewBinding((ConstraintLayout) rootView, editar, imvDontLike,
          imvLike, likeContainer, texto, time, txtUserLogo, user, userContainer);
    }
    // getResourceName gives the full resource name of the missing view for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
