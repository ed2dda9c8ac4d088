/*
 * Binds fake_login_alert_dialog, a LinearLayout root with two buttons, bAccept and bResend.
 * inflate creates the tree and passes its root to bind, which finds both buttons by id before
 * building the instance. The instance then only hands out those two views and the root.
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

public final class FakeLoginAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bAccept;

  @NonNull
  public final Button bResend;

  private FakeLoginAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull Button bAccept,
      @NonNull Button bResend) {
    this.rootView = rootView;
    this.bAccept = bAccept;
    this.bResend = bResend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FakeLoginAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no layout parameters from one and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FakeLoginAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root itself. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fake_login_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FakeLoginAlertDialogBinding bind(@NonNull View rootView) {
    // Each id is kept so that a missing view can be named in the exception.
    int id;
    // bAccept is looked up first, so when both buttons are absent the exception names b_accept and
    // b_resend is never checked.
    missingId: {
      id = R.id.b_accept;
      Button bAccept = ViewBindings.findChildViewById(rootView, id);
      if (bAccept == null) {
        break missingId;
      }

      id = R.id.b_resend;
      Button bResend = ViewBindings.findChildViewById(rootView, id);
      if (bResend == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FakeLoginAlertDialogBinding((LinearLayout) rootView, bAccept, bResend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
