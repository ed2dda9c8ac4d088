/*
 * Wraps an inflated advanced_filter_fragment_layout tree and exposes its one RecyclerView as a
 * typed field. Callers can use an inflate overload, which builds the tree and passes it to bind.
 * They can also hand an existing root straight to bind. bind looks up the child and either returns
 * a binding whose field is set or throws, so a returned binding never holds a null
 * filtersReciclerView.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import androidx.recyclerview.widget.RecyclerView;

public final class AdvancedFilterFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView filtersReciclerView;

  private AdvancedFilterFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView filtersReciclerView) {
    this.rootView = rootView;
    this.filtersReciclerView = filtersReciclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvancedFilterFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvancedFilterFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters, and attaching
    // is done by the addView call below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.advanced_filter_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvancedFilterFragmentLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.filtersReciclerView;
      RecyclerView filtersReciclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersReciclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AdvancedFilterFragmentLayoutBinding((LinearLayout) rootView, filtersReciclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
