/*
 * Holds the nearby_places_no_connection layout, whose only bound view is its LinearLayout root.
 * inflate creates the layout and passes it to bind, which checks for null and casts. No child
 * lookups happen, so a root of another type fails only with a ClassCastException.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvetix.R;

public final class NearbyPlacesNoConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NearbyPlacesNoConnectionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyPlacesNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyPlacesNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nearby_places_no_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyPlacesNoConnectionBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored in the
    // binding with no error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NearbyPlacesNoConnectionBinding((LinearLayout) rootView);
  }
}
