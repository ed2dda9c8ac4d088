/*
 * Wraps a layout whose LinearLayout root holds two required buttons, clear filters and search.
 * inflate creates the tree, adds it to parent only on request, and hands it to bind. bind looks
 * the buttons up in a fixed order before building the binding.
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

/**
 * View binding for advance_filter_search_clear_buttons_layout. Included by home_search_emprendimiento_fragment as buttons.
 */
public final class AdvanceFilterSearchClearButtonsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btClearFilters;

  @NonNull
  public final Button btSearch;

  private AdvanceFilterSearchClearButtonsLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btClearFilters, @NonNull Button btSearch) {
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
  public static AdvanceFilterSearchClearButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvanceFilterSearchClearButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root the right layout params without attaching it; addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.advance_filter_search_clear_buttons_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvanceFilterSearchClearButtonsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the view that failed. For
    // example, if bt_clear_filters is found but bt_search is not, the message names bt_search.
    missingId: {
      id = R.id.bt_clear_filters;
      Button btClearFilters = ViewBindings.findChildViewById(rootView, id);
      if (btClearFilters == null) {
        break missingId;
      }

      id = R.id.bt_search;
      Button btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      return new AdvanceFilterSearchClearButtonsLayoutBinding((LinearLayout) rootView, btClearFilters, btSearch);
    }
    // Turns the numeric id into its resource name so the error shows a readable id such as the
    // package-qualified bt_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
