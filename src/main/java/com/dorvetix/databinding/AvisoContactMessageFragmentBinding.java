/*
 * Holds typed references to the views of the aviso_contact_message_fragment layout, whose root is
 * a ConstraintLayout. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each required child by ID and passes them all to the private constructor. Callers may
 * also call bind directly on a tree they inflated themselves. The fields are final, so the binding
 * reflects the tree it was built from and must be rebuilt if the views are replaced.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.EditTextNormalWithErrorLayout;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen;
import com.dorvetix.front.auxviews.common.minicardview.AvisoMiniBaseDetailsView;

public final class AvisoContactMessageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView anuncianteNameTitle;

  @NonNull
  public final TextView anuncianteVerMas;

  @NonNull
  public final AvisoMiniBaseDetailsView avisoMiniCardText;

  @NonNull
  public final Button btnContactar;

  @NonNull
  public final CheckBox cbAlertas;

  @NonNull
  public final View divider;

  @NonNull
  public final EditTextNormalWithErrorLayout etEmail;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditTextNormalWithErrorLayout etPhone;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final ImageViewArgen imageView;

  @NonNull
  public final TextView lAnuncianteName;

  /**
   * Same object as rootView, exposed as a public field; bind takes it from the root itself rather
   * than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout rlContactFragment;

  @NonNull
  public final TextView txtDummy;

  @NonNull
  public final TextView txtTerminos;

  private AvisoContactMessageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView anuncianteNameTitle, @NonNull TextView anuncianteVerMas,
      @NonNull AvisoMiniBaseDetailsView avisoMiniCardText, @NonNull Button btnContactar,
      @NonNull CheckBox cbAlertas, @NonNull View divider,
      @NonNull EditTextNormalWithErrorLayout etEmail, @NonNull EditText etMessage,
      @NonNull EditTextNormalWithErrorLayout etPhone, @NonNull CardView imageContainer,
      @NonNull ImageViewArgen imageView, @NonNull TextView lAnuncianteName,
      @NonNull ConstraintLayout rlContactFragment, @NonNull TextView txtDummy,
      @NonNull TextView txtTerminos) {
    this.rootView = rootView;
    this.anuncianteNameTitle = anuncianteNameTitle;
    this.anuncianteVerMas = anuncianteVerMas;
    this.avisoMiniCardText = avisoMiniCardText;
    this.btnContactar = btnContactar;
    this.cbAlertas = cbAlertas;
    this.divider = divider;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etPhone = etPhone;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.lAnuncianteName = lAnuncianteName;
    this.rlContactFragment = rlContactFragment;
    this.txtDummy = txtDummy;
    this.txtTerminos = txtTerminos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): with no parent the root gets no layout params
   * from a container and stays unattached.
   */
  @NonNull
  public static AvisoContactMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoContactMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false and adds the root afterwards, so the parent still supplies
    // layout params while attaching follows the flag. Passing attachToParent true with a null
    // parent fails on parent.addView with NullPointerException.
    View root = inflater.inflate(R.layout.aviso_contact_message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every child in a fixed order inside the labelled block. The first lookup that returns
   * null breaks out with id still holding that view's ID, so the thrown message names exactly that
   * view. The block returns a binding only when all lookups succeed.
   */
  @NonNull
  public static AvisoContactMessageFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.anuncianteName_title;
      TextView anuncianteNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (anuncianteNameTitle == null) {
        break missingId;
      }

      id = R.id.anunciante_ver_mas;
      TextView anuncianteVerMas = ViewBindings.findChildViewById(rootView, id);
      if (anuncianteVerMas == null) {
        break missingId;
      }

      id = R.id.aviso_mini_card_text;
      AvisoMiniBaseDetailsView avisoMiniCardText = ViewBindings.findChildViewById(rootView, id);
      if (avisoMiniCardText == null) {
        break missingId;
      }

      id = R.id.btn_contactar;
      Button btnContactar = ViewBindings.findChildViewById(rootView, id);
      if (btnContactar == null) {
        break missingId;
      }

      id = R.id.cb_alertas;
      CheckBox cbAlertas = ViewBindings.findChildViewById(rootView, id);
      if (cbAlertas == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditTextNormalWithErrorLayout etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditTextNormalWithErrorLayout etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.image_container;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageViewArgen imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.l_anuncianteName;
      TextView lAnuncianteName = ViewBindings.findChildViewById(rootView, id);
      if (lAnuncianteName == null) {
        break missingId;
      }

      // findChildViewById walks only the root's descendants and never matches the root, so this
      // field's ConstraintLayout is the root itself. A root of any other type throws
      // ClassCastException here instead of the missing-ID error.
      ConstraintLayout rlContactFragment = (ConstraintLayout) rootView;

      id = R.id.txt_dummy;
      TextView txtDummy = ViewBindings.findChildViewById(rootView, id);
      if (txtDummy == null) {
        break missingId;
      }

      id = R.id.txt_terminos;
      TextView txtTerminos = ViewBindings.findChildViewById(rootView, id);
      if (txtTerminos == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field, so getRoot and
      // rlContactFragment return the same object.
      return new AvisoContactMessageFragmentBinding((ConstraintLayout) rootView,
          anuncianteNameTitle, anuncianteVerMas, avisoMiniCardText, btnContactar, cbAlertas, divider,
          etEmail, etMessage, etPhone, imageContainer, imageView, lAnuncianteName,
          rlContactFragment, txtDummy, txtTerminos);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
