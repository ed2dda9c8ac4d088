/*
 * Wraps the members header layout, whose root is a FrameLayout, in typed references to a members
 * row, four participant images, an overflow image and a text view. Unlike the other children,
 * containerInvite is not looked up: bind takes the root itself for it. Both inflate overloads end
 * in bind, which then finds the six child views in order and throws for the first that is absent.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class TableroMembersHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same FrameLayout object as rootView and getRoot.
   */
  @NonNull
  public final FrameLayout containerInvite;

  @NonNull
  public final LinearLayout fragmentTableroDetailItemintegrantesMembers;

  @NonNull
  public final ImageView participante1;

  @NonNull
  public final ImageView participante2;

  @NonNull
  public final ImageView participante3;

  @NonNull
  public final ImageView participante4;

  @NonNull
  public final ImageView participanteMore;

  @NonNull
  public final TextView soloYo;

  private TableroMembersHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerInvite,
      @NonNull LinearLayout fragmentTableroDetailItemintegrantesMembers,
      @NonNull ImageView participante1, @NonNull ImageView participante2,
      @NonNull ImageView participante3, @NonNull ImageView participante4,
      @NonNull ImageView participanteMore, @NonNull TextView soloYo) {
    this.rootView = rootView;
    this.containerInvite = containerInvite;
    this.fragmentTableroDetailItemintegrantesMembers = fragmentTableroDetailItemintegrantesMembers;
    this.participante1 = participante1;
    this.participante2 = participante2;
    this.participante3 = participante3;
    this.participante4 = participante4;
    this.participanteMore = participanteMore;
    this.soloYo = soloYo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableroMembersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableroMembersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, if any, only shapes layout params, and attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tablero_members_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableroMembersHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast rather than searched, so this field can never send control to the
      // missing-id path. If the root is not a FrameLayout, ClassCastException is thrown here,
      // before any lookup runs.
      FrameLayout containerInvite = (FrameLayout) rootView;

      // Six lookups follow in a fixed order: members row, participante1 to participante4,
      // participante_more, solo_yo. If participante3 is absent, the block exits with id =
      // R.id.participante3, and participante4, participante_more and solo_yo are never searched.
      id = R.id.fragment_tablero_detail_itemintegrantes_members;
      LinearLayout fragmentTableroDetailItemintegrantesMembers = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTableroDetailItemintegrantesMembers == null) {
        break missingId;
      }

      id = R.id.participante1;
      ImageView participante1 = ViewBindings.findChildViewById(rootView, id);
      if (participante1 == null) {
        break missingId;
      }

      id = R.id.participante2;
      ImageView participante2 = ViewBindings.findChildViewById(rootView, id);
      if (participante2 == null) {
        break missingId;
      }

      id = R.id.participante3;
      ImageView participante3 = ViewBindings.findChildViewById(rootView, id);
      if (participante3 == null) {
        break missingId;
      }

      id = R.id.participante4;
      ImageView participante4 = ViewBindings.findChildViewById(rootView, id);
      if (participante4 == null) {
        break missingId;
      }

      id = R.id.participante_more;
      ImageView participanteMore = ViewBindings.findChildViewById(rootView, id);
      if (participanteMore == null) {
        break missingId;
      }

      id = R.id.solo_yo;
      TextView soloYo = ViewBindings.findChildViewById(rootView, id);
      if (soloYo == null) {
        break missingId;
      }

      // Passes the root twice, once as the root and once as containerInvite.
      return new TableroMembersHeaderBinding((FrameLayout) rootView, containerInvite,
          fragmentTableroDetailItemintegrantesMembers, participante1, participante2, participante3,
          participante4, participanteMore, soloYo);
    }
    // The message names the first child id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
