/*
 * Binds the card_aviso_favorites_item layout, rooted in a RelativeLayout, to a VectorButton and to
 * a nested binding built over the included ll_content view. inflate loads the layout and passes
 * the root to bind. bind finds the button, finds the included view, binds it through
 * AvisoCardBaseLayoutBinding.bind and only then builds this object.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.view.common.VectorButton;

public final class CardAvisoFavoritesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VectorButton bRemoveFavorite;

  /**
   * A binding object, not a view, so the included layout's own views are reached through it.
   */
  @NonNull
  public final AvisoCardBaseLayoutBinding llContent;

  private CardAvisoFavoritesItemBinding(@NonNull RelativeLayout rootView,
      @NonNull VectorButton bRemoveFavorite, @NonNull AvisoCardBaseLayoutBinding llContent) {
    this.rootView = rootView;
    this.bRemoveFavorite = bRemoveFavorite;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAvisoFavoritesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAvisoFavoritesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the RelativeLayout root itself, which bind casts; attachment
    // happens only through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.card_aviso_favorites_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAvisoFavoritesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.b_remove_favorite;
      VectorButton bRemoveFavorite = ViewBindings.findChildViewById(rootView, id);
      if (bRemoveFavorite == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // Looked up as a plain View because its concrete type is left to the nested binding's bind
      // call.
      View llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind is not caught here and propagates out of this
      // bind unchanged, bypassing the missing-view message below.
      AvisoCardBaseLayoutBinding binding_llContent = AvisoCardBaseLayoutBinding.bind(llContent);

      return new CardAvisoFavoritesItemBinding((RelativeLayout) rootView, bRemoveFavorite,
          binding_llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
