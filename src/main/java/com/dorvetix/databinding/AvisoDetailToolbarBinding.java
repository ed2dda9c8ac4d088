/*
 * Holds typed references to the views of R.layout.aviso_detail_toolbar, whose root is a
 * RelativeLayout, so callers can reach the toolbar's buttons, icons, title, menu rows and progress
 * bar without their own lookups. Both inflate overloads create the view tree and hand it to bind,
 * and bind can also wrap a tree that was inflated elsewhere. bind looks up all seventeen child
 * views by id, in field order, and builds an instance only when each one is found, so every public
 * field is non-null afterwards. The first absent id stops the lookup and raises a
 * NullPointerException that names it.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class AvisoDetailToolbarBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, which returns it
   * typed as RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btBackActionToolbar;

  @NonNull
  public final LinearLayout btFavoriteActionToolbar;

  @NonNull
  public final LinearLayout btMoreActionToolbar;

  @NonNull
  public final LinearLayout btShareActionToolbar;

  @NonNull
  public final LinearLayout btnAgregarNota;

  @NonNull
  public final LinearLayout btnDescartarAviso;

  @NonNull
  public final ImageView btnMainBack;

  @NonNull
  public final ImageView ivAgregarNota;

  @NonNull
  public final ImageView ivFavoriteActionToolbar;

  @NonNull
  public final ImageView ivHideActionToolbar;

  @NonNull
  public final ImageView ivMoreActionToolbar;

  @NonNull
  public final ConstraintLayout mainToolbar;

  @NonNull
  public final TextView mainToolbarTitle;

  @NonNull
  public final LinearLayout overFlowMenu;

  @NonNull
  public final ProgressBar pbHideToolbar;

  @NonNull
  public final TextView txtAgregarNota;

  @NonNull
  public final TextView txtDescartarAviso;

  /**
   * Private, so instances come only from bind, after each view has passed its null check. The
   * arguments are stored as given, with no further checks.
   */
  private AvisoDetailToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btBackActionToolbar, @NonNull LinearLayout btFavoriteActionToolbar,
      @NonNull LinearLayout btMoreActionToolbar, @NonNull LinearLayout btShareActionToolbar,
      @NonNull LinearLayout btnAgregarNota, @NonNull LinearLayout btnDescartarAviso,
      @NonNull ImageView btnMainBack, @NonNull ImageView ivAgregarNota,
      @NonNull ImageView ivFavoriteActionToolbar, @NonNull ImageView ivHideActionToolbar,
      @NonNull ImageView ivMoreActionToolbar, @NonNull ConstraintLayout mainToolbar,
      @NonNull TextView mainToolbarTitle, @NonNull LinearLayout overFlowMenu,
      @NonNull ProgressBar pbHideToolbar, @NonNull TextView txtAgregarNota,
      @NonNull TextView txtDescartarAviso) {
    this.rootView = rootView;
    this.btBackActionToolbar = btBackActionToolbar;
    this.btFavoriteActionToolbar = btFavoriteActionToolbar;
    this.btMoreActionToolbar = btMoreActionToolbar;
    this.btShareActionToolbar = btShareActionToolbar;
    this.btnAgregarNota = btnAgregarNota;
    this.btnDescartarAviso = btnDescartarAviso;
    this.btnMainBack = btnMainBack;
    this.ivAgregarNota = ivAgregarNota;
    this.ivFavoriteActionToolbar = ivFavoriteActionToolbar;
    this.ivHideActionToolbar = ivHideActionToolbar;
    this.ivMoreActionToolbar = ivMoreActionToolbar;
    this.mainToolbar = mainToolbar;
    this.mainToolbarTitle = mainToolbarTitle;
    this.overFlowMenu = overFlowMenu;
    this.pbHideToolbar = pbHideToolbar;
    this.txtAgregarNota = txtAgregarNota;
    this.txtDescartarAviso = txtDescartarAviso;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static AvisoDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params. Attaching,
    // when asked for, is done separately below.
    View root = inflater.inflate(R.layout.aviso_detail_toolbar, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object wraps the same root that may now sit
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static AvisoDetailToolbarBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup. When a lookup fails and control breaks out, id still
    // holds the id that was not found.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it. The
    // return at the block's end is reached only when all seventeen lookups succeed.
    missingId: {
      id = R.id.bt_back_action_toolbar;
      // findChildViewById searches the views under rootView, and the result is cast to the
      // declared type. A view with this id but an unrelated class therefore fails with
      // ClassCastException instead of being reported as missing.
      LinearLayout btBackActionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (btBackActionToolbar == null) {
        break missingId;
      }

      // Example: bt_back_action_toolbar is found but bt_favorite_action_toolbar is not. id is then
      // R.id.bt_favorite_action_toolbar at the break, the exception names that view, and the later
      // ids are never looked up.
      id = R.id.bt_favorite_action_toolbar;
      LinearLayout btFavoriteActionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (btFavoriteActionToolbar == null) {
        break missingId;
      }

      id = R.id.bt_more_action_toolbar;
      LinearLayout btMoreActionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (btMoreActionToolbar == null) {
        break missingId;
      }

      id = R.id.bt_share_action_toolbar;
      LinearLayout btShareActionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (btShareActionToolbar == null) {
        break missingId;
      }

      id = R.id.btn_agregar_nota;
      LinearLayout btnAgregarNota = ViewBindings.findChildViewById(rootView, id);
      if (btnAgregarNota == null) {
        break missingId;
      }

      id = R.id.btn_descartar_aviso;
      LinearLayout btnDescartarAviso = ViewBindings.findChildViewById(rootView, id);
      if (btnDescartarAviso == null) {
        break missingId;
      }

      id = R.id.btn_main_back;
      ImageView btnMainBack = ViewBindings.findChildViewById(rootView, id);
      if (btnMainBack == null) {
        break missingId;
      }

      id = R.id.iv_agregar_nota;
      ImageView ivAgregarNota = ViewBindings.findChildViewById(rootView, id);
      if (ivAgregarNota == null) {
        break missingId;
      }

      id = R.id.iv_favorite_action_toolbar;
      ImageView ivFavoriteActionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteActionToolbar == null) {
        break missingId;
      }

      id = R.id.iv_hide_action_toolbar;
      ImageView ivHideActionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivHideActionToolbar == null) {
        break missingId;
      }

      id = R.id.iv_more_action_toolbar;
      ImageView ivMoreActionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreActionToolbar == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      ConstraintLayout mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.main_toolbar_title;
      TextView mainToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarTitle == null) {
        break missingId;
      }

      id = R.id.over_flow_menu;
      LinearLayout overFlowMenu = ViewBindings.findChildViewById(rootView, id);
      if (overFlowMenu == null) {
        break missingId;
      }

      id = R.id.pb_hide_toolbar;
      ProgressBar pbHideToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pbHideToolbar == null) {
        break missingId;
      }

      id = R.id.txt_agregar_nota;
      TextView txtAgregarNota = ViewBindings.findChildViewById(rootView, id);
      if (txtAgregarNota == null) {
        break missingId;
      }

      id = R.id.txt_descartar_aviso;
      TextView txtDescartarAviso = ViewBindings.findChildViewById(rootView, id);
      if (txtDescartarAviso == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree with another root type throws
      // ClassCastException here, after all the children were found.
      return new AvisoDetailToolbarBinding((RelativeLayout) rootView, btBackActionToolbar,
          btFavoriteActionToolbar, btMoreActionToolbar, btShareActionToolbar, btnAgregarNota,
          btnDescartarAviso, btnMainBack, ivAgregarNota, ivFavoriteActionToolbar,
          ivHideActionToolbar, ivMoreActionToolbar, mainToolbar, mainToolbarTitle, overFlowMenu,
          pbHideToolbar, txtAgregarNota, txtDescartarAviso);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
