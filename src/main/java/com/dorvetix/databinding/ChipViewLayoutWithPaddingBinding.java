/*
 * Binds chip_view_layout_with_padding the same way as the plain chip layout. The inflated root is
 * itself a ChipView, which is returned both by getRoot and through the chipview field, with no
 * child lookups.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.ChipLayout.ChipView;

public final class ChipViewLayoutWithPaddingBinding implements ViewBinding {
  @NonNull
  private final ChipView rootView;

  @NonNull
  public final ChipView chipview;

  private ChipViewLayoutWithPaddingBinding(@NonNull ChipView rootView, @NonNull ChipView chipview) {
    this.rootView = rootView;
    this.chipview = chipview;
  }

  @Override
  @NonNull
  public ChipView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipViewLayoutWithPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipViewLayoutWithPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.chip_view_layout_with_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipViewLayoutWithPaddingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up referencing the same object. The cast throws ClassCastException if the
    // layout root is not a ChipView.
    ChipView chipview = (ChipView) rootView;

    return new ChipViewLayoutWithPaddingBinding((ChipView) rootView, chipview);
  }
}
