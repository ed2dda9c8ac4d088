/*
 * Binds one entry layout whose ConstraintLayout root holds a details card, like and dislike
 * controls and several LinearLayout containers, and exposes each as a public final field.
 * Instances come only from bind, either directly or through inflate. bind resolves seven children
 * in a fixed order and throws NullPointerException naming the first one not found. Construction
 * happens only after every lookup succeeds, so holders of an instance can use any field without
 * null checks. The binding holds no state beyond these references.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.likeview.DontLikeView;
import com.dorvetix.front.auxviews.common.likeview.LikeView;
import com.dorvetix.front.auxviews.common.minicardview.AvisoMiniBaseDetailsView;

public final class FragmentTableroDetailItemavisoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAgregarNotaRating;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final AvisoMiniBaseDetailsView details;

  @NonNull
  public final DontLikeView imvDontLike;

  @NonNull
  public final LikeView imvLike;

  @NonNull
  public final LinearLayout likeContainer;

  @NonNull
  public final LinearLayout notasListContainer;

  /**
   * Takes seven view references plus the root, in the same order that bind resolves them.
   */
  private FragmentTableroDetailItemavisoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAgregarNotaRating, @NonNull LinearLayout buttonsContainer,
      @NonNull AvisoMiniBaseDetailsView details, @NonNull DontLikeView imvDontLike,
      @NonNull LikeView imvLike, @NonNull LinearLayout likeContainer,
      @NonNull LinearLayout notasListContainer) {
    this.rootView = rootView;
    this.btnAgregarNotaRating = btnAgregarNotaRating;
    this.buttonsContainer = buttonsContainer;
    this.details = details;
    this.imvDontLike = imvDontLike;
    this.imvLike = imvLike;
    this.likeContainer = likeContainer;
    this.notasListContainer = notasListContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTableroDetailItemavisoBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form has no parent, so the root stays detached. A caller that needs
    // parent-derived layout params should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTableroDetailItemavisoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false lets the root take layout params suited to that
    // parent. It also means the inflater returns the entry's own root, not the parent, for bind to
    // use.
    View root = inflater.inflate(R.layout.fragment_tablero_detail_itemaviso, parent, false);
    // Attaching happens here, after inflation. Passing true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTableroDetailItemavisoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out and is reported by its name.
    int id;
    // Lookups run in declaration order, so when several views are missing only the first is
    // reported. For example, btn_agregar_nota_rating is checked before buttons_container.
    missingId: {
      id = R.id.btn_agregar_nota_rating;
      LinearLayout btnAgregarNotaRating = ViewBindings.findChildViewById(rootView, id);
      if (btnAgregarNotaRating == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.details;
      AvisoMiniBaseDetailsView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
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

      id = R.id.notas_list_container;
      LinearLayout notasListContainer = ViewBindings.findChildViewById(rootView, id);
      if (notasListContainer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type raises ClassCastException
      // instead of the missing-view error.
      return new FragmentTableroDetailItemavisoBinding((ConstraintLayout) rootView,
          btnAgregarNotaRating, buttonsContainer, details, imvDontLike, imvLike, likeContainer,
          notasListContainer);
    }
    // getResourceName yields a package:type/entry name, so the message shows the ID's entry
    // instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
