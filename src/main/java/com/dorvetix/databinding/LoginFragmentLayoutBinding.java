/*
 * Binds the login_fragment_layout tree, rooted in a ScrollView, to eleven typed child references:
 * three Buttons, five TextViews, an ImageView, a TextInputEditText and a TextInputLayout. inflate
 * creates the tree and hands the root to bind. bind resolves each ID in declaration order and
 * stops at the first missing one, throwing with its resource name; otherwise it builds the binding
 * through the private constructor. As a result, every public field of a returned binding is
 * non-null.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btEmailLogin;

  @NonNull
  public final Button btFacebook;

  /**
   * Shares the bt_forgot_password ID with the field of the same name in
   * RegisterFragmentLayoutBinding; each binding looks it up only inside its own tree.
   */
  @NonNull
  public final TextView btForgotPassword;

  @NonNull
  public final Button btGoogle;

  @NonNull
  public final TextView btNoAccount;

  /**
   * etEmail and etUserLay are each found by their own ID; bind does not check how the two relate
   * in the tree.
   */
  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputLayout etUserLay;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView lPrivacy;

  @NonNull
  public final TextView lTerminosYCondiciones;

  @NonNull
  public final TextView textView6;

  private LoginFragmentLayoutBinding(@NonNull ScrollView rootView, @NonNull Button btEmailLogin,
      @NonNull Button btFacebook, @NonNull TextView btForgotPassword, @NonNull Button btGoogle,
      @NonNull TextView btNoAccount, @NonNull TextInputEditText etEmail,
      @NonNull TextInputLayout etUserLay, @NonNull ImageView imageView4,
      @NonNull TextView lPrivacy, @NonNull TextView lTerminosYCondiciones, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.btEmailLogin = btEmailLogin;
    this.btFacebook = btFacebook;
    this.btForgotPassword = btForgotPassword;
    this.btGoogle = btGoogle;
    this.btNoAccount = btNoAccount;
    this.etEmail = etEmail;
    this.etUserLay = etUserLay;
    this.imageView4 = imageView4;
    this.lPrivacy = lPrivacy;
    this.lTerminosYCondiciones = lTerminosYCondiciones;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the ScrollView root; when
    // attachToParent is set, the addView below attaches it.
    View root = inflater.inflate(R.layout.login_fragment_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it names the lookup that failed.
    int id;
    // Checks run from bt_emailLogin to textView6. If et_email and l_privacy are both absent, the
    // break at et_email stops the search, so only et_email is reported.
    missingId: {
      id = R.id.bt_emailLogin;
      Button btEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (btEmailLogin == null) {
        break missingId;
      }

      id = R.id.bt_facebook;
      Button btFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btFacebook == null) {
        break missingId;
      }

      id = R.id.bt_forgot_password;
      TextView btForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btForgotPassword == null) {
        break missingId;
      }

      id = R.id.bt_google;
      Button btGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btGoogle == null) {
        break missingId;
      }

      id = R.id.bt_no_account;
      TextView btNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (btNoAccount == null) {
        break missingId;
      }

      id = R.id.et_email;
      // The generic findChildViewById takes its type from this assignment, so a view with this ID
      // but of another type throws ClassCastException here instead of giving null.
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_user_lay;
      TextInputLayout etUserLay = ViewBindings.findChildViewById(rootView, id);
      if (etUserLay == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.l_privacy;
      TextView lPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (lPrivacy == null) {
        break missingId;
      }

      id = R.id.l_terminos_y_condiciones;
      TextView lTerminosYCondiciones = ViewBindings.findChildViewById(rootView, id);
      if (lTerminosYCondiciones == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have succeeded; the cast needs the root to be a
      // ScrollView.
      return new LoginFragmentLayoutBinding((ScrollView) rootView, btEmailLogin, btFacebook,
          btForgotPassword, btGoogle, btNoAccount, etEmail, etUserLay, imageView4, lPrivacy,
          lTerminosYCondiciones, textView6);
    }
    // Resolves the failing ID to a name such as com.dorvetix:id/et_email for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
