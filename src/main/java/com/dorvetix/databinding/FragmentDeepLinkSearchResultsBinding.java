/*
 * Binds the fragment_deep_link_search_results layout, which exposes no child views, only its
 * FrameLayout root. The inflate methods inflate the layout and call bind, which only checks and
 * casts the root.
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

public final class FragmentDeepLinkSearchResultsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentDeepLinkSearchResultsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeepLinkSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeepLinkSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_deep_link_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeepLinkSearchResultsBinding bind(@NonNull View rootView) {
    // With no child views to find, this null check is the only failure path besides the cast. It
    // throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout makes this cast throw ClassCastException.
    return new FragmentDeepLinkSearchResultsBinding((FrameLayout) rootView);
  }
}
