/*
 * Wraps the search results listing header layout, holding typed references to its alert container,
 * filter, sort and swap buttons, their frame containers, and the filters bubble with its text.
 * Both inflate methods end in bind, which finds each child by id and creates the instance through
 * the private constructor. Because the fields are final and set once, a binding keeps pointing at
 * the views under the one root it was bound to.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class SearchResultsListingHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout alertContainer;

  @NonNull
  public final Button bFilters;

  @NonNull
  public final Button bSort;

  @NonNull
  public final FrameLayout bSortContainer;

  @NonNull
  public final Button bSwap;

  @NonNull
  public final FrameLayout bSwapContainer;

  @NonNull
  public final CardView bubbleCantFilters;

  @NonNull
  public final TextView txtCantFilters;

  private SearchResultsListingHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout alertContainer, @NonNull Button bFilters, @NonNull Button bSort,
      @NonNull FrameLayout bSortContainer, @NonNull Button bSwap,
      @NonNull FrameLayout bSwapContainer, @NonNull CardView bubbleCantFilters,
      @NonNull TextView txtCantFilters) {
    this.rootView = rootView;
    this.alertContainer = alertContainer;
    this.bFilters = bFilters;
    this.bSort = bSort;
    this.bSortContainer = bSortContainer;
    this.bSwap = bSwap;
    this.bSwapContainer = bSwapContainer;
    this.bubbleCantFilters = bubbleCantFilters;
    this.txtCantFilters = txtCantFilters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsListingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultsListingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching is requested. The inflater still uses the
    // parent for layout parameters, but it returns the layout root rather than the parent, and the
    // attach is then done by hand.
    View root = inflater.inflate(R.layout.search_results_listing_header, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsListingHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets the first failed lookup jump straight to the error path, with id
    // still holding that lookup's id. For example, if alert_container and b_filters are found but
    // b_sort is not, id equals R.id.b_sort when the block is left.
    missingId: {
      id = R.id.alert_container;
      ConstraintLayout alertContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertContainer == null) {
        break missingId;
      }

      id = R.id.b_filters;
      Button bFilters = ViewBindings.findChildViewById(rootView, id);
      if (bFilters == null) {
        break missingId;
      }

      id = R.id.b_sort;
      Button bSort = ViewBindings.findChildViewById(rootView, id);
      if (bSort == null) {
        break missingId;
      }

      id = R.id.b_sort_container;
      FrameLayout bSortContainer = ViewBindings.findChildViewById(rootView, id);
      if (bSortContainer == null) {
        break missingId;
      }

      id = R.id.b_swap;
      Button bSwap = ViewBindings.findChildViewById(rootView, id);
      if (bSwap == null) {
        break missingId;
      }

      id = R.id.b_swap_container;
      FrameLayout bSwapContainer = ViewBindings.findChildViewById(rootView, id);
      if (bSwapContainer == null) {
        break missingId;
      }

      id = R.id.bubble_cant_filters;
      CardView bubbleCantFilters = ViewBindings.findChildViewById(rootView, id);
      if (bubbleCantFilters == null) {
        break missingId;
      }

      id = R.id.txt_cant_filters;
      TextView txtCantFilters = ViewBindings.findChildViewById(rootView, id);
      if (txtCantFilters == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new SearchResultsListingHeaderBinding((LinearLayout) rootView, alertContainer,
          bFilters, bSort, bSortContainer, bSwap, bSwapContainer, bubbleCantFilters,
          txtCantFilters);
    }
    // Converts the numeric id into its full resource name, so the exception message names the view
    // instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
