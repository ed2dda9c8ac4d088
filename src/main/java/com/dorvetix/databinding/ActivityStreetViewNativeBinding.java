/*
 * Gives typed access to the activity_street_view_native layout: a FrameLayout root with a help
 * button, a direction indicator image and a FrameLayout container, all found by ID. inflate always
 * ends in bind. bind resolves the three views in order and builds the binding only when all are
 * present.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class ActivityStreetViewNativeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnHelp;

  @NonNull
  public final ImageView directionIndicator;

  @NonNull
  public final FrameLayout streetviewContainer;

  /**
   * Private, so instances come only from bind, with every field non-null.
   */
  private ActivityStreetViewNativeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnHelp, @NonNull ImageView directionIndicator,
      @NonNull FrameLayout streetviewContainer) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.directionIndicator = directionIndicator;
    this.streetviewContainer = streetviewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreetViewNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreetViewNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout root. The parent, if given, only supplies layout
    // params until addView attaches the root on request.
    View root = inflater.inflate(R.layout.activity_street_view_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreetViewNativeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so on a break it identifies the missing view. For example,
    // if btnHelp and directionIndicator are found, a missing streetview_container leaves id equal
    // to R.id.streetview_container.
    missingId: {
      id = R.id.btn_help;
      ImageButton btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.direction_indicator;
      ImageView directionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (directionIndicator == null) {
        break missingId;
      }

      id = R.id.streetview_container;
      FrameLayout streetviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (streetviewContainer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a FrameLayout.
      return new ActivityStreetViewNativeBinding((FrameLayout) rootView, btnHelp, directionIndicator,
          streetviewContainer);
    }
    // Reports the qualified name of the missing ID as a NullPointerException instead of returning
    // a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
