/*
 * Holds the no_connection_alert_dialog layout, which is a LinearLayout root with an accept Button
 * and a cancel Button. inflate creates the view hierarchy, optionally adds it to a parent, and
 * hands it to bind. bind resolves both buttons by ID, so any binding it returns always has both of
 * them.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class NoConnectionAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bAccept;

  @NonNull
  public final Button bCancel;

  private NoConnectionAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull Button bAccept,
      @NonNull Button bCancel) {
    this.rootView = rootView;
    this.bAccept = bAccept;
    this.bCancel = bCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoConnectionAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoConnectionAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the attachToParent flag. When a parent is given, it still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.no_connection_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoConnectionAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, accept first and then cancel. The first one that returns
    // null breaks out with id still naming it, and that resource name goes into the exception
    // message.
    missingId: {
      id = R.id.b_accept;
      Button bAccept = ViewBindings.findChildViewById(rootView, id);
      if (bAccept == null) {
        break missingId;
      }

      id = R.id.b_cancel;
      Button bCancel = ViewBindings.findChildViewById(rootView, id);
      if (bCancel == null) {
        break missingId;
      }

      return new NoConnectionAlertDialogBinding((LinearLayout) rootView, bAccept, bCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
