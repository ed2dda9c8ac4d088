/*
 * Binds the chip_view_collapsable layout: a LinearLayout root with two FrameLayouts and one
 * ImageView exposed as fields. inflate creates the tree and bind looks up the three IDs in order,
 * throwing on the first missing one, so an instance always carries all three views.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class ChipViewCollapsableBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it gets to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout chipViewCollapsableContainer;

  @NonNull
  public final FrameLayout chipViewCollapseOpen;

  @NonNull
  public final ImageView chipViewCollapseOpenbutton;

  private ChipViewCollapsableBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chipViewCollapsableContainer,
      @NonNull FrameLayout chipViewCollapseOpen,
      @NonNull ImageView chipViewCollapseOpenbutton) {
    this.rootView = rootView;
    this.chipViewCollapsableContainer = chipViewCollapsableContainer;
    this.chipViewCollapseOpen = chipViewCollapseOpen;
    this.chipViewCollapseOpenbutton = chipViewCollapseOpenbutton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipViewCollapsableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only triggers a manual addView after inflation, which requires a non-null
   * parent; otherwise the parent is used just for layout params.
   */
  @NonNull
  public static ChipViewCollapsableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chip_view_collapsable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipViewCollapsableBinding bind(@NonNull View rootView) {
    // Still holds the failing ID after a break, for the exception message.
    int id;
    missingId: {
      id = R.id.chip_view_collapsable_container;
      FrameLayout chipViewCollapsableContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipViewCollapsableContainer == null) {
        break missingId;
      }

      // Example: if the container is found but chip_view_collapse_open is not, id is that ID at
      // the break and the message names it.
      id = R.id.chip_view_collapse_open;
      FrameLayout chipViewCollapseOpen = ViewBindings.findChildViewById(rootView, id);
      if (chipViewCollapseOpen == null) {
        break missingId;
      }

      id = R.id.chip_view_collapse_openbutton;
      ImageView chipViewCollapseOpenbutton = ViewBindings.findChildViewById(rootView, id);
      if (chipViewCollapseOpenbutton == null) {
        break missingId;
      }

      return new ChipViewCollapsableBinding((LinearLayout) rootView, chipViewCollapsableContainer,
          chipViewCollapseOpen, chipViewCollapseOpenbutton);
    }
    // getResourceName maps the numeric ID to its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
