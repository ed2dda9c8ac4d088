/*
 * Wraps the login_hub_fragment_layout view tree in an object holding a typed, final reference to
 * each of its named views. Both inflate overloads build the tree and hand its root to bind, and
 * bind can also be called directly on a tree inflated elsewhere. bind looks up each child by id in
 * a fixed order and throws at the first one that is absent, so a binding is constructed only once
 * every looked-up view exists. mainContainer is not looked up but is the root itself, so it and
 * getRoot return the same object.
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

public final class LoginHubFragmentLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind passes the same cast rootView for this and for
   * mainContainer, so the two always hold the same object.
   */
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
  public final ImageViewArgen logoHeader;

  /**
   * Filled by casting the root, not by an id lookup, so unlike the other fields it can never be
   * the cause of a missing-view failure.
   */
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

  /**
   * Private, so bind is the only way in; it copies the references as given and relies on bind
   * having checked each looked-up view for null.
   */
  private LoginHubFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnEmail, @NonNull RelativeLayout btnFacebook,
      @NonNull RelativeLayout btnGoogle, @NonNull LinearLayout emailContainer,
      @NonNull ImageViewArgen emailLogo, @NonNull TextView emailText,
      @NonNull LinearLayout faceContainer, @NonNull ImageViewArgen facebookLogo,
      @NonNull TextView facebookText, @NonNull LinearLayout googleContainer,
      @NonNull ImageViewArgen googleLogo, @NonNull TextView googleText,
      @NonNull ImageViewArgen logoHeader, @NonNull ConstraintLayout mainContainer,
      @NonNull TextView singupText, @NonNull TextView subtitle, @NonNull LinearLayout titleContainer,
      @NonNull ImageViewArgen titleLogo, @NonNull TextView titleText) {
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

  /**
   * With a null parent the root's layout_ attributes from the XML are not turned into
   * LayoutParams, and the tree stays detached until the caller adds it.
   */
  @NonNull
  public static LoginHubFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginHubFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true inflate would return the parent
    // instead of the layout's root and bind would search the wrong view. The parent is used only
    // to build the root's LayoutParams, and the add is done by hand below.
    View root = inflater.inflate(R.layout.login_hub_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required view in declaration order against the descendants of rootView. The local
   * id is reassigned before every lookup, so at any break it names the view that failed.
   */
  @NonNull
  public static LoginHubFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_email;
      RelativeLayout btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btn_facebook;
      RelativeLayout btnFacebook = ViewBindings.findChildViewById(rootView, id);
      // Example: with btn_email present and btn_facebook absent, control leaves the block here
      // with id still set to btn_facebook. The remaining lookups never run, and the exception
      // names btn_facebook.
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_google;
      RelativeLayout btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.email_container;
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

      id = R.id.logo_header;
      ImageViewArgen logoHeader = ViewBindings.findChildViewById(rootView, id);
      if (logoHeader == null) {
        break missingId;
      }

      // The root is taken by cast instead of by id because ViewBindings.findChildViewById searches
      // below the root, not the root itself. A root that is not a ConstraintLayout makes this cast
      // throw ClassCastException.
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

      // Reached only when no lookup broke out, so every looked-up argument is non-null; the second
      // cast of rootView yields the same object as mainContainer.
      return new LoginHubFragmentLayoutBinding((ConstraintLayout) rootView, btnEmail, btnFacebook,
          btnGoogle, emailContainer, emailLogo, emailText, faceContainer, facebookLogo,
          facebookText, googleContainer, googleLogo, googleText, logoHeader, mainContainer,
          singupText, subtitle, titleContainer, titleLogo, titleText);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // string, such as one ending in id/btn_facebook, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no catch; it means the inflated layout lacks a view
    // this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
