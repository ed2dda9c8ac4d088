/*
 * Butter Knife binding that finds the autocomplete field and back button in the fragment's
 * inflated view and stores them in the fragment's fields. The constructor must receive the view
 * that holds both ids, and unbind clears the fields again so the fragment no longer holds the
 * views.
 */
package com.dorvetix.mvp.countries.search.autocomplete;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetix.R;

public class CountriesAutocompleteSearchFragment_ViewBinding implements Unbinder {
  private CountriesAutocompleteSearchFragment target;

  @UiThread
  public CountriesAutocompleteSearchFragment_ViewBinding(CountriesAutocompleteSearchFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.mAutocompleteView = Utils.findRequiredViewAsType(source, R.id.autocomplete_calles, "field 'mAutocompleteView'", AutoCompleteTextView.class);
    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back_autocomplete_calles, "field 'ib_back'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountriesAutocompleteSearchFragment target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAutocompleteView = null;
    target.ib_back = null;
  }
}
