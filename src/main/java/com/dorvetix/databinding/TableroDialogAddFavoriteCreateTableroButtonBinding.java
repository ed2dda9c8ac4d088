/*
 * Binds the tablero_dialog_add_favorite_create_tablero_button layout to final fields. Its
 * LinearLayout root holds a checkbox, an included loading view, an image, a checkbox label and a
 * name field. bind resolves the children in field order. The loading view is looked up as a plain
 * View and then wrapped in its own nested binding, so the result exposes that included layout
 * through createLoading.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class TableroDialogAddFavoriteCreateTableroButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbCheckbox;

  /**
   * This is a nested binding rather than a view; it is built from the child found under
   * create_loading.
   */
  @NonNull
  public final DorvetixProgressDialogBinding createLoading;

  @NonNull
  public final ImageView sdvCreateTablero;

  @NonNull
  public final TextView tableroDialogAddFavoriteItemCheckboxText;

  @NonNull
  public final EditText tvTableroName;

  private TableroDialogAddFavoriteCreateTableroButtonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbCheckbox, @NonNull DorvetixProgressDialogBinding createLoading,
      @NonNull ImageView sdvCreateTablero,
      @NonNull TextView tableroDialogAddFavoriteItemCheckboxText, @NonNull EditText tvTableroName) {
    this.rootView = rootView;
    this.cbCheckbox = cbCheckbox;
    this.createLoading = createLoading;
    this.sdvCreateTablero = sdvCreateTablero;
    this.tableroDialogAddFavoriteItemCheckboxText = tableroDialogAddFavoriteItemCheckboxText;
    this.tvTableroName = tvTableroName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableroDialogAddFavoriteCreateTableroButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters to the inflater, and attaching is left to the addView below.
   * parent must therefore be non-null when attachToParent is true.
   */
  @NonNull
  public static TableroDialogAddFavoriteCreateTableroButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tablero_dialog_add_favorite_create_tablero_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableroDialogAddFavoriteCreateTableroButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_checkbox;
      AppCompatCheckBox cbCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckbox == null) {
        break missingId;
      }

      id = R.id.create_loading;
      // Looked up as a plain View because only its presence is checked here; its inner views are
      // resolved by the nested bind on the next step.
      View createLoading = ViewBindings.findChildViewById(rootView, id);
      if (createLoading == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception from the nested bind surfaces
      // before sdv_create_tablero, the label or the name field are checked.
      DorvetixProgressDialogBinding binding_createLoading = DorvetixProgressDialogBinding.bind(createLoading);

      id = R.id.sdv_create_tablero;
      ImageView sdvCreateTablero = ViewBindings.findChildViewById(rootView, id);
      if (sdvCreateTablero == null) {
        break missingId;
      }

      id = R.id.tablero_dialog_add_favorite_item_checkbox_text;
      TextView tableroDialogAddFavoriteItemCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (tableroDialogAddFavoriteItemCheckboxText == null) {
        break missingId;
      }

      // The field is typed EditText, so the view carrying this id must be an EditText or a
      // subclass; otherwise the assignment throws ClassCastException.
      id = R.id.tv_tableroName;
      EditText tvTableroName = ViewBindings.findChildViewById(rootView, id);
      if (tvTableroName == null) {
        break missingId;
      }

      // The binding stores binding_createLoading, not the raw createLoading view, so callers reach
      // the included views through that nested binding.
      return new TableroDialogAddFavoriteCreateTableroButtonBinding((LinearLayout) rootView,
          cbCheckbox, binding_createLoading, sdvCreateTablero, tableroDialogAddFavoriteItemCheckboxText,
          tvTableroName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
