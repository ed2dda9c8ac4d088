/*
 * Binds the base_fragment_layout_emptytoolbar layout, rooted in a LinearLayout, exposing a
 * FrameLayout fragmentContainer and a RelativeLayout rlMainContainer found below the root. inflate
 * loads the layout and passes the root to bind. bind requires both children and throws naming the
 * first absent one.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class BaseFragmentLayoutEmptytoolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout rlMainContainer;

  private BaseFragmentLayoutEmptytoolbarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull RelativeLayout rlMainContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.rlMainContainer = rlMainContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFragmentLayoutEmptytoolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentLayoutEmptytoolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the LinearLayout root that bind
    // casts; with attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.base_fragment_layout_emptytoolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentLayoutEmptytoolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      // fragmentContainer is looked up first, so if both views are missing the message names
      // fragmentContainer and rl_mainContainer is never checked.
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.rl_mainContainer;
      RelativeLayout rlMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlMainContainer == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a non-LinearLayout root that has both
      // children fails with ClassCastException rather than the missing-view message.
      return new BaseFragmentLayoutEmptytoolbarBinding((LinearLayout) rootView, fragmentContainer,
          rlMainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
