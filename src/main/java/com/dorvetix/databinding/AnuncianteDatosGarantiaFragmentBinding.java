/*
 * Binds the views of the anunciante_datos_garantia_fragment layout to typed final fields, so
 * callers can reach a button, a checkbox, an image, several linear layouts and a text view without
 * repeated lookups. Either inflate overload loads the layout and hands its root to bind. bind
 * finds every required child by id in a fixed order and stops at the first one that is absent. The
 * finished object holds the root and all ten children for as long as it is kept, and getRoot
 * returns the root for display.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class AnuncianteDatosGarantiaFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGarantiasFinal;

  @NonNull
  public final CheckBox chkAceptar;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final LinearLayout item3;

  @NonNull
  public final LinearLayout item4;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout logoContainer;

  @NonNull
  public final TextView textView4;

  /**
   * Private so instances only come from bind, which has already checked that every argument is
   * non-null; the references are stored unchanged, so each field is the live view in the inflated
   * tree.
   */
  private AnuncianteDatosGarantiaFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGarantiasFinal, @NonNull CheckBox chkAceptar,
      @NonNull ImageView imageView10, @NonNull LinearLayout item1, @NonNull LinearLayout item2,
      @NonNull LinearLayout item3, @NonNull LinearLayout item4, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout logoContainer, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.btnGarantiasFinal = btnGarantiasFinal;
    this.chkAceptar = chkAceptar;
    this.imageView10 = imageView10;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.linearLayout3 = linearLayout3;
    this.logoContainer = logoContainer;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static AnuncianteDatosGarantiaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnuncianteDatosGarantiaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while false
    // keeps it from attaching; the inflater therefore returns the layout's own root rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.anunciante_datos_garantia_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnuncianteDatosGarantiaFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Every lookup breaks out of this labelled block on null, skipping the return and reaching the
    // throw below with id still set to the id that failed. For example, if chk_aceptar is absent,
    // id holds R.id.chk_aceptar and the eight lookups after it never run.
    missingId: {
      id = R.id.btn_garantias_final;
      Button btnGarantiasFinal = ViewBindings.findChildViewById(rootView, id);
      if (btnGarantiasFinal == null) {
        break missingId;
      }

      id = R.id.chk_aceptar;
      CheckBox chkAceptar = ViewBindings.findChildViewById(rootView, id);
      if (chkAceptar == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.item1;
      LinearLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      LinearLayout item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      LinearLayout item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      LinearLayout item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.logo_container;
      LinearLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, after the children have already been found.
      return new AnuncianteDatosGarantiaFragmentBinding((ConstraintLayout) rootView,
          btnGarantiasFinal, chkAceptar, imageView10, item1, item2, item3, item4, linearLayout3,
          logoContainer, textView4);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message names the missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
