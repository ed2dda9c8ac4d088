/*
 * Binds five child views of a LocationSearchFilterLayout, which is itself a View, and frees them
 * on unbind. It reuses the ids of LocationAutocompleteFragment_ViewBinding and adds a gradient
 * view taken as plain View. Fields are assigned in order, so a failed lookup stops the constructor
 * partway.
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

public class LocationSearchFilterLayout_ViewBinding implements Unbinder {

  private LocationSearchFilterLayout target;

  /**
   * With no separate root, the layout passes itself as source, so the lookups search its own
   * children. Those children must already be present when this runs, or the first missing one
   * throws.
   */
  public LocationSearchFilterLayout_ViewBinding(LocationSearchFilterLayout target) {
    this(target, target);
  }

  public LocationSearchFilterLayout_ViewBinding(LocationSearchFilterLayout target, View source) {
    this.target = target;

    target.autocomplete_places = Utils.findRequiredViewAsType(source, R.id.autocomplete_places, "field 'autocomplete_places'", AutoCompleteTextView.class);
    target.chipview = Utils.findRequiredViewAsType(source, R.id.chipview, "field 'chipview'", ChipView.class);
    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    // Only the gradient view's presence is checked, not its class.
    target.view_gradient_search_box_locations = Utils.findRequiredView(source, R.id.view_gradient_search_box_locations, "field 'view_gradient_search_box_locations'");
    target.btn_apply_search_box_locations = Utils.findRequiredViewAsType(source, R.id.btn_apply_search_box_locations, "field 'btn_apply_search_box_locations'", Button.class);
  }

  @Override
  public void unbind() {
    LocationSearchFilterLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a second unbind throws here.
    this.target = null;

    target.autocomplete_places = null;
    target.chipview = null;
    target.ib_back = null;
    target.view_gradient_search_box_locations = null;
    target.btn_apply_search_box_locations = null;
  }
}
