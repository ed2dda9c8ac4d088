/*
 * Binds the tablero_dialog_add_favorite_item layout to final fields; it is a LinearLayout row with
 * a checkbox, its label, an ImageViewArgen and two count texts. inflate creates the tree and
 * passes it to bind. bind resolves the five child ids in field order and reuses the root as the
 * container field. It either returns a binding or throws naming the first id not found.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen;

public final class TableroDialogAddFavoriteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox tableroDialogAddFavoriteItemCheckboxCheck;

  @NonNull
  public final TextView tableroDialogAddFavoriteItemCheckboxText;

  /**
   * Points at the same LinearLayout as rootView; bind assigns it without a lookup.
   */
  @NonNull
  public final LinearLayout tableroDialogAddFavoriteItemContainer;

  @NonNull
  public final ImageViewArgen tableroDialogAddFavoriteItemImage;

  @NonNull
  public final TextView tvCantAvisos;

  @NonNull
  public final TextView tvCantIntegrantes;

  private TableroDialogAddFavoriteItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox tableroDialogAddFavoriteItemCheckboxCheck,
      @NonNull TextView tableroDialogAddFavoriteItemCheckboxText,
      @NonNull LinearLayout tableroDialogAddFavoriteItemContainer,
      @NonNull ImageViewArgen tableroDialogAddFavoriteItemImage, @NonNull TextView tvCantAvisos,
      @NonNull TextView tvCantIntegrantes) {
    this.rootView = rootView;
    this.tableroDialogAddFavoriteItemCheckboxCheck = tableroDialogAddFavoriteItemCheckboxCheck;
    this.tableroDialogAddFavoriteItemCheckboxText = tableroDialogAddFavoriteItemCheckboxText;
    this.tableroDialogAddFavoriteItemContainer = tableroDialogAddFavoriteItemContainer;
    this.tableroDialogAddFavoriteItemImage = tableroDialogAddFavoriteItemImage;
    this.tvCantAvisos = tvCantAvisos;
    this.tvCantIntegrantes = tvCantIntegrantes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableroDialogAddFavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for the root's layout parameters. The addView below
   * attaches the root and requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static TableroDialogAddFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tablero_dialog_add_favorite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableroDialogAddFavoriteItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order matches field order, so when several views are missing the message names the
    // earliest. For example, with the image and both counts absent, id stops at
    // tablero_dialog_add_favorite_item_image.
    missingId: {
      id = R.id.tablero_dialog_add_favorite_item_checkbox_check;
      // The inferred generic type makes this assignment a cast to AppCompatCheckBox. A view of
      // another class with this id throws ClassCastException instead of the missing-view
      // exception.
      AppCompatCheckBox tableroDialogAddFavoriteItemCheckboxCheck = ViewBindings.findChildViewById(rootView, id);
      if (tableroDialogAddFavoriteItemCheckboxCheck == null) {
        break missingId;
      }

      id = R.id.tablero_dialog_add_favorite_item_checkbox_text;
      TextView tableroDialogAddFavoriteItemCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (tableroDialogAddFavoriteItemCheckboxText == null) {
        break missingId;
      }

      // The container is the root itself, so no id is assigned here and it can never be the view
      // reported as missing.
      LinearLayout tableroDialogAddFavoriteItemContainer = (LinearLayout) rootView;

      id = R.id.tablero_dialog_add_favorite_item_image;
      ImageViewArgen tableroDialogAddFavoriteItemImage = ViewBindings.findChildViewById(rootView, id);
      if (tableroDialogAddFavoriteItemImage == null) {
        break missingId;
      }

      id = R.id.tv_cant_avisos;
      TextView tvCantAvisos = ViewBindings.findChildViewById(rootView, id);
      if (tvCantAvisos == null) {
        break missingId;
      }

      id = R.id.tv_cant_integrantes;
      TextView tvCantIntegrantes = ViewBindings.findChildViewById(rootView, id);
      if (tvCantIntegrantes == null) {
        break missingId;
      }

      // The root appears twice in the arguments, as rootView and as the container, and must be a
      // LinearLayout for both casts.
      return new TableroDialogAddFavoriteItemBinding((LinearLayout) rootView,
          tableroDialogAddFavoriteItemCheckboxCheck, tableroDialogAddFavoriteItemCheckboxText,
          tableroDialogAddFavoriteItemContainer, tableroDialogAddFavoriteItemImage, tvCantAvisos,
          tvCantIntegrantes);
    }
    // Converts the numeric id held when the break happened into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
