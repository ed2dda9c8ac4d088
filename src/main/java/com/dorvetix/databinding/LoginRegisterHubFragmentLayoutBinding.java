/*
 * Binds the login_register_hub_fragment_layout resource to typed view references. inflate builds
 * the view tree and passes its root to bind. bind resolves eighteen children by id, reuses the
 * ConstraintLayout root as mainContainer, and hands all nineteen views to the private constructor.
 * The fields form groups: three RelativeLayout fields; three sets of a LinearLayout, an
 * ImageViewArgen and a TextView; a title set of the same three types; and the logoHeader, subtitle
 * and haveAccountText views. Every lookup must succeed before construction, so a returned binding
 * has no null field; otherwise bind throws with the first missing id.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen;

/**
 * Holds the nineteen views as public final fields, filled only by the private constructor, so
 * callers read them directly and cannot replace them.
 */
public final class LoginRegisterHubFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnEmail;

  @NonNull
  public final RelativeLayout btnFacebook;

  @NonNull
  public final RelativeLayout btnGoogle;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final ImageViewArgen emailLogo;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final LinearLayout faceContainer;

  @NonNull
  public final ImageViewArgen facebookLogo;

  @NonNull
  public final TextView facebookText;

  @NonNull
  public final LinearLayout googleContainer;

  @NonNull
  public final ImageViewArgen googleLogo;

  @NonNull
  public final TextView googleText;

  @NonNull
  public final TextView haveAccountText;

  @NonNull
  public final ImageViewArgen logoHeader;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final ImageViewArgen titleLogo;

  @NonNull
  public final TextView titleText;

  private LoginRegisterHubFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnEmail, @NonNull RelativeLayout btnFacebook,
      @NonNull RelativeLayout btnGoogle, @NonNull LinearLayout emailContainer,
      @NonNull ImageViewArgen emailLogo, @NonNull TextView emailText,
      @NonNull LinearLayout faceContainer, @NonNull ImageViewArgen facebookLogo,
      @NonNull TextView facebookText, @NonNull LinearLayout googleContainer,
      @NonNull ImageViewArgen googleLogo, @NonNull TextView googleText,
      @NonNull TextView haveAccountText, @NonNull ImageViewArgen logoHeader,
      @NonNull ConstraintLayout mainContainer, @NonNull TextView subtitle,
      @NonNull LinearLayout titleContainer, @NonNull ImageViewArgen titleLogo,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnEmail = btnEmail;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.emailContainer = emailContainer;
    this.emailLogo = emailLogo;
    this.emailText = emailText;
    this.faceContainer = faceContainer;
    this.facebookLogo = facebookLogo;
    this.facebookText = facebookText;
    this.googleContainer = googleContainer;
    this.googleLogo = googleLogo;
    this.googleText = googleText;
    this.haveAccountText = haveAccountText;
    this.logoHeader = logoHeader;
    this.mainContainer = mainContainer;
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
  public static LoginRegisterHubFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginRegisterHubFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. false keeps the inflater from attaching, so the
    // returned View is the inflated root, and bind receives it rather than the parent.
    View root = inflater.inflate(R.layout.login_register_hub_fragment_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginRegisterHubFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Eighteen lookups run in this fixed order, and the first null exits the block with id naming
    // that view, skipping the return and all later lookups. Example: if the first twelve succeed
    // and have_account_text is missing, id equals R.id.have_account_text, and a missing subtitle
    // further down is never noticed.
    missingId: {
      id = R.id.btn_email;
      // The generic lookup result is cast to RelativeLayout on assignment, so a view of another
      // class under this id throws ClassCastException before the null check.
      RelativeLayout btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btn_facebook;
      RelativeLayout btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_google;
      RelativeLayout btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.email_container;
      // Every lookup starts from rootView rather than from a bound container, so the search covers
      // the tree below the root; with a duplicated id only one match is returned.
      LinearLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.email_logo;
      ImageViewArgen emailLogo = ViewBindings.findChildViewById(rootView, id);
      if (emailLogo == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.face_container;
      LinearLayout faceContainer = ViewBindings.findChildViewById(rootView, id);
      if (faceContainer == null) {
        break missingId;
      }

      id = R.id.facebook_logo;
      ImageViewArgen facebookLogo = ViewBindings.findChildViewById(rootView, id);
      if (facebookLogo == null) {
        break missingId;
      }

      id = R.id.facebook_text;
      TextView facebookText = ViewBindings.findChildViewById(rootView, id);
      if (facebookText == null) {
        break missingId;
      }

      id = R.id.google_container;
      LinearLayout googleContainer = ViewBindings.findChildViewById(rootView, id);
      if (googleContainer == null) {
        break missingId;
      }

      id = R.id.google_logo;
      ImageViewArgen googleLogo = ViewBindings.findChildViewById(rootView, id);
      if (googleLogo == null) {
        break missingId;
      }

      id = R.id.google_text;
      TextView googleText = ViewBindings.findChildViewById(rootView, id);
      if (googleText == null) {
        break missingId;
      }

      id = R.id.have_account_text;
      TextView haveAccountText = ViewBindings.findChildViewById(rootView, id);
      if (haveAccountText == null) {
        break missingId;
      }

      id = R.id.logo_header;
      ImageViewArgen logoHeader = ViewBindings.findChildViewById(rootView, id);
      if (logoHeader == null) {
        break missingId;
      }

      // There is no lookup here, so id is left at R.id.logo_header. A root that is not a
      // ConstraintLayout throws ClassCastException at this point, only after fourteen lookups have
      // passed.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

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

      // The root is cast again for the private rootView field; it is the same object already held
      // in mainContainer.
      return new LoginRegisterHubFragmentLayoutBinding((ConstraintLayout) rootView, btnEmail,
          btnFacebook, btnGoogle, emailContainer, emailLogo, emailText, faceContainer, facebookLogo,
          facebookText, googleContainer, googleLogo, googleText, haveAccountText, logoHeader,
          mainContainer, subtitle, titleContainer, titleLogo, titleText);
    }
    // getResourceName turns the id into its package:type/entry name, so the have_account_text
    // example above gives a name ending in id/have_account_text.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view surfaces as a NullPointerException that carries that
    // resource name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
