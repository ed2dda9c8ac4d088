/*
 * Binds the save-search success dialog layout: a close button and the text view under
 * txt_save_search_success_username, both held under a LinearLayout root. Both inflate overloads
 * end in bind. bind resolves the two ids in order and throws on the first one missing.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class SaveSearchSuccessfulDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bClose;

  @NonNull
  public final TextView txtSaveSearchSuccessUsername;

  private SaveSearchSuccessfulDialogBinding(@NonNull LinearLayout rootView, @NonNull Button bClose,
      @NonNull TextView txtSaveSearchSuccessUsername) {
    this.rootView = rootView;
    this.bClose = bClose;
    this.txtSaveSearchSuccessUsername = txtSaveSearchSuccessUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveSearchSuccessfulDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveSearchSuccessfulDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching is done by addView below. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.save_search_successful_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveSearchSuccessfulDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      Button bClose = ViewBindings.findChildViewById(rootView, R.id.b_close);
      if (bClose == null) {
        id = R.id.b_close;
        break missingId;
      }

      // The inferred return type means the view under this id must be a TextView, or the
      // assignment throws ClassCastException.
      TextView txtSaveSearchSuccessUsername = ViewBindings.findChildViewById(rootView, R.id.txt_save_search_success_username);
      if (txtSaveSearchSuccessUsername == null) {
        id = R.id.txt_save_search_success_username;
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new SaveSearchSuccessfulDialogBinding((LinearLayout) rootView, bClose,
          txtSaveSearchSuccessUsername);
    }
    // For example, if b_close is absent, the text view is never looked up and only b_close is
    // reported, even when both ids are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
