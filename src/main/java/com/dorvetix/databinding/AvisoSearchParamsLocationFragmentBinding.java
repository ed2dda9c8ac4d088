/*
 * Gives typed access to the views of the location search layout, so each one is looked up once
 * rather than on every use. Both inflate overloads inflate the layout unattached, attach it by
 * hand only if asked, and then hand the root to bind. bind looks up the twelve required children
 * by id in a fixed order. It either builds the binding or throws an exception that names the first
 * id it could not find, so a binding is never returned with a null view.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.ChipLayout.ChipView;

public final class AvisoSearchParamsLocationFragmentBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to RelativeLayout. getRoot returns it so the caller can place or
   * attach the whole layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView autocompletePlaces;

  @NonNull
  public final Button btnApplySearchBoxLocations;

  @NonNull
  public final Button btnClearSearchBoxLocations;

  @NonNull
  public final ChipView chipview;

  @NonNull
  public final ConstraintLayout containerButtons;

  @NonNull
  public final ComposeView cvLastSearch;

  @NonNull
  public final View dividerSearchboxLocations;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout searchBoxLocations;

  @NonNull
  public final ConstraintLayout searchBoxLocationsResults;

  @NonNull
  public final View viewGradientSearchBoxLocations;

  private AvisoSearchParamsLocationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView autocompletePlaces,
      @NonNull Button btnApplySearchBoxLocations, @NonNull Button btnClearSearchBoxLocations,
      @NonNull ChipView chipview, @NonNull ConstraintLayout containerButtons,
      @NonNull ComposeView cvLastSearch, @NonNull View dividerSearchboxLocations,
      @NonNull ImageButton ibBack, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout searchBoxLocations,
      @NonNull ConstraintLayout searchBoxLocationsResults,
      @NonNull View viewGradientSearchBoxLocations) {
    this.rootView = rootView;
    this.autocompletePlaces = autocompletePlaces;
    this.btnApplySearchBoxLocations = btnApplySearchBoxLocations;
    this.btnClearSearchBoxLocations = btnClearSearchBoxLocations;
    this.chipview = chipview;
    this.containerButtons = containerButtons;
    this.cvLastSearch = cvLastSearch;
    this.dividerSearchboxLocations = dividerSearchboxLocations;
    this.ibBack = ibBack;
    this.progressBar = progressBar;
    this.searchBoxLocations = searchBoxLocations;
    this.searchBoxLocationsResults = searchBoxLocationsResults;
    this.viewGradientSearchBoxLocations = viewGradientSearchBoxLocations;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller must put getRoot() into a view hierarchy
   * itself.
   */
  @NonNull
  public static AvisoSearchParamsLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoSearchParamsLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent,
    // which is what bind expects; attaching is done below instead.
    View root = inflater.inflate(R.layout.aviso_search_params_location_fragment, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoSearchParamsLocationFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each null lookup breaks out of this labelled block to the throw below; only a run where
    // every lookup succeeds returns from inside it.
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if both chipview and
      // ib_back are absent, only chipview is reported, because it is checked earlier.
      id = R.id.autocomplete_places;
      AutoCompleteTextView autocompletePlaces = ViewBindings.findChildViewById(rootView, id);
      if (autocompletePlaces == null) {
        break missingId;
      }

      id = R.id.btn_apply_search_box_locations;
      Button btnApplySearchBoxLocations = ViewBindings.findChildViewById(rootView, id);
      if (btnApplySearchBoxLocations == null) {
        break missingId;
      }

      id = R.id.btn_clear_search_box_locations;
      Button btnClearSearchBoxLocations = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearchBoxLocations == null) {
        break missingId;
      }

      id = R.id.chipview;
      ChipView chipview = ViewBindings.findChildViewById(rootView, id);
      if (chipview == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      ConstraintLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.cv_last_search;
      ComposeView cvLastSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvLastSearch == null) {
        break missingId;
      }

      id = R.id.divider_searchbox_locations;
      View dividerSearchboxLocations = ViewBindings.findChildViewById(rootView, id);
      if (dividerSearchboxLocations == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_box_locations;
      RelativeLayout searchBoxLocations = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxLocations == null) {
        break missingId;
      }

      id = R.id.search_box_locations_results;
      ConstraintLayout searchBoxLocationsResults = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxLocationsResults == null) {
        break missingId;
      }

      id = R.id.view_gradient_search_box_locations;
      View viewGradientSearchBoxLocations = ViewBindings.findChildViewById(rootView, id);
      if (viewGradientSearchBoxLocations == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new AvisoSearchParamsLocationFragmentBinding((RelativeLayout) rootView,
          autocompletePlaces, btnApplySearchBoxLocations, btnClearSearchBoxLocations, chipview,
          containerButtons, cvLastSearch, dividerSearchboxLocations, ibBack, progressBar,
          searchBoxLocations, searchBoxLocationsResults, viewGradientSearchBoxLocations);
    }
    // getResourceName returns the full "package:type/entry" name for the id, which makes the
    // message readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
