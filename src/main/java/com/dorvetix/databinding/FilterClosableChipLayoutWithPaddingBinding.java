/*
 * Wraps filter_closable_chip_layout_with_padding and exposes only its root FrameLayout. No
 * children have fields, so bind just checks the root for null and casts it.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvetix.R;

public final class FilterClosableChipLayoutWithPaddingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FilterClosableChipLayoutWithPaddingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterClosableChipLayoutWithPaddingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterClosableChipLayoutWithPaddingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. If attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.filter_closable_chip_layout_with_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterClosableChipLayoutWithPaddingBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard before the cast: null input throws a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException.
    return new FilterClosableChipLayoutWithPaddingBinding((FrameLayout) rootView);
  }
}
