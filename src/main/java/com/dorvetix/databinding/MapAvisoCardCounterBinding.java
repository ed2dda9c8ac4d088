/*
 * Holds typed references to the map_aviso_card_counter layout: two AppCompatImageView views and
 * one TextView under a LinearLayout root. inflate builds the tree and delegates to bind, and bind
 * can also wrap a tree inflated elsewhere. bind looks the three views up in order (backward,
 * forward, text) and throws for the first missing one, so the constructor only ever sees non-null
 * views.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class MapAvisoCardCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView mapAvisoCardCounterBackward;

  @NonNull
  public final AppCompatImageView mapAvisoCardCounterForward;

  @NonNull
  public final TextView mapAvisoCardCounterText;

  /**
   * Called only from bind after all three lookups have passed; the fields are final, so a binding
   * keeps pointing at the views of this one tree.
   */
  private MapAvisoCardCounterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView mapAvisoCardCounterBackward,
      @NonNull AppCompatImageView mapAvisoCardCounterForward,
      @NonNull TextView mapAvisoCardCounterText) {
    this.rootView = rootView;
    this.mapAvisoCardCounterBackward = mapAvisoCardCounterBackward;
    this.mapAvisoCardCounterForward = mapAvisoCardCounterForward;
    this.mapAvisoCardCounterText = mapAvisoCardCounterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapAvisoCardCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapAvisoCardCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned View as the layout's own
    // LinearLayout root, which bind needs for its cast; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.map_aviso_card_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapAvisoCardCounterBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.map_aviso_card_counter_backward;
      AppCompatImageView mapAvisoCardCounterBackward = ViewBindings.findChildViewById(rootView, id);
      if (mapAvisoCardCounterBackward == null) {
        break missingId;
      }

      id = R.id.map_aviso_card_counter_forward;
      AppCompatImageView mapAvisoCardCounterForward = ViewBindings.findChildViewById(rootView, id);
      if (mapAvisoCardCounterForward == null) {
        break missingId;
      }

      id = R.id.map_aviso_card_counter_text;
      TextView mapAvisoCardCounterText = ViewBindings.findChildViewById(rootView, id);
      if (mapAvisoCardCounterText == null) {
        // Example: if backward and forward exist but the text view is missing, id equals
        // map_aviso_card_counter_text at this break, and the message names it.
        break missingId;
      }

      return new MapAvisoCardCounterBinding((LinearLayout) rootView, mapAvisoCardCounterBackward,
          mapAvisoCardCounterForward, mapAvisoCardCounterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
