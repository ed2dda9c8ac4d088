/*
 * Binds the login_email_fragment_layout resource to typed view references. inflate builds the view
 * tree and hands its root to bind. bind resolves ten children by id, reuses the root as
 * mainContainer, and passes all eleven views to the private constructor. The constructor is
 * reached only after every lookup returned non-null, so a returned binding never carries a null
 * field. The root must be a ConstraintLayout, and a missing child ends bind with an exception that
 * names the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.EditTextNormalWithErrorLayout;
import com.dorvetix.front.auxviews.common.EditTextPasswordWithErrorLayout;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen;

public final class LoginEmailFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btForgotPassword;

  @NonNull
  public final Button btSend;

  @NonNull
  public final EditTextNormalWithErrorLayout etEmail;

  @NonNull
  public final EditTextPasswordWithErrorLayout etPassword;

  @NonNull
  public final ImageViewArgen logoHeader;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView singupText;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final ImageViewArgen titleLogo;

  @NonNull
  public final TextView titleText;

  private LoginEmailFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btForgotPassword, @NonNull Button btSend,
      @NonNull EditTextNormalWithErrorLayout etEmail,
      @NonNull EditTextPasswordWithErrorLayout etPassword, @NonNull ImageViewArgen logoHeader,
      @NonNull ConstraintLayout mainContainer, @NonNull TextView singupText,
      @NonNull TextView subtitle, @NonNull LinearLayout titleContainer,
      @NonNull ImageViewArgen titleLogo, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btForgotPassword = btForgotPassword;
    this.btSend = btSend;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.logoHeader = logoHeader;
    this.mainContainer = mainContainer;
    this.singupText = singupText;
    this.subtitle = subtitle;
    this.titleContainer = titleContainer;
    this.titleLogo = titleLogo;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginEmailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginEmailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater returns the layout root itself rather than the
    // parent. A given parent still shapes the root's layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.login_email_fragment_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent at this point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginEmailFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks past the return with id still set to that lookup's id, so only the
    // first absent view in this order is reported. Example: if bt_forgot_password is found but
    // bt_send is not, id equals R.id.bt_send at the throw.
    missingId: {
      id = R.id.bt_forgot_password;
      // The generic result is cast to the local's type on assignment, so a view with this id but a
      // different class throws ClassCastException instead of breaking out.
      TextView btForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btForgotPassword == null) {
        break missingId;
      }

      id = R.id.bt_send;
      Button btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditTextNormalWithErrorLayout etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditTextPasswordWithErrorLayout etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.logo_header;
      ImageViewArgen logoHeader = ViewBindings.findChildViewById(rootView, id);
      if (logoHeader == null) {
        break missingId;
      }

      // There is no lookup here, so id keeps R.id.logo_header. A root that is not a
      // ConstraintLayout throws ClassCastException at this point, after the five earlier lookups
      // have already passed.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.singup_text;
      TextView singupText = ViewBindings.findChildViewById(rootView, id);
      if (singupText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_logo;
      ImageViewArgen titleLogo = ViewBindings.findChildViewById(rootView, id);
      if (titleLogo == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LoginEmailFragmentLayoutBinding((ConstraintLayout) rootView, btForgotPassword,
          btSend, etEmail, etPassword, logoHeader, mainContainer, singupText, subtitle,
          titleContainer, titleLogo, titleText);
    }
    // getResourceName returns the package:type/entry form, so the bt_send example above yields a
    // name ending in id/bt_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
