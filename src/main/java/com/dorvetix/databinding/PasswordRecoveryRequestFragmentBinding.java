/*
 * Holds the password_recovery_request_fragment layout, a ConstraintLayout root with a send button
 * and an email field of type EditTextNormalWithErrorLayout. It also has two ImageViewArgen images,
 * subtitle and title TextViews, and a title container. The root is also published as
 * mainContainer, so that field and getRoot return the same object. bind resolves the other seven
 * children by ID in a fixed order and throws with the resource name of the first one missing.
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
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen;

public final class PasswordRecoveryRequestFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSend;

  @NonNull
  public final EditTextNormalWithErrorLayout etEmail;

  @NonNull
  public final ImageViewArgen logoHeader;

  /**
   * Same object as rootView; it is never looked up by ID.
   */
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

  private PasswordRecoveryRequestFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSend, @NonNull EditTextNormalWithErrorLayout etEmail,
      @NonNull ImageViewArgen logoHeader, @NonNull ConstraintLayout mainContainer,
      @NonNull TextView subtitle, @NonNull LinearLayout titleContainer,
      @NonNull ImageViewArgen titleLogo, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.etEmail = etEmail;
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
  public static PasswordRecoveryRequestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordRecoveryRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters, and the explicit addView handles
    // attaching. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.password_recovery_request_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordRecoveryRequestFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Example: for a root lacking et_email, btSend is found and the second lookup returns null.
    // The exception then names et_email, and logo_header and the later IDs are not searched.
    missingId: {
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

      id = R.id.logo_header;
      ImageViewArgen logoHeader = ViewBindings.findChildViewById(rootView, id);
      if (logoHeader == null) {
        break missingId;
      }

      // The root view itself is the main container.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      // mainContainer is cast from the root between the logo check and the subtitle check. A
      // non-ConstraintLayout root that has bt_send, et_email and logo_header fails there with
      // ClassCastException. A missing earlier ID is still reported first as a
      // NullPointerException.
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

      // This second cast of rootView yields the same object as mainContainer.
      return new PasswordRecoveryRequestFragmentBinding((ConstraintLayout) rootView, btSend,
          etEmail, logoHeader, mainContainer, subtitle, titleContainer, titleLogo, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
