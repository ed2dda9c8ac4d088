/*
 * Binds fake_login_error_alert_dialog, a LinearLayout root with the buttons bAccept and bCancel.
 * inflate creates the tree and passes the root to bind. bind resolves both buttons by id and
 * returns an instance only when both exist, otherwise it throws naming the missing one.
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

public final class FakeLoginErrorAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bAccept;

  @NonNull
  public final Button bCancel;

  private FakeLoginErrorAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull Button bAccept,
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
  public static FakeLoginErrorAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FakeLoginErrorAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached here rather than by the inflater, so bind always gets the layout root.
    // A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fake_login_error_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FakeLoginErrorAlertDialogBinding bind(@NonNull View rootView) {
    // Each id is kept so that a missing view can be named in the exception.
    int id;
    // If b_accept is found but b_cancel is not, id holds b_cancel when the block is left, so the
    // message names b_cancel.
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

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new FakeLoginErrorAlertDialogBinding((LinearLayout) rootView, bAccept, bCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
