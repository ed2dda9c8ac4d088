/*
 * Binds the street view tutorial arrows layout, exposing only its LinearLayout root since no
 * children are looked up. Each inflate path feeds the root into bind, which refuses null, casts
 * the view and returns a binding around it.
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

public final class StreetViewTutorialArrowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private StreetViewTutorialArrowsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreetViewTutorialArrowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreetViewTutorialArrowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that this method receives the layout root itself;
    // attaching follows by hand, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.street_view_tutorial_arrows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreetViewTutorialArrowsBinding bind(@NonNull View rootView) {
    // This runtime check backs up the annotation, which does nothing at run time, and fails with a
    // NullPointerException that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StreetViewTutorialArrowsBinding((LinearLayout) rootView);
  }
}
