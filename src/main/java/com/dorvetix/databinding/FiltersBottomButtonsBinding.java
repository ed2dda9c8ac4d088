/*
 * Gives typed access to the clear and search buttons of the filters_bottom_buttons layout, whose
 * root is a LinearLayout. inflate builds the tree and passes its root to bind. bind resolves both
 * buttons and returns a binding, or throws with the resource name of the first button it could not
 * find.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class FiltersBottomButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btClearFilters;

  @NonNull
  public final Button btSearch;

  private FiltersBottomButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btClearFilters, @NonNull Button btSearch) {
    this.rootView = rootView;
    this.btClearFilters = btClearFilters;
    this.btSearch = btSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltersBottomButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltersBottomButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated LinearLayout itself.
    // Attaching, when wanted, is the separate step that follows.
    View root = inflater.inflate(R.layout.filters_bottom_buttons, parent, false);
    // If attachToParent is true, parent must not be null, because it is used here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltersBottomButtonsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The clear button is tried before search, so a layout missing both reports bt_clearFilters.
      id = R.id.bt_clearFilters;
      Button btClearFilters = ViewBindings.findChildViewById(rootView, id);
      if (btClearFilters == null) {
        break missingId;
      }

      id = R.id.bt_search;
      Button btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FiltersBottomButtonsBinding((LinearLayout) rootView, btClearFilters, btSearch);
    }
    // id still holds the lookup that returned null, and getResourceName turns it into a readable
    // name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
