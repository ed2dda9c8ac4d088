/*
 * Wraps the inflated aviso_detail_module_rating_comentarios layout, whose root is a LinearLayout,
 * in an object with one final field per required view. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each child by id in a fixed order and throws at the
 * first one that is absent. An instance therefore exists only when every field is non-null, and
 * callers read views from its fields instead of searching the tree again.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.likeview.DontLikeView;
import com.dorvetix.front.auxviews.common.likeview.LikeView;

public final class AvisoDetailModuleRatingComentariosBinding implements ViewBinding {
  /**
   * Same object as llModuleRating, since bind fills both from the root. getRoot() returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAgregarNotaRating;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final DontLikeView imvDontLike;

  @NonNull
  public final LikeView imvLike;

  @NonNull
  public final LinearLayout likeContainer;

  @NonNull
  public final ProgressBar likeLoder;

  @NonNull
  public final LinearLayout llModuleRating;

  @NonNull
  public final LinearLayout notasListContainer;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a view.
   */
  private AvisoDetailModuleRatingComentariosBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAgregarNotaRating, @NonNull LinearLayout buttonsContainer,
      @NonNull DontLikeView imvDontLike, @NonNull LikeView imvLike,
      @NonNull LinearLayout likeContainer, @NonNull ProgressBar likeLoder,
      @NonNull LinearLayout llModuleRating, @NonNull LinearLayout notasListContainer) {
    this.rootView = rootView;
    this.btnAgregarNotaRating = btnAgregarNotaRating;
    this.buttonsContainer = buttonsContainer;
    this.imvDontLike = imvDontLike;
    this.imvLike = imvLike;
    this.likeContainer = likeContainer;
    this.likeLoder = likeLoder;
    this.llModuleRating = llModuleRating;
    this.notasListContainer = notasListContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvisoDetailModuleRatingComentariosBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoDetailModuleRatingComentariosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind needs, while a
    // non-null parent still supplies layout params. attachToParent true requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.aviso_detail_module_rating_comentarios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoDetailModuleRatingComentariosBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id just tried, so the message below
    // names the first missing view in lookup order. For example, if btn_agregar_nota_rating is
    // found but buttons_container is not, the message names buttons_container and later ids are
    // never checked.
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

      id = R.id.like_loder;
      ProgressBar likeLoder = ViewBindings.findChildViewById(rootView, id);
      if (likeLoder == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it is the same object getRoot() returns. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llModuleRating = (LinearLayout) rootView;

      id = R.id.notas_list_container;
      LinearLayout notasListContainer = ViewBindings.findChildViewById(rootView, id);
      if (notasListContainer == null) {
        break missingId;
      }

      return new AvisoDetailModuleRatingComentariosBinding((LinearLayout) rootView,
          btnAgregarNotaRating, buttonsContainer, imvDontLike, imvLike, likeContainer, likeLoder,
          llModuleRating, notasListContainer);
    }
    // Converts the int id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
