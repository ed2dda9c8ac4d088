/*
 * Wraps the toolbar_aviso_detail layout, whose root is itself the CollapsingToolbarLayout, so
 * inflate builds the tree and bind only casts the root and exposes it twice, as getRoot and as
 * collapsingToolbar.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvetix.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ToolbarAvisoDetailBinding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  private ToolbarAvisoDetailBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAvisoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAvisoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_aviso_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAvisoDetailBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView before the cast, so a null root is caught here, with the
    // argument's name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is needed because root and collapsingToolbar are the same object; a root of
    // another type throws ClassCastException.
    CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView;

    return new ToolbarAvisoDetailBinding((CollapsingToolbarLayout) rootView, collapsingToolbar);
  }
}
