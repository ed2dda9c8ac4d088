/*
 * Wraps the chip_view_collapsable_withbutton layout so callers get its root LinearLayout and three
 * child views as typed fields instead of repeated id lookups. Both inflate overloads inflate the
 * layout and pass the result to bind. bind looks up every required child and either builds the
 * binding or throws, naming the first view it could not find. Instances are immutable once built.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

/**
 * Only the static factories can create an instance, and bind checks each lookup before calling the
 * constructor, so every field is non-null once construction returns.
 */
public final class ChipViewCollapsableWithbuttonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView chipViewCollapseWithbuttonButton;

  @NonNull
  public final TextView chipViewCollapseWithbuttonButtonText;

  @NonNull
  public final FrameLayout chipViewCollapseWithbuttonContainer;

  private ChipViewCollapsableWithbuttonBinding(@NonNull LinearLayout rootView,
      @NonNull CardView chipViewCollapseWithbuttonButton,
      @NonNull TextView chipViewCollapseWithbuttonButtonText,
      @NonNull FrameLayout chipViewCollapseWithbuttonContainer) {
    this.rootView = rootView;
    this.chipViewCollapseWithbuttonButton = chipViewCollapseWithbuttonButton;
    this.chipViewCollapseWithbuttonButtonText = chipViewCollapseWithbuttonButtonText;
    this.chipViewCollapseWithbuttonContainer = chipViewCollapseWithbuttonContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipViewCollapsableWithbuttonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the view gets no parent layout params and is not attached, so
    // the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipViewCollapsableWithbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself rather than
    // parent, which is what bind needs, while parent still supplies layout params. When
    // attachToParent is true, parent must be non-null or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.chip_view_collapsable_withbutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipViewCollapsableWithbuttonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chip_view_collapse_withbutton_button;
      CardView chipViewCollapseWithbuttonButton = ViewBindings.findChildViewById(rootView, id);
      if (chipViewCollapseWithbuttonButton == null) {
        break missingId;
      }

      id = R.id.chip_view_collapse_withbutton_button_text;
      TextView chipViewCollapseWithbuttonButtonText = ViewBindings.findChildViewById(rootView, id);
      if (chipViewCollapseWithbuttonButtonText == null) {
        break missingId;
      }

      id = R.id.chip_view_collapse_withbutton_container;
      FrameLayout chipViewCollapseWithbuttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipViewCollapseWithbuttonContainer == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ChipViewCollapsableWithbuttonBinding((LinearLayout) rootView,
          chipViewCollapseWithbuttonButton, chipViewCollapseWithbuttonButtonText,
          chipViewCollapseWithbuttonContainer);
    }
    // Example: if the button is found but the text view is not, id still holds
    // R.id.chip_view_collapse_withbutton_button_text, so the message carries that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
