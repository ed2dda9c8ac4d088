/*
 * Wraps R.layout.aviso_mini_card, rooted at a ConstraintLayout, for callers that need the mini
 * card view and its progress bar. Inflation and binding follow one path: inflate creates the tree,
 * then bind checks mini_card first and progressBar second. The first of the two that is absent is
 * named in a NullPointerException.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.ProgressBarDorvetix;
import com.dorvetix.front.auxviews.common.minicardview.AvisoMiniBaseDetailsView;

/**
 * Typed handles to R.layout.aviso_mini_card: an AvisoMiniBaseDetailsView and a
 * ProgressBarDorvetix. Both are non-null once bind returns.
 */
public final class AvisoMiniCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvisoMiniBaseDetailsView miniCard;

  @NonNull
  public final ProgressBarDorvetix progressBar;

  /**
   * Private, so the two views can only be supplied by bind after both null checks pass.
   */
  private AvisoMiniCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvisoMiniBaseDetailsView miniCard, @NonNull ProgressBarDorvetix progressBar) {
    this.rootView = rootView;
    this.miniCard = miniCard;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvisoMiniCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoMiniCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching is a separate step
    // that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.aviso_mini_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoMiniCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order. If both views are missing, only mini_card is reported, because
      // the break happens before progressBar is searched.
      id = R.id.mini_card;
      AvisoMiniBaseDetailsView miniCard = ViewBindings.findChildViewById(rootView, id);
      if (miniCard == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBarDorvetix progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type throws ClassCastException
      // here.
      return new AvisoMiniCardBinding((ConstraintLayout) rootView, miniCard, progressBar);
    }
    // Only reached after a break. id then holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
