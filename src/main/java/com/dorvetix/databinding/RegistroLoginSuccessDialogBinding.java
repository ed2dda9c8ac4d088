/*
 * Wraps the registration/login success dialog layout in typed references to its close button and
 * body text. Both inflate overloads build the view tree and hand its root to bind, so callers that
 * already hold the view can call bind directly and get the same lookups and the same failure when
 * an id is absent.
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

public final class RegistroLoginSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bClose;

  @NonNull
  public final TextView txtRegistroExitosoBody;

  private RegistroLoginSuccessDialogBinding(@NonNull LinearLayout rootView, @NonNull Button bClose,
      @NonNull TextView txtRegistroExitosoBody) {
    this.rootView = rootView;
    this.bClose = bClose;
    this.txtRegistroExitosoBody = txtRegistroExitosoBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistroLoginSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistroLoginSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching
    // stays false here and is done by addView below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.registro_login_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistroLoginSuccessDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      Button bClose = ViewBindings.findChildViewById(rootView, R.id.b_close);
      if (bClose == null) {
        id = R.id.b_close;
        break missingId;
      }

      TextView txtRegistroExitosoBody = ViewBindings.findChildViewById(rootView, R.id.txt_registro_exitoso_body);
      if (txtRegistroExitosoBody == null) {
        id = R.id.txt_registro_exitoso_body;
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RegistroLoginSuccessDialogBinding((LinearLayout) rootView, bClose,
          txtRegistroExitosoBody);
    }
    // Only the first absent id in lookup order gets here. For example, if both views are missing,
    // the message names b_close and txt_registro_exitoso_body is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
