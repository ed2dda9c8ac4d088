/*
 * Gives typed access to the edit_text_with_error_layout resource: a LinearLayout root with a
 * TextInputLayout, a TextInputEditText and a TextView. Every instance comes from bind, which finds
 * all three children before building the binding and otherwise throws a NullPointerException
 * naming the first missing id, so the final fields never hold null.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditTextWithErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText tinputEditText;

  @NonNull
  public final TextInputLayout tinputLayout;

  @NonNull
  public final TextView txtError;

  private EditTextWithErrorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText tinputEditText, @NonNull TextInputLayout tinputLayout,
      @NonNull TextView txtError) {
    this.rootView = rootView;
    this.tinputEditText = tinputEditText;
    this.tinputLayout = tinputLayout;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextWithErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root are not turned into layout params and
    // the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextWithErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root equal to the layout's own root, which bind then casts
    // to LinearLayout; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.edit_text_with_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextWithErrorLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    missingId: {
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

      return new EditTextWithErrorLayoutBinding((LinearLayout) rootView, tinputEditText,
          tinputLayout, txtError);
    }
    // For instance, with tinput_edit_text and tinput_layout present but txt_error absent, id is
    // R.id.txt_error here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
