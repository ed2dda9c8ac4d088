/*
 * Binds the street view activity layout, exposing only its LinearLayout root because no child
 * views are looked up. The inflate methods pass the inflated root to bind, which checks it for
 * null, casts it and wraps it in a new instance.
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

public final class StreetViewActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private StreetViewActivityLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreetViewActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreetViewActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.street_view_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreetViewActivityLayoutBinding bind(@NonNull View rootView) {
    // Null is caught explicitly because @NonNull is only an annotation, producing a
    // NullPointerException that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given root is not a LinearLayout.
    return new StreetViewActivityLayoutBinding((LinearLayout) rootView);
  }
}
