/*
 * Binds the anunciante_calles_search_autocomplete tree: a ConstraintLayout holding a LinearLayout
 * anchor, an AutoCompleteTextView, an apply Button and a back ImageButton. inflate builds the tree
 * and passes it to bind. bind checks the four ids in declaration order and returns a binding
 * holding all of them, or throws naming the first one it could not find. The fields are final and
 * set once in the private constructor, so a binding refers to the same views for its whole
 * lifetime.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class AnuncianteCallesSearchAutocompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound by the plain id anchor. The view under that id must really be a LinearLayout; otherwise
   * the assignment from findChildViewById in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout anchor;

  @NonNull
  public final AutoCompleteTextView autocompleteCalles;

  @NonNull
  public final Button btnApplySearchBoxCalle;

  @NonNull
  public final ImageButton ibBackAutocompleteCalles;

  private AnuncianteCallesSearchAutocompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout anchor, @NonNull AutoCompleteTextView autocompleteCalles,
      @NonNull Button btnApplySearchBoxCalle, @NonNull ImageButton ibBackAutocompleteCalles) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.autocompleteCalles = autocompleteCalles;
    this.btnApplySearchBoxCalle = btnApplySearchBoxCalle;
    this.ibBackAutocompleteCalles = ibBackAutocompleteCalles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnuncianteCallesSearchAutocompleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnuncianteCallesSearchAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build the root's layout params. Adding the root to the
    // parent is left to attachToParent, and a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.anunciante_calles_search_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnuncianteCallesSearchAutocompleteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The order of these checks decides which id an error reports. For example, a layout lacking
      // both anchor and autocomplete_calles is reported as missing anchor.
      id = R.id.anchor;
      LinearLayout anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.autocomplete_calles;
      AutoCompleteTextView autocompleteCalles = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteCalles == null) {
        break missingId;
      }

      id = R.id.btn_apply_search_box_calle;
      Button btnApplySearchBoxCalle = ViewBindings.findChildViewById(rootView, id);
      if (btnApplySearchBoxCalle == null) {
        break missingId;
      }

      id = R.id.ib_back_autocomplete_calles;
      ImageButton ibBackAutocompleteCalles = ViewBindings.findChildViewById(rootView, id);
      if (ibBackAutocompleteCalles == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views. The root must also be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new AnuncianteCallesSearchAutocompleteBinding((ConstraintLayout) rootView, anchor,
          autocompleteCalles, btnApplySearchBoxCalle, ibBackAutocompleteCalles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
