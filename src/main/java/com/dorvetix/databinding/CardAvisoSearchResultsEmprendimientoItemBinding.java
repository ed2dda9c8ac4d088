/*
 * Inflates or wraps the card_aviso_search_results_emprendimiento_item layout and exposes its
 * ignore button and nested content section as typed final fields. Both inflate overloads end in
 * bind, which looks up each required child once, in a fixed order, and passes the results to the
 * private constructor.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class CardAvisoSearchResultsEmprendimientoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bIgnore;

  /**
   * Holds a binding for the included section rather than a raw View; that binding is built from
   * the view found under R.id.ll_content.
   */
  @NonNull
  public final AvisoCardBaseLayoutBinding llContent;

  private CardAvisoSearchResultsEmprendimientoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bIgnore, @NonNull AvisoCardBaseLayoutBinding llContent) {
    this.rootView = rootView;
    this.bIgnore = bIgnore;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAvisoSearchResultsEmprendimientoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAvisoSearchResultsEmprendimientoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent set to false, so parent only supplies layout
    // parameters; attaching happens below. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.card_aviso_search_results_emprendimiento_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAvisoSearchResultsEmprendimientoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the lookup in progress, so a failed lookup breaks out with id still naming the
      // missing view. For example, if b_ignore is found but ll_content is not, the message names
      // ll_content.
      id = R.id.b_ignore;
      Button bIgnore = ViewBindings.findChildViewById(rootView, id);
      if (bIgnore == null) {
        break missingId;
      }

      id = R.id.ll_content;
      View llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }
      AvisoCardBaseLayoutBinding binding_llContent = AvisoCardBaseLayoutBinding.bind(llContent);

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CardAvisoSearchResultsEmprendimientoItemBinding((ConstraintLayout) rootView,
          bIgnore, binding_llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
