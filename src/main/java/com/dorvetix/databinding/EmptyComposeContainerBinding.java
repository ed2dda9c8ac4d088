/*
 * Wraps the empty_compose_container layout, whose root FrameLayout is itself exposed as
 * composeContainer. inflate builds the tree, and bind casts the root with no child lookups.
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

public final class EmptyComposeContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout composeContainer;

  private EmptyComposeContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout composeContainer) {
    this.rootView = rootView;
    this.composeContainer = composeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyComposeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyComposeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_compose_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyComposeContainerBinding bind(@NonNull View rootView) {
    // With no lookups to fail first, a null root would otherwise surface only in the cast below,
    // so it is rejected up front with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // composeContainer and the root are the same object, so a root that is not a FrameLayout
    // throws ClassCastException here.
    FrameLayout composeContainer = (FrameLayout) rootView;

    return new EmptyComposeContainerBinding((FrameLayout) rootView, composeContainer);
  }
}
