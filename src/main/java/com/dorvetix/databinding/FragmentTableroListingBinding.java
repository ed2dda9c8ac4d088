/*
 * Binds the fragment_tablero_listing layout: a FrameLayout root containing a RecyclerView and a
 * SwipeRefreshLayout, both found by id. inflate inflates the layout and hands the root to bind.
 * bind checks the list first, then the refresh layout, and throws NullPointerException naming
 * whichever is missing first.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentTableroListingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentTableroListingRecyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentTableroListingBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentTableroListingRecyclerview,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.fragmentTableroListingRecyclerview = fragmentTableroListingRecyclerview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTableroListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTableroListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the return value. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_tablero_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTableroListingBinding bind(@NonNull View rootView) {
    int id;
    // If the RecyclerView is found but swipe_refresh_layout is not, the second break leaves id at
    // R.id.swipe_refresh_layout, so the message names that view.
    missingId: {
      id = R.id.fragment_tablero_listing_recyclerview;
      RecyclerView fragmentTableroListingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTableroListingRecyclerview == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after both lookups. A root of another type
      // passes the id checks and then throws ClassCastException.
      return new FragmentTableroListingBinding((FrameLayout) rootView,
          fragmentTableroListingRecyclerview, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
