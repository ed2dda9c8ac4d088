/*
 * Gives typed access to the choose and search buttons of the countries_home_fragment layout, whose
 * root is a FrameLayout. The inflate overloads build the view tree and hand its root to bind. bind
 * resolves each button by id in turn. It either returns a binding holding both buttons or throws,
 * naming the first id it could not find. The one-argument inflate is the three-argument form with
 * no parent and no attachment.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.view.common.VectorButton;

public final class CountriesHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VectorButton countriesHomeChooseButton;

  @NonNull
  public final VectorButton countriesHomeSearchButton;

  private CountriesHomeFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull VectorButton countriesHomeChooseButton,
      @NonNull VectorButton countriesHomeSearchButton) {
    this.rootView = rootView;
    this.countriesHomeChooseButton = countriesHomeChooseButton;
    this.countriesHomeSearchButton = countriesHomeSearchButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountriesHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountriesHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated FrameLayout rather than parent, which is what
    // bind expects to receive.
    View root = inflater.inflate(R.layout.countries_home_fragment, parent, false);
    // A null parent with attachToParent true fails at addView, so callers must pass a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesHomeFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order and id always holds the one being tried. For example, if both
      // buttons are absent, the error names countries_home_choose_button.
      id = R.id.countries_home_choose_button;
      VectorButton countriesHomeChooseButton = ViewBindings.findChildViewById(rootView, id);
      if (countriesHomeChooseButton == null) {
        break missingId;
      }

      id = R.id.countries_home_search_button;
      VectorButton countriesHomeSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (countriesHomeSearchButton == null) {
        break missingId;
      }

      return new CountriesHomeFragmentBinding((FrameLayout) rootView, countriesHomeChooseButton,
          countriesHomeSearchButton);
    }
    // Only the break paths get here, carrying the id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
