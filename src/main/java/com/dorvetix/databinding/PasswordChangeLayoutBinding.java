/*
 * Holds the password_change_layout layout, a LinearLayout root with two
 * EditTextPasswordWithErrorLayout fields, etPassword and etPassword2. inflate builds the layout
 * detached, optionally adds it to parent, and then calls bind. bind resolves both children by ID
 * and throws with the resource name of the first one that is absent.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.EditTextPasswordWithErrorLayout;

public final class PasswordChangeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextPasswordWithErrorLayout etPassword;

  @NonNull
  public final EditTextPasswordWithErrorLayout etPassword2;

  private PasswordChangeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextPasswordWithErrorLayout etPassword,
      @NonNull EditTextPasswordWithErrorLayout etPassword2) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes the layout parameters here; the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.password_change_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordChangeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // etPassword is searched first, so a layout missing both fields reports et_password. The
    // NullPointerException is thrown instead of a value being returned, so callers never receive a
    // partial binding.
    missingId: {
      id = R.id.et_password;
      EditTextPasswordWithErrorLayout etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password2;
      EditTextPasswordWithErrorLayout etPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword2 == null) {
        break missingId;
      }

      return new PasswordChangeLayoutBinding((LinearLayout) rootView, etPassword, etPassword2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
