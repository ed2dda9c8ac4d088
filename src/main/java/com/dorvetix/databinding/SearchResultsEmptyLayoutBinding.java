/*
 * Binds the empty search-results layout: a button under b_go_to_filters and a ChipView under
 * chipview, held in a LinearLayout root. ChipView is a nested class of the project's ChipLayout.
 * inflate builds the tree from R.layout.search_results_empty_layout and delegates to bind. bind
 * resolves both ids in order and throws on the first missing one.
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
import com.dorvetix.front.auxviews.common.ChipLayout.ChipView;

public final class SearchResultsEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bGoToFilters;

  @NonNull
  public final ChipView chipview;

  private SearchResultsEmptyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button bGoToFilters, @NonNull ChipView chipview) {
    this.rootView = rootView;
    this.bGoToFilters = bGoToFilters;
    this.chipview = chipview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_results_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsEmptyLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      Button bGoToFilters = ViewBindings.findChildViewById(rootView, R.id.b_go_to_filters);
      if (bGoToFilters == null) {
        id = R.id.b_go_to_filters;
        break missingId;
      }

      // The view under this id must be an instance of the nested ChipView class, or the assignment
      // throws ClassCastException.
      ChipView chipview = ViewBindings.findChildViewById(rootView, R.id.chipview);
      if (chipview == null) {
        id = R.id.chipview;
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new SearchResultsEmptyLayoutBinding((LinearLayout) rootView, bGoToFilters, chipview);
    }
    // For example, if both ids are absent, the message names b_go_to_filters, and chipview is
    // never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
