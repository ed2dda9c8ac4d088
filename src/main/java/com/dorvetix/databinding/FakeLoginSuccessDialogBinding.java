/*
 * Binds fake_login_success_dialog, a LinearLayout root holding the button bClose and the TextView
 * txtSaveSearchSuccessUsername. inflate builds the tree and hands the root to bind. bind finds
 * both views by id in that order and constructs the binding only when both exist, so callers can
 * use the fields without null checks.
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

public final class FakeLoginSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bClose;

  @NonNull
  public final TextView txtSaveSearchSuccessUsername;

  private FakeLoginSuccessDialogBinding(@NonNull LinearLayout rootView, @NonNull Button bClose,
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
  public static FakeLoginSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FakeLoginSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind receives the layout root. Attaching with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.fake_login_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FakeLoginSuccessDialogBinding bind(@NonNull View rootView) {
    // Each id is kept so that a missing view can be named in the exception.
    int id;
    // bClose is checked before the text view, so when both are absent only b_close is reported.
    missingId: {
      id = R.id.b_close;
      Button bClose = ViewBindings.findChildViewById(rootView, id);
      if (bClose == null) {
        break missingId;
      }

      id = R.id.txt_save_search_success_username;
      TextView txtSaveSearchSuccessUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveSearchSuccessUsername == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FakeLoginSuccessDialogBinding((LinearLayout) rootView, bClose,
          txtSaveSearchSuccessUsername);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // txt_save_search_success_username is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
