/*
 * Holds the password_recovery_insert_fragment layout, a FrameLayout root with twelve bound
 * children. They are two buttons, two password fields, a LinearLayout and a ConstraintLayout
 * container, two ImageViewArgen images, a ProgressBarDorvetix, two TextViews and a title
 * LinearLayout. inflate builds the hierarchy detached and then calls bind. bind resolves the
 * twelve children one by one in a fixed order and stops at the first missing ID. The constructor
 * runs only after every lookup succeeds, so a binding either exists complete or is not created at
 * all.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.EditTextPasswordWithErrorLayout;
import com.dorvetix.front.auxviews.common.ProgressBarDorvetix;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen;

public final class PasswordRecoveryInsertFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btSend;

  @NonNull
  public final Button btnErrorRecoveryInsert;

  @NonNull
  public final EditTextPasswordWithErrorLayout etPassword1;

  @NonNull
  public final EditTextPasswordWithErrorLayout etPassword2;

  @NonNull
  public final LinearLayout llErrorRecoveryInsert;

  /**
   * Typed as ConstraintLayout, so the view carrying this ID must be one. The generic lookup result
   * is cast on assignment, and any other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llMainRecoveryInsert;

  @NonNull
  public final ImageViewArgen logoHeader;

  @NonNull
  public final ProgressBarDorvetix progressRecoveryInsert;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final ImageViewArgen titleLogo;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so bind is the only way to create a binding, and every argument has already been
   * checked for null.
   */
  private PasswordRecoveryInsertFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button btSend, @NonNull Button btnErrorRecoveryInsert,
      @NonNull EditTextPasswordWithErrorLayout etPassword1,
      @NonNull EditTextPasswordWithErrorLayout etPassword2,
      @NonNull LinearLayout llErrorRecoveryInsert,
      @NonNull ConstraintLayout llMainRecoveryInsert, @NonNull ImageViewArgen logoHeader,
      @NonNull ProgressBarDorvetix progressRecoveryInsert, @NonNull TextView subtitle,
      @NonNull LinearLayout titleContainer, @NonNull ImageViewArgen titleLogo,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.btnErrorRecoveryInsert = btnErrorRecoveryInsert;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.llErrorRecoveryInsert = llErrorRecoveryInsert;
    this.llMainRecoveryInsert = llMainRecoveryInsert;
    this.logoHeader = logoHeader;
    this.progressRecoveryInsert = progressRecoveryInsert;
    this.subtitle = subtitle;
    this.titleContainer = titleContainer;
    this.titleLogo = titleLogo;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordRecoveryInsertFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordRecoveryInsertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens only through the explicit addView. That call
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.password_recovery_insert_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordRecoveryInsertFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Example: if et_password1 is absent, bt_send and btn_error_recovery_insert are found and the
    // third lookup returns null. id stays R.id.et_password1, the message names that resource, and
    // the remaining nine IDs are never searched.
    missingId: {
      id = R.id.bt_send;
      Button btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.btn_error_recovery_insert;
      Button btnErrorRecoveryInsert = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorRecoveryInsert == null) {
        break missingId;
      }

      id = R.id.et_password1;
      EditTextPasswordWithErrorLayout etPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword1 == null) {
        break missingId;
      }

      id = R.id.et_password2;
      EditTextPasswordWithErrorLayout etPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword2 == null) {
        break missingId;
      }

      id = R.id.ll_error_recovery_insert;
      LinearLayout llErrorRecoveryInsert = ViewBindings.findChildViewById(rootView, id);
      if (llErrorRecoveryInsert == null) {
        break missingId;
      }

      id = R.id.ll_main_recovery_insert;
      ConstraintLayout llMainRecoveryInsert = ViewBindings.findChildViewById(rootView, id);
      if (llMainRecoveryInsert == null) {
        break missingId;
      }

      id = R.id.logo_header;
      ImageViewArgen logoHeader = ViewBindings.findChildViewById(rootView, id);
      if (logoHeader == null) {
        break missingId;
      }

      id = R.id.progress_recovery_insert;
      ProgressBarDorvetix progressRecoveryInsert = ViewBindings.findChildViewById(rootView, id);
      if (progressRecoveryInsert == null) {
        break missingId;
      }

      // subtitle, title_container, title_logo and title_text use the same ID names as the recovery
      // request layout. Each lookup here searches only under this rootView, so it cannot return
      // views from another hierarchy.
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

      // The root is cast to FrameLayout only at this point, after all twelve lookups. A root of
      // another type passes every ID check and then fails here with ClassCastException.
      return new PasswordRecoveryInsertFragmentBinding((FrameLayout) rootView, btSend,
          btnErrorRecoveryInsert, etPassword1, etPassword2, llErrorRecoveryInsert,
          llMainRecoveryInsert, logoHeader, progressRecoveryInsert, subtitle, titleContainer,
          titleLogo, titleText);
    }
    // getResourceName turns the int ID into its resource name so the message is readable. It
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
