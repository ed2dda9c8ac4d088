/*
 * Gives typed access to the edit_text_large_with_error_layout resource: a LinearLayout root
 * holding a TextInputLayout, a TextInputEditText and a TextView. bind resolves the three children
 * and throws a NullPointerException naming the first that is absent; the inflate methods only
 * create the tree and hand it to bind. The ids match those bound by
 * EditTextWithErrorLayoutBinding, so bind of either class accepts a tree from the other layout as
 * long as its root is a LinearLayout with those three ids.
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

public final class EditTextLargeWithErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText tinputEditText;

  @NonNull
  public final TextInputLayout tinputLayout;

  @NonNull
  public final TextView txtError;

  private EditTextLargeWithErrorLayoutBinding(@NonNull LinearLayout rootView,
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
  public static EditTextLargeWithErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextLargeWithErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent yet attachToRoot false yields layout params that fit parent while root
    // remains the LinearLayout itself; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.edit_text_large_with_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextLargeWithErrorLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    missingId: {
      // tinput_edit_text is looked up before tinput_layout, so if both are absent the message
      // names tinput_edit_text.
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

      return new EditTextLargeWithErrorLayoutBinding((LinearLayout) rootView, tinputEditText,
          tinputLayout, txtError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
