/*
 * Holds the quick_scroll_up_button layout, whose only bound view is its FrameLayout root. inflate
 * creates it and optionally adds it to parent. bind then checks the root for null and casts it,
 * with no child lookups.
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

public final class QuickScrollUpButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private QuickScrollUpButtonBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickScrollUpButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the returned root is not in any view tree until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickScrollUpButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quick_scroll_up_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickScrollUpButtonBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new QuickScrollUpButtonBinding((FrameLayout) rootView);
  }
}
