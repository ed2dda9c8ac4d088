/*
 * Binds the card_aviso_search_results_item layout under a ConstraintLayout root, exposing an image
 * view, six LinearLayout children, a ConstraintLayout Group and two nested bindings. Inflation
 * goes through bind, which resolves ten IDs in a fixed order. Two of those IDs, ignored_view and
 * ll_content, are found as plain views and wrapped by AvisoCardIgnoredBinding.bind and
 * AvisoCardBaseLayoutBinding.bind, so their fields hold those bindings rather than views. The
 * object is built only after every lookup succeeds.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class CardAvisoSearchResultsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bFavorite;

  @NonNull
  public final LinearLayout bIgnore;

  @NonNull
  public final LinearLayout btConsultar;

  @NonNull
  public final LinearLayout btWhatsapp;

  @NonNull
  public final LinearLayout btnConsultar;

  /**
   * Holds the binding built from the ignored_view view, not the view itself.
   */
  @NonNull
  public final AvisoCardIgnoredBinding ignoredView;

  @NonNull
  public final LinearLayout llBFavorite;

  @NonNull
  public final AvisoCardBaseLayoutBinding llContent;

  /**
   * ConstraintLayout Group; its visibility setting is applied to the views it references.
   */
  @NonNull
  public final Group notIgnoredGroup;

  @NonNull
  public final LinearLayout socialButtonsContainer;

  /**
   * Private; bind is the only caller and passes in the nested bindings it has just built.
   */
  private CardAvisoSearchResultsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bFavorite, @NonNull LinearLayout bIgnore, @NonNull LinearLayout btConsultar,
      @NonNull LinearLayout btWhatsapp, @NonNull LinearLayout btnConsultar,
      @NonNull AvisoCardIgnoredBinding ignoredView, @NonNull LinearLayout llBFavorite,
      @NonNull AvisoCardBaseLayoutBinding llContent, @NonNull Group notIgnoredGroup,
      @NonNull LinearLayout socialButtonsContainer) {
    this.rootView = rootView;
    this.bFavorite = bFavorite;
    this.bIgnore = bIgnore;
    this.btConsultar = btConsultar;
    this.btWhatsapp = btWhatsapp;
    this.btnConsultar = btnConsultar;
    this.ignoredView = ignoredView;
    this.llBFavorite = llBFavorite;
    this.llContent = llContent;
    this.notIgnoredGroup = notIgnoredGroup;
    this.socialButtonsContainer = socialButtonsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAvisoSearchResultsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the card's own root is returned and bound; if attachToParent is
   * true, parent must be non-null for the addView call.
   */
  @NonNull
  public static CardAvisoSearchResultsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_aviso_search_results_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAvisoSearchResultsItemBinding bind(@NonNull View rootView) {
    // After a break this still holds the ID whose lookup returned null.
    int id;
    missingId: {
      id = R.id.b_favorite;
      ImageView bFavorite = ViewBindings.findChildViewById(rootView, id);
      if (bFavorite == null) {
        break missingId;
      }

      id = R.id.b_ignore;
      LinearLayout bIgnore = ViewBindings.findChildViewById(rootView, id);
      if (bIgnore == null) {
        break missingId;
      }

      // bt_consultar and btn_consultar are separate IDs, and both must be present.
      id = R.id.bt_consultar;
      LinearLayout btConsultar = ViewBindings.findChildViewById(rootView, id);
      if (btConsultar == null) {
        break missingId;
      }

      id = R.id.bt_whatsapp;
      LinearLayout btWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btWhatsapp == null) {
        break missingId;
      }

      id = R.id.btn_consultar;
      LinearLayout btnConsultar = ViewBindings.findChildViewById(rootView, id);
      if (btnConsultar == null) {
        break missingId;
      }

      id = R.id.ignored_view;
      // Looked up as a plain View because its field is a binding; a null here breaks out before
      // any nested bind runs.
      View ignoredView = ViewBindings.findChildViewById(rootView, id);
      if (ignoredView == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, before the remaining lookups.
      AvisoCardIgnoredBinding binding_ignoredView = AvisoCardIgnoredBinding.bind(ignoredView);

      id = R.id.ll_b_favorite;
      LinearLayout llBFavorite = ViewBindings.findChildViewById(rootView, id);
      if (llBFavorite == null) {
        break missingId;
      }

      id = R.id.ll_content;
      View llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }
      AvisoCardBaseLayoutBinding binding_llContent = AvisoCardBaseLayoutBinding.bind(llContent);

      id = R.id.not_ignored_group;
      Group notIgnoredGroup = ViewBindings.findChildViewById(rootView, id);
      if (notIgnoredGroup == null) {
        break missingId;
      }

      id = R.id.social_buttons_container;
      LinearLayout socialButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialButtonsContainer == null) {
        break missingId;
      }

      // Reached only once all ten lookups returned non-null; the two nested bindings go in place
      // of their raw views.
      return new CardAvisoSearchResultsItemBinding((ConstraintLayout) rootView, bFavorite, bIgnore,
          btConsultar, btWhatsapp, btnConsultar, binding_ignoredView, llBFavorite, binding_llContent,
          notIgnoredGroup, socialButtonsContainer);
    }
    // Example: if every view up to ll_b_favorite resolves but ll_content is absent, id is the
    // ll_content ID here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
