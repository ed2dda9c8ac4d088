/*
 * Binds the views of the home_user_profile_fragment layout to typed final fields, so callers reach
 * 27 public view fields plus the root without their own lookups. Either inflate overload produces
 * the root view and hands it to bind, which looks up each required child by id in a fixed order
 * and builds the instance only when all are found. The first absent id stops the search and is
 * turned into its resource name for a NullPointerException, so a returned binding never holds a
 * null view. mainContainer and the private root are the same RelativeLayout object.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.EditTextNormalWithErrorLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every public field is final and set once by the private constructor, so the references cannot be
 * swapped after bind. Instances come only from bind or the inflate overloads.
 */
public final class HomeUserProfileFragmentBinding implements ViewBinding {
  /**
   * bind stores the view it was given, cast to RelativeLayout, so the layout's top element must be
   * a RelativeLayout or a ClassCastException is raised once the lookups reach the cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnCancelarAccount;

  @NonNull
  public final Button btnEditar;

  @NonNull
  public final Button btnEditarAccount;

  @NonNull
  public final Button btnEditarPassword;

  @NonNull
  public final Button btnGuardar;

  @NonNull
  public final Button btnGuardarAccount;

  @NonNull
  public final LinearLayout buttonAccountContainer;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ConstraintLayout llAccountData;

  @NonNull
  public final RelativeLayout llLastNameChangeContainer;

  @NonNull
  public final RelativeLayout llMailChangeContainer;

  @NonNull
  public final RelativeLayout llNameChangeContainer;

  @NonNull
  public final RelativeLayout llPasswordChangeContainer;

  @NonNull
  public final ConstraintLayout llPersonalData;

  @NonNull
  public final RelativeLayout llPhoneChangeContainer;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an id lookup,
   * because findChildViewById searches only below the given view and would not match the root
   * itself.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextInputLayout tiLastname;

  @NonNull
  public final TextInputLayout tiName;

  @NonNull
  public final TextInputLayout tiPhone;

  @NonNull
  public final EditTextNormalWithErrorLayout tvEmail;

  @NonNull
  public final EditText tvLastname;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditTextNormalWithErrorLayout tvPassword;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitlePersonales;

  private HomeUserProfileFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelar, @NonNull Button btnCancelarAccount, @NonNull Button btnEditar,
      @NonNull Button btnEditarAccount, @NonNull Button btnEditarPassword,
      @NonNull Button btnGuardar, @NonNull Button btnGuardarAccount,
      @NonNull LinearLayout buttonAccountContainer, @NonNull LinearLayout buttonContainer,
      @NonNull ConstraintLayout llAccountData, @NonNull RelativeLayout llLastNameChangeContainer,
      @NonNull RelativeLayout llMailChangeContainer, @NonNull RelativeLayout llNameChangeContainer,
      @NonNull RelativeLayout llPasswordChangeContainer, @NonNull ConstraintLayout llPersonalData,
      @NonNull RelativeLayout llPhoneChangeContainer, @NonNull RelativeLayout mainContainer,
      @NonNull TextInputLayout tiLastname, @NonNull TextInputLayout tiName,
      @NonNull TextInputLayout tiPhone, @NonNull EditTextNormalWithErrorLayout tvEmail,
      @NonNull EditText tvLastname, @NonNull EditText tvName,
      @NonNull EditTextNormalWithErrorLayout tvPassword, @NonNull EditText tvPhone,
      @NonNull TextView txtTitle, @NonNull TextView txtTitlePersonales) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnCancelarAccount = btnCancelarAccount;
    this.btnEditar = btnEditar;
    this.btnEditarAccount = btnEditarAccount;
    this.btnEditarPassword = btnEditarPassword;
    this.btnGuardar = btnGuardar;
    this.btnGuardarAccount = btnGuardarAccount;
    this.buttonAccountContainer = buttonAccountContainer;
    this.buttonContainer = buttonContainer;
    this.llAccountData = llAccountData;
    this.llLastNameChangeContainer = llLastNameChangeContainer;
    this.llMailChangeContainer = llMailChangeContainer;
    this.llNameChangeContainer = llNameChangeContainer;
    this.llPasswordChangeContainer = llPasswordChangeContainer;
    this.llPersonalData = llPersonalData;
    this.llPhoneChangeContainer = llPhoneChangeContainer;
    this.mainContainer = mainContainer;
    this.tiLastname = tiLastname;
    this.tiName = tiName;
    this.tiPhone = tiPhone;
    this.tvEmail = tvEmail;
    this.tvLastname = tvLastname;
    this.tvName = tvName;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
    this.txtTitle = txtTitle;
    this.txtTitlePersonales = txtTitlePersonales;
  }

  /**
   * Satisfies the ViewBinding contract with the same view bind received; every other field lives
   * somewhere below it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root's layout parameters
   * have no container to build LayoutParams from, and nothing is attached.
   */
  @NonNull
  public static HomeUserProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build matching LayoutParams for the root.
   * Attaching is done by addView afterwards, never by the inflater, so attachToParent true with a
   * null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static HomeUserProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_user_profile_fragment, parent, false);
    // The root is added before bind runs, so a missing child throws after the root is already in
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated root and does not inflate. Lookups run top to bottom and stop at
   * the first null, so when both btn_editar and tv_phone are absent, only btn_editar is reported.
   */
  @NonNull
  public static HomeUserProfileFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block used as a jump target. Every break lands after the block with id still set to
    // the id just searched, while a complete set of views returns from inside and never reaches
    // the throw.
    missingId: {
      id = R.id.btn_cancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btn_cancelar_account;
      Button btnCancelarAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelarAccount == null) {
        break missingId;
      }

      id = R.id.btn_editar;
      Button btnEditar = ViewBindings.findChildViewById(rootView, id);
      if (btnEditar == null) {
        break missingId;
      }

      id = R.id.btn_editar_account;
      Button btnEditarAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnEditarAccount == null) {
        break missingId;
      }

      id = R.id.btn_editar_password;
      Button btnEditarPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnEditarPassword == null) {
        break missingId;
      }

      id = R.id.btn_guardar;
      Button btnGuardar = ViewBindings.findChildViewById(rootView, id);
      if (btnGuardar == null) {
        break missingId;
      }

      id = R.id.btn_guardar_account;
      Button btnGuardarAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnGuardarAccount == null) {
        break missingId;
      }

      id = R.id.buttonAccountContainer;
      LinearLayout buttonAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccountContainer == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.ll_account_data;
      ConstraintLayout llAccountData = ViewBindings.findChildViewById(rootView, id);
      if (llAccountData == null) {
        break missingId;
      }

      id = R.id.ll_lastNameChangeContainer;
      RelativeLayout llLastNameChangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLastNameChangeContainer == null) {
        break missingId;
      }

      id = R.id.ll_mailChangeContainer;
      RelativeLayout llMailChangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMailChangeContainer == null) {
        break missingId;
      }

      id = R.id.ll_nameChangeContainer;
      RelativeLayout llNameChangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNameChangeContainer == null) {
        break missingId;
      }

      id = R.id.ll_passwordChangeContainer;
      RelativeLayout llPasswordChangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordChangeContainer == null) {
        break missingId;
      }

      id = R.id.ll_personal_data;
      ConstraintLayout llPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalData == null) {
        break missingId;
      }

      id = R.id.ll_phoneChangeContainer;
      RelativeLayout llPhoneChangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneChangeContainer == null) {
        break missingId;
      }

      // No null check is needed here because the root arrives as @NonNull; the cast only requires
      // it to be a RelativeLayout.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.ti_lastname;
      TextInputLayout tiLastname = ViewBindings.findChildViewById(rootView, id);
      if (tiLastname == null) {
        break missingId;
      }

      id = R.id.ti_name;
      TextInputLayout tiName = ViewBindings.findChildViewById(rootView, id);
      if (tiName == null) {
        break missingId;
      }

      id = R.id.ti_phone;
      TextInputLayout tiPhone = ViewBindings.findChildViewById(rootView, id);
      if (tiPhone == null) {
        break missingId;
      }

      id = R.id.tv_email;
      EditTextNormalWithErrorLayout tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_lastname;
      EditText tvLastname = ViewBindings.findChildViewById(rootView, id);
      if (tvLastname == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_password;
      EditTextNormalWithErrorLayout tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_personales;
      TextView txtTitlePersonales = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePersonales == null) {
        break missingId;
      }

      // Reached only after all 26 id lookups succeeded. The root is cast again to the same
      // RelativeLayout type already held in mainContainer.
      return new HomeUserProfileFragmentBinding((RelativeLayout) rootView, btnCancelar,
          btnCancelarAccount, btnEditar, btnEditarAccount, btnEditarPassword, btnGuardar,
          btnGuardarAccount, buttonAccountContainer, buttonContainer, llAccountData,
          llLastNameChangeContainer, llMailChangeContainer, llNameChangeContainer,
          llPasswordChangeContainer, llPersonalData, llPhoneChangeContainer, mainContainer,
          tiLastname, tiName, tiPhone, tvEmail, tvLastname, tvName, tvPassword, tvPhone, txtTitle,
          txtTitlePersonales);
    }
    // Turns the integer id into its full resource name of package, type and entry, for example
    // ending in id/tv_email when that view is absent, so the message points at the layout id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets callers rely on every field being non-null. The
    // layout and this class must therefore list the same ids with matching view types.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
