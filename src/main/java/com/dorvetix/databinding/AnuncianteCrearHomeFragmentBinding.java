/*
 * Binds the anunciante_crear_home_fragment tree: a ConstraintLayout root holding two LinearLayout
 * entries named btn_crear_sig_*, a generic LinearLayout, an ImageViewArgen header logo and a
 * TextView. inflate builds the tree and passes it to bind. bind resolves the five ids one after
 * another and builds the binding only when every one is present. The first absent id ends the
 * lookup and is reported by resource name in a NullPointerException.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen;

public final class AnuncianteCrearHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout rather than Button, to match the view declared for this id. If the
   * layout declares a different type, the assignment in bind throws.
   */
  @NonNull
  public final LinearLayout btnCrearSigInmobiliaria;

  @NonNull
  public final LinearLayout btnCrearSigParticular;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * ImageViewArgen is a project view class. bind only requires a view of that type to exist below
   * the root with the id logo_header.
   */
  @NonNull
  public final ImageViewArgen logoHeader;

  @NonNull
  public final TextView textView4;

  private AnuncianteCrearHomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCrearSigInmobiliaria, @NonNull LinearLayout btnCrearSigParticular,
      @NonNull LinearLayout linearLayout2, @NonNull ImageViewArgen logoHeader,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.btnCrearSigInmobiliaria = btnCrearSigInmobiliaria;
    this.btnCrearSigParticular = btnCrearSigParticular;
    this.linearLayout2 = linearLayout2;
    this.logoHeader = logoHeader;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnuncianteCrearHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attachment. The returned root is detached and
    // has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnuncianteCrearHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.anunciante_crear_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnuncianteCrearHomeFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_crear_sig_inmobiliaria;
      LinearLayout btnCrearSigInmobiliaria = ViewBindings.findChildViewById(rootView, id);
      if (btnCrearSigInmobiliaria == null) {
        break missingId;
      }

      id = R.id.btn_crear_sig_particular;
      LinearLayout btnCrearSigParticular = ViewBindings.findChildViewById(rootView, id);
      if (btnCrearSigParticular == null) {
        break missingId;
      }

      // The generic ids linearLayout2 and textView4 are just as required as the named entries.
      // Removing either one from the layout makes bind throw.
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.logo_header;
      ImageViewArgen logoHeader = ViewBindings.findChildViewById(rootView, id);
      if (logoHeader == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Only reached when all five lookups returned non-null views. The root must also be a
      // ConstraintLayout for this cast to succeed.
      return new AnuncianteCrearHomeFragmentBinding((ConstraintLayout) rootView,
          btnCrearSigInmobiliaria, btnCrearSigParticular, linearLayout2, logoHeader, textView4);
    }
    // The id variable still holds whichever lookup broke out of the block. For example, a missing
    // logo_header is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
