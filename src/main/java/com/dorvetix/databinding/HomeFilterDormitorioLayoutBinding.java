/*
 * Binding for a layout whose LinearLayout root has no bound children; it exposes only the root,
 * and bind checks for null and casts.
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

/**
 * View binding for home_filter_dormitorio_layout. Included by home_search_fragment as botonera_dormitorios.
 */
public final class HomeFilterDormitorioLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HomeFilterDormitorioLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFilterDormitorioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFilterDormitorioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params; addView attaches the view only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.home_filter_dormitorio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFilterDormitorioLayoutBinding bind(@NonNull View rootView) {
    // A cast of null succeeds, so this check is what turns a null view into an error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new HomeFilterDormitorioLayoutBinding((LinearLayout) rootView);
  }
}
