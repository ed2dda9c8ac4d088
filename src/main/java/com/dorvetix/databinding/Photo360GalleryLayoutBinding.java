/*
 * Holds the photo360_gallery_layout layout, a LinearLayout root with one LinearLayout child,
 * flLoadError. Either inflate overload leads to bind, which requires fl_load_error and throws a
 * NullPointerException naming it when it is absent.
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

public final class Photo360GalleryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout, so the view with ID fl_load_error must be one. Any other view type fails
   * with ClassCastException at the lookup in bind.
   */
  @NonNull
  public final LinearLayout flLoadError;

  private Photo360GalleryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flLoadError) {
    this.rootView = rootView;
    this.flLoadError = flLoadError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Photo360GalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Photo360GalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, and parent only supplies layout parameters. addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.photo360_gallery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Photo360GalleryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_load_error;
      LinearLayout flLoadError = ViewBindings.findChildViewById(rootView, id);
      if (flLoadError == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type is detected only after fl_load_error
      // is found.
      return new Photo360GalleryLayoutBinding((LinearLayout) rootView, flLoadError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
