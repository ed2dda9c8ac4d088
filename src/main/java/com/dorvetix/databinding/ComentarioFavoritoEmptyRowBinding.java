/*
 * Wraps the comentario_favorito_empty_row layout, whose only bound view is its FrameLayout root.
 * llEmptyState and getRoot() both return that root, and inflate hands the inflated root straight
 * to bind.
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

public final class ComentarioFavoritoEmptyRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout llEmptyState;

  private ComentarioFavoritoEmptyRowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llEmptyState) {
    this.rootView = rootView;
    this.llEmptyState = llEmptyState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComentarioFavoritoEmptyRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComentarioFavoritoEmptyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comentario_favorito_empty_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComentarioFavoritoEmptyRowBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so this explicit check is what rejects a null root. Without it,
    // the cast below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    FrameLayout llEmptyState = (FrameLayout) rootView;

    return new ComentarioFavoritoEmptyRowBinding((FrameLayout) rootView, llEmptyState);
  }
}
