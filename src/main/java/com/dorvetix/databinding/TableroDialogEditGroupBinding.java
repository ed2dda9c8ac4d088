/*
 * Wraps the edit-group dialog layout, whose root is a ScrollView, in typed references to the name
 * input and its text field, and to the delete-group row with its icon and label. Both inflate
 * overloads go through bind, and bind can also take a root that is already inflated. bind finds
 * all five children up front and throws on the first one it cannot find, so callers never see a
 * partly filled binding.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen;
import com.google.android.material.textfield.TextInputLayout;

public final class TableroDialogEditGroupBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout btnDeleteGroup;

  @NonNull
  public final EditText edtTableroName;

  @NonNull
  public final ImageViewArgen ivDeleteIcon;

  @NonNull
  public final TextInputLayout tiTableroName;

  @NonNull
  public final TextView txtDeleteGroup;

  private TableroDialogEditGroupBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout btnDeleteGroup, @NonNull EditText edtTableroName,
      @NonNull ImageViewArgen ivDeleteIcon, @NonNull TextInputLayout tiTableroName,
      @NonNull TextView txtDeleteGroup) {
    this.rootView = rootView;
    this.btnDeleteGroup = btnDeleteGroup;
    this.edtTableroName = edtTableroName;
    this.ivDeleteIcon = ivDeleteIcon;
    this.tiTableroName = tiTableroName;
    this.txtDeleteGroup = txtDeleteGroup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TableroDialogEditGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableroDialogEditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params. When attachToParent
    // is true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.tablero_dialog_edit_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableroDialogEditGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Five lookups run in declaration order. If the delete row is absent, the block exits at
      // this first check with id = R.id.btn_delete_group, and the other four ids are never
      // searched.
      id = R.id.btn_delete_group;
      LinearLayout btnDeleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteGroup == null) {
        break missingId;
      }

      id = R.id.edt_tablero_name;
      EditText edtTableroName = ViewBindings.findChildViewById(rootView, id);
      if (edtTableroName == null) {
        break missingId;
      }

      id = R.id.iv_delete_icon;
      // The lookup's return type is inferred, so the cast to ImageViewArgen happens at this
      // assignment. A view with this id of some other class throws ClassCastException here, not
      // the missing-view exception.
      ImageViewArgen ivDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteIcon == null) {
        break missingId;
      }

      id = R.id.ti_tablero_name;
      TextInputLayout tiTableroName = ViewBindings.findChildViewById(rootView, id);
      if (tiTableroName == null) {
        break missingId;
      }

      id = R.id.txt_delete_group;
      TextView txtDeleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteGroup == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ScrollView.
      return new TableroDialogEditGroupBinding((ScrollView) rootView, btnDeleteGroup, edtTableroName,
          ivDeleteIcon, tiTableroName, txtDeleteGroup);
    }
    // The message carries the resource name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
