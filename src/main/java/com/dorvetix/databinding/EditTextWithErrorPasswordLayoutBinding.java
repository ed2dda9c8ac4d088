/*
 * Binds the views of the edit_text_with_error_password_layout resource to typed fields. inflate
 * builds the view tree and hands its root to bind, which looks up each required child by id and
 * only then calls the private constructor. Callers reach the toggle, the input field, its layout
 * and the error text through public final fields, and the root through getRoot. None of these
 * references change after construction.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditTextWithErrorPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToggleButton tbPassword;

  @NonNull
  public final TextInputEditText tinputEditText;

  @NonNull
  public final TextInputLayout tinputLayout;

  @NonNull
  public final TextView txtError;

  private EditTextWithErrorPasswordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToggleButton tbPassword, @NonNull TextInputEditText tinputEditText,
      @NonNull TextInputLayout tinputLayout, @NonNull TextView txtError) {
    this.rootView = rootView;
    this.tbPassword = tbPassword;
    this.tinputEditText = tinputEditText;
    this.tinputLayout = tinputLayout;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextWithErrorPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflated root gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextWithErrorPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root itself, while a given parent still
    // supplies layout parameters. Attaching just below means bind always receives the layout root
    // rather than the parent. When attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.edit_text_with_error_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextWithErrorPasswordLayoutBinding bind(@NonNull View rootView) {
    // Each id is kept so that a missing view can be named in the exception.
    int id;
    // The lookups run in field order. The first id that finds no view leaves the block with id
    // still holding it, so only that view is reported and later ids are never checked.
    missingId: {
      id = R.id.tb_password;
      ToggleButton tbPassword = ViewBindings.findChildViewById(rootView, id);
      if (tbPassword == null) {
        break missingId;
      }

      id = R.id.tinput_edit_text;
      TextInputEditText tinputEditText = ViewBindings.findChildViewById(rootView, id);
      if (tinputEditText == null) {
        break missingId;
      }

      id = R.id.tinput_layout;
      TextInputLayout tinputLayout = ViewBindings.findChildViewById(rootView, id);
      if (tinputLayout == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a layout with any other root type fails here with
      // ClassCastException.
      return new EditTextWithErrorPasswordLayoutBinding((ConstraintLayout) rootView, tbPassword,
          tinputEditText, tinputLayout, txtError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
