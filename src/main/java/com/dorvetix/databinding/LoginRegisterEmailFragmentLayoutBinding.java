/*
 * Binds the login_register_email_fragment_layout resource to typed view references. inflate
 * creates the view tree and passes its root to bind. bind resolves fourteen children by id, reuses
 * the ConstraintLayout root as mainContainer, and hands all fifteen views to the private
 * constructor. The constructor runs only after every lookup returned non-null, so no field of a
 * returned binding is null. The name, email and phone inputs share EditTextNormalWithErrorLayout,
 * while the password input uses EditTextPasswordWithErrorLayout, and a missing child aborts bind
 * with an exception naming the first absent id.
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

/**
 * Fields are public and final, written once by the private constructor; instances exist only
 * through bind or the inflate methods that delegate to it.
 */
public final class LoginRegisterEmailFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aceptoText;

  @NonNull
  public final TextView btLoginHere;

  @NonNull
  public final Button btSend;

  @NonNull
  public final EditTextNormalWithErrorLayout etEmail;

  @NonNull
  public final EditTextNormalWithErrorLayout etName;

  @NonNull
  public final EditTextPasswordWithErrorLayout etPassword;

  @NonNull
  public final EditTextNormalWithErrorLayout etPhone;

  @NonNull
  public final ImageViewArgen logoHeader;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final ImageViewArgen titleLogo;

  @NonNull
  public final TextView titleText;

  private LoginRegisterEmailFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aceptoText, @NonNull TextView btLoginHere, @NonNull Button btSend,
      @NonNull EditTextNormalWithErrorLayout etEmail, @NonNull EditTextNormalWithErrorLayout etName,
      @NonNull EditTextPasswordWithErrorLayout etPassword,
      @NonNull EditTextNormalWithErrorLayout etPhone, @NonNull ImageViewArgen logoHeader,
      @NonNull ConstraintLayout mainContainer, @NonNull TextView privacyText,
      @NonNull TextView subtitle, @NonNull TextView termsText, @NonNull LinearLayout titleContainer,
      @NonNull ImageViewArgen titleLogo, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.aceptoText = aceptoText;
    this.btLoginHere = btLoginHere;
    this.btSend = btSend;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.logoHeader = logoHeader;
    this.mainContainer = mainContainer;
    this.privacyText = privacyText;
    this.subtitle = subtitle;
    this.termsText = termsText;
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
  public static LoginRegisterEmailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginRegisterEmailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The inflater always gets false, so it returns the inflated
    // root, and any attaching happens below through addView.
    View root = inflater.inflate(R.layout.login_register_email_fragment_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent: attachToParent true with parent null throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginRegisterEmailFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup leaves this labeled block with id holding that lookup's id, skipping
    // the return and every later search. Example: if acepto_text through et_email are found but
    // et_name is absent, id equals R.id.et_name, and et_phone and the views after it are never
    // searched.
    missingId: {
      id = R.id.acepto_text;
      // Assigning the generic result casts it to TextView, so a view of another class under this
      // id throws ClassCastException rather than reaching the null check.
      TextView aceptoText = ViewBindings.findChildViewById(rootView, id);
      if (aceptoText == null) {
        break missingId;
      }

      id = R.id.bt_login_here;
      TextView btLoginHere = ViewBindings.findChildViewById(rootView, id);
      if (btLoginHere == null) {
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

      id = R.id.et_name;
      EditTextNormalWithErrorLayout etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditTextPasswordWithErrorLayout etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditTextNormalWithErrorLayout etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.logo_header;
      ImageViewArgen logoHeader = ViewBindings.findChildViewById(rootView, id);
      if (logoHeader == null) {
        break missingId;
      }

      // The root is reused, not looked up, so id still holds R.id.logo_header. A root that is not
      // a ConstraintLayout fails here with ClassCastException only once the eight earlier lookups
      // have succeeded.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.privacy_text;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.terms_text;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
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

      return new LoginRegisterEmailFragmentLayoutBinding((ConstraintLayout) rootView, aceptoText,
          btLoginHere, btSend, etEmail, etName, etPassword, etPhone, logoHeader, mainContainer,
          privacyText, subtitle, termsText, titleContainer, titleLogo, titleText);
    }
    // Converts the numeric id into its package:type/entry resource name, for example one ending in
    // id/et_name for the et_name example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Only this first missing view appears in the message; other views that are also absent are
    // not mentioned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
