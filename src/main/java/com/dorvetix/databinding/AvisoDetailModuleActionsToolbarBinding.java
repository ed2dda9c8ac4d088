/*
 * Binds the aviso_detail_module_actions_toolbar layout, whose root is a CardView, to typed fields.
 * These are back, favorite, hide and share controls, their icons, two ConstraintLayout containers,
 * a progress bar and a text view, with each dummy-named view kept as a separate field from its
 * toolbar-named counterpart. inflate loads the layout and calls bind, which casts the root and
 * then resolves fifteen children by id in a fixed order, throwing on the first that is missing.
 * The resulting object keeps references to all of them, plus the root, until it is discarded.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class AvisoDetailModuleActionsToolbarBinding implements ViewBinding {
  /**
   * Same object as avisoDetailContainerToolbar, since bind sets both from the one root view it
   * receives.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Kept as a public field even though getRoot returns the same CardView, so callers may use
   * either to reach the card.
   */
  @NonNull
  public final CardView avisoDetailContainerToolbar;

  @NonNull
  public final LinearLayout btBackActionToolbar;

  @NonNull
  public final LinearLayout btFavoriteActionDummy;

  @NonNull
  public final LinearLayout btFavoriteActionToolbar;

  @NonNull
  public final LinearLayout btHideActionDummy;

  @NonNull
  public final LinearLayout btHideActionToolbar;

  @NonNull
  public final LinearLayout btShareActionDummy;

  @NonNull
  public final LinearLayout btShareActionToolbar;

  @NonNull
  public final ImageView ivFavoriteActionDummy;

  @NonNull
  public final ImageView ivFavoriteActionToolbar;

  @NonNull
  public final ImageView ivHideActionDummy;

  @NonNull
  public final ImageView ivHideActionToolbar;

  @NonNull
  public final ConstraintLayout llMainAvisoDetailModuleActionsToolbar;

  @NonNull
  public final ConstraintLayout llMainAvisoDetailModuleActionsToolbarDummy;

  @NonNull
  public final ProgressBar pbHideToolbar;

  @NonNull
  public final TextView txtHideActionDummy;

  /**
   * Receives the already-resolved views in the exact order bind passes them. Many parameters share
   * the LinearLayout or ImageView type, so swapping two arguments would still compile and silently
   * wire a field to the wrong view.
   */
  private AvisoDetailModuleActionsToolbarBinding(@NonNull CardView rootView,
      @NonNull CardView avisoDetailContainerToolbar, @NonNull LinearLayout btBackActionToolbar,
      @NonNull LinearLayout btFavoriteActionDummy, @NonNull LinearLayout btFavoriteActionToolbar,
      @NonNull LinearLayout btHideActionDummy, @NonNull LinearLayout btHideActionToolbar,
      @NonNull LinearLayout btShareActionDummy, @NonNull LinearLayout btShareActionToolbar,
      @NonNull ImageView ivFavoriteActionDummy, @NonNull ImageView ivFavoriteActionToolbar,
      @NonNull ImageView ivHideActionDummy, @NonNull ImageView ivHideActionToolbar,
      @NonNull ConstraintLayout llMainAvisoDetailModuleActionsToolbar,
      @NonNull ConstraintLayout llMainAvisoDetailModuleActionsToolbarDummy,
      @NonNull ProgressBar pbHideToolbar, @NonNull TextView txtHideActionDummy) {
    this.rootView = rootView;
    this.avisoDetailContainerToolbar = avisoDetailContainerToolbar;
    this.btBackActionToolbar = btBackActionToolbar;
    this.btFavoriteActionDummy = btFavoriteActionDummy;
    this.btFavoriteActionToolbar = btFavoriteActionToolbar;
    this.btHideActionDummy = btHideActionDummy;
    this.btHideActionToolbar = btHideActionToolbar;
    this.btShareActionDummy = btShareActionDummy;
    this.btShareActionToolbar = btShareActionToolbar;
    this.ivFavoriteActionDummy = ivFavoriteActionDummy;
    this.ivFavoriteActionToolbar = ivFavoriteActionToolbar;
    this.ivHideActionDummy = ivHideActionDummy;
    this.ivHideActionToolbar = ivHideActionToolbar;
    this.llMainAvisoDetailModuleActionsToolbar = llMainAvisoDetailModuleActionsToolbar;
    this.llMainAvisoDetailModuleActionsToolbarDummy = llMainAvisoDetailModuleActionsToolbarDummy;
    this.pbHideToolbar = pbHideToolbar;
    this.txtHideActionDummy = txtHideActionDummy;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AvisoDetailModuleActionsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, leaving the caller to add getRoot()
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoDetailModuleActionsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is deferred to the next step so that the
    // returned root is the CardView itself, which bind requires for its casts.
    View root = inflater.inflate(R.layout.aviso_detail_module_actions_toolbar, parent, false);
    // attachToParent true with a null parent would call addView on null, so callers must pass a
    // container whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoDetailModuleActionsToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      // Taken by casting rootView rather than by lookup, so it is the root object itself. A
      // non-CardView root throws ClassCastException here, before any child lookup, so the throw
      // below never runs with id unassigned.
      CardView avisoDetailContainerToolbar = (CardView) rootView;

      // Lookups run in field order and the first null exits the block, so a layout missing several
      // views reports only the earliest. For example, if both bt_back_action_toolbar and
      // pb_hide_toolbar are absent, the message names bt_back_action_toolbar.
      id = R.id.bt_back_action_toolbar;
      LinearLayout btBackActionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (btBackActionToolbar == null) {
        break missingId;
      }

      id = R.id.bt_favorite_action_dummy;
      LinearLayout btFavoriteActionDummy = ViewBindings.findChildViewById(rootView, id);
      if (btFavoriteActionDummy == null) {
        break missingId;
      }

      id = R.id.bt_favorite_action_toolbar;
      LinearLayout btFavoriteActionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (btFavoriteActionToolbar == null) {
        break missingId;
      }

      id = R.id.bt_hide_action_dummy;
      LinearLayout btHideActionDummy = ViewBindings.findChildViewById(rootView, id);
      if (btHideActionDummy == null) {
        break missingId;
      }

      id = R.id.bt_hide_action_toolbar;
      LinearLayout btHideActionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (btHideActionToolbar == null) {
        break missingId;
      }

      id = R.id.bt_share_action_dummy;
      LinearLayout btShareActionDummy = ViewBindings.findChildViewById(rootView, id);
      if (btShareActionDummy == null) {
        break missingId;
      }

      id = R.id.bt_share_action_toolbar;
      LinearLayout btShareActionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (btShareActionToolbar == null) {
        break missingId;
      }

      id = R.id.iv_favorite_action_dummy;
      ImageView ivFavoriteActionDummy = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteActionDummy == null) {
        break missingId;
      }

      id = R.id.iv_favorite_action_toolbar;
      ImageView ivFavoriteActionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteActionToolbar == null) {
        break missingId;
      }

      id = R.id.iv_hide_action_dummy;
      ImageView ivHideActionDummy = ViewBindings.findChildViewById(rootView, id);
      if (ivHideActionDummy == null) {
        break missingId;
      }

      id = R.id.iv_hide_action_toolbar;
      ImageView ivHideActionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivHideActionToolbar == null) {
        break missingId;
      }

      id = R.id.ll_main_aviso_detail_module_actions_toolbar;
      // findChildViewById is generic, so the result is cast to ConstraintLayout at this
      // assignment. If the view with this id has another class, the failure is a
      // ClassCastException rather than the missing-view message.
      ConstraintLayout llMainAvisoDetailModuleActionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llMainAvisoDetailModuleActionsToolbar == null) {
        break missingId;
      }

      id = R.id.ll_main_aviso_detail_module_actions_toolbar_dummy;
      ConstraintLayout llMainAvisoDetailModuleActionsToolbarDummy = ViewBindings.findChildViewById(rootView, id);
      if (llMainAvisoDetailModuleActionsToolbarDummy == null) {
        break missingId;
      }

      id = R.id.pb_hide_toolbar;
      ProgressBar pbHideToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pbHideToolbar == null) {
        break missingId;
      }

      id = R.id.txt_hide_action_dummy;
      TextView txtHideActionDummy = ViewBindings.findChildViewById(rootView, id);
      if (txtHideActionDummy == null) {
        break missingId;
      }

      // Only reached when all fifteen lookups returned non-null; rootView is passed twice, once as
      // the private root and once as the container field.
      return new AvisoDetailModuleActionsToolbarBinding((CardView) rootView,
          avisoDetailContainerToolbar, btBackActionToolbar, btFavoriteActionDummy,
          btFavoriteActionToolbar, btHideActionDummy, btHideActionToolbar, btShareActionDummy,
          btShareActionToolbar, ivFavoriteActionDummy, ivFavoriteActionToolbar, ivHideActionDummy,
          ivHideActionToolbar, llMainAvisoDetailModuleActionsToolbar,
          llMainAvisoDetailModuleActionsToolbarDummy, pbHideToolbar, txtHideActionDummy);
    }
    // id still holds the value from the lookup that failed, so the resource name resolved here
    // identifies that view, and the NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
