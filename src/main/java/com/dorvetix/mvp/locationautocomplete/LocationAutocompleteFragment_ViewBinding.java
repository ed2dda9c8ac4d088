/*
 * Binds the place autocomplete field, the chip view, the back button and the apply button of a
 * LocationAutocompleteFragment, and releases them on unbind, which may run only once.
 */
package com.dorvetix.mvp.locationautocomplete;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetix.R;
import com.dorvetix.view.common.ChipLayout.ChipView;

public class LocationAutocompleteFragment_ViewBinding implements Unbinder {

  private LocationAutocompleteFragment target;

  public LocationAutocompleteFragment_ViewBinding(LocationAutocompleteFragment target,
      View source) {
    this.target = target;

    // Field and id names differ here: mAutocompleteView reads autocomplete_places and btnApply
    // reads btn_apply_search_box_locations. LocationSearchFilterLayout_ViewBinding uses these same
    // ids.
    target.mAutocompleteView = Utils.findRequiredViewAsType(source, R.id.autocomplete_places, "field 'mAutocompleteView'", AutoCompleteTextView.class);
    target.chipView = Utils.findRequiredViewAsType(source, R.id.chipview, "field 'chipView'", ChipView.class);
    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    target.btnApply = Utils.findRequiredViewAsType(source, R.id.btn_apply_search_box_locations, "field 'btnApply'", Button.class);
  }

  @Override
  public void unbind() {
    LocationAutocompleteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call fails at the check above.
    this.target = null;

    target.mAutocompleteView = null;
    target.chipView = null;
    target.ib_back = null;
    target.btnApply = null;
  }
}
