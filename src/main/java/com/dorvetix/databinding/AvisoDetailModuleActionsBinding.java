/*
 * Binds the actions row layout: a FrameLayout root holding a ConstraintLayout and three
 * LinearLayout buttons, along with two ImageViews, a ProgressBar and a TextView. The row has no
 * nested bindings, so bind resolves eight plain views in a fixed order and throws on the first
 * that is absent. Detail screens reach it through their moduleActions field. They get it via this
 * class's bind, called on the view they find under module_actions.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class AvisoDetailModuleActionsBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot. Bind casts the given view to FrameLayout, so the
   * included layout's root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btFavoriteAction;

  @NonNull
  public final LinearLayout btHideAction;

  @NonNull
  public final LinearLayout btShareAction;

  @NonNull
  public final ImageView ivFavoriteAction;

  @NonNull
  public final ImageView ivHideAction;

  @NonNull
  public final ConstraintLayout llMainAvisoDetailModuleActions;

  @NonNull
  public final ProgressBar pbHide;

  @NonNull
  public final TextView txtHideAction;

  /**
   * Only bind calls this, and only with all eight views found, which keeps every field non-null.
   */
  private AvisoDetailModuleActionsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btFavoriteAction, @NonNull LinearLayout btHideAction,
      @NonNull LinearLayout btShareAction, @NonNull ImageView ivFavoriteAction,
      @NonNull ImageView ivHideAction,
      @NonNull ConstraintLayout llMainAvisoDetailModuleActions, @NonNull ProgressBar pbHide,
      @NonNull TextView txtHideAction) {
    this.rootView = rootView;
    this.btFavoriteAction = btFavoriteAction;
    this.btHideAction = btHideAction;
    this.btShareAction = btShareAction;
    this.ivFavoriteAction = ivFavoriteAction;
    this.ivHideAction = ivHideAction;
    this.llMainAvisoDetailModuleActions = llMainAvisoDetailModuleActions;
    this.pbHide = pbHide;
    this.txtHideAction = txtHideAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvisoDetailModuleActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoDetailModuleActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done afterwards with addView, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.aviso_detail_module_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoDetailModuleActionsBinding bind(@NonNull View rootView) {
    // Tracks the id most recently looked up. After a break, it names the view that was missing.
    int id;
    // The first null lookup breaks to the throw below. The order of checks therefore decides which
    // missing id is reported when several are absent.
    missingId: {
      id = R.id.bt_favorite_action;
      LinearLayout btFavoriteAction = ViewBindings.findChildViewById(rootView, id);
      if (btFavoriteAction == null) {
        break missingId;
      }

      id = R.id.bt_hide_action;
      LinearLayout btHideAction = ViewBindings.findChildViewById(rootView, id);
      if (btHideAction == null) {
        break missingId;
      }

      id = R.id.bt_share_action;
      LinearLayout btShareAction = ViewBindings.findChildViewById(rootView, id);
      if (btShareAction == null) {
        break missingId;
      }

      id = R.id.iv_favorite_action;
      ImageView ivFavoriteAction = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteAction == null) {
        break missingId;
      }

      id = R.id.iv_hide_action;
      ImageView ivHideAction = ViewBindings.findChildViewById(rootView, id);
      if (ivHideAction == null) {
        break missingId;
      }

      id = R.id.ll_main_aviso_detail_module_actions;
      ConstraintLayout llMainAvisoDetailModuleActions = ViewBindings.findChildViewById(rootView, id);
      if (llMainAvisoDetailModuleActions == null) {
        break missingId;
      }

      id = R.id.pb_hide;
      ProgressBar pbHide = ViewBindings.findChildViewById(rootView, id);
      if (pbHide == null) {
        break missingId;
      }

      id = R.id.txt_hide_action;
      TextView txtHideAction = ViewBindings.findChildViewById(rootView, id);
      if (txtHideAction == null) {
        break missingId;
      }

      // All eight views are present here. The FrameLayout cast fixes the root type that callers
      // get from getRoot.
      return new AvisoDetailModuleActionsBinding((FrameLayout) rootView, btFavoriteAction,
          btHideAction, btShareAction, ivFavoriteAction, ivHideAction, llMainAvisoDetailModuleActions,
          pbHide, txtHideAction);
    }
    // For example, if pb_hide is absent, id stays R.id.pb_hide and the message ends in
    // ":id/pb_hide".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
