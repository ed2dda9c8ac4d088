/*
 * Binds chip_view_layout, whose root is itself a ChipView, and exposes that one view both as the
 * root and as the chipview field. inflate produces the view and bind casts it without any child
 * lookups.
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

public final class ChipViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ChipView rootView;

  @NonNull
  public final ChipView chipview;

  private ChipViewLayoutBinding(@NonNull ChipView rootView, @NonNull ChipView chipview) {
    this.rootView = rootView;
    this.chipview = chipview;
  }

  @Override
  @NonNull
  public ChipView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chip_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipViewLayoutBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail here, with a NullPointerException naming
    // rootView, instead of later when the fields are used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView must be a ChipView, and any other view type throws ClassCastException. No id lookup
    // is done, so the root is the only view checked.
    ChipView chipview = (ChipView) rootView;

    return new ChipViewLayoutBinding((ChipView) rootView, chipview);
  }
}
