/*
 * Binds the aviso_detail_module_nearby layout, whose root is a LinearLayout, exposing that root a
 * second time as avisoDetailModuleNearby along with one required child, nearbyContainer. inflate
 * loads the layout and passes its root to bind, which checks for the child and throws when it is
 * absent.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class AvisoDetailModuleNearbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout avisoDetailModuleNearby;

  @NonNull
  public final LinearLayout nearbyContainer;

  private AvisoDetailModuleNearbyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout avisoDetailModuleNearby, @NonNull LinearLayout nearbyContainer) {
    this.rootView = rootView;
    this.avisoDetailModuleNearby = avisoDetailModuleNearby;
    this.nearbyContainer = nearbyContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvisoDetailModuleNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoDetailModuleNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aviso_detail_module_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoDetailModuleNearbyBinding bind(@NonNull View rootView) {
    // Cast before the labelled block, so a root of another type fails with ClassCastException
    // before the child lookup runs.
    LinearLayout avisoDetailModuleNearby = (LinearLayout) rootView;

    int id;
    // Only one child is required here; if nearby_container is missing, the break skips the return
    // and the throw reports that id by its resource name.
    missingId: {
      id = R.id.nearby_container;
      LinearLayout nearbyContainer = ViewBindings.findChildViewById(rootView, id);
      if (nearbyContainer == null) {
        break missingId;
      }

      return new AvisoDetailModuleNearbyBinding((LinearLayout) rootView, avisoDetailModuleNearby,
          nearbyContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
