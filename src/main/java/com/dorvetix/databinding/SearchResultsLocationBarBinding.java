/*
 * Binds the search results location bar layout, whose FrameLayout root holds one ErasableEditText.
 * Both inflate paths finish in bind, which finds that field by id and wraps it together with the
 * root through the private constructor.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.ErasableEditText;

public final class SearchResultsLocationBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErasableEditText etUbicacion;

  private SearchResultsLocationBarBinding(@NonNull FrameLayout rootView,
      @NonNull ErasableEditText etUbicacion) {
    this.rootView = rootView;
    this.etUbicacion = etUbicacion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsLocationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultsLocationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the layout root, not the parent, is returned; attaching happens
    // on the next line, where a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.search_results_location_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsLocationBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With only one lookup, leaving this block always means et_ubicacion was not found under the
    // root.
    missingId: {
      id = R.id.et_ubicacion;
      ErasableEditText etUbicacion = ViewBindings.findChildViewById(rootView, id);
      if (etUbicacion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new SearchResultsLocationBarBinding((FrameLayout) rootView, etUbicacion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
