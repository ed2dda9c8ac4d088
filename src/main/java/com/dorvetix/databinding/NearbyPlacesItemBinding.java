/*
 * Holds the views of the nearby_places_item layout, which is a LinearLayout root with a title
 * TextView and a subtitle TextView. Both inflate overloads end in bind. bind looks up each child
 * by ID and throws if one is absent, so any binding it returns holds all three views.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class NearbyPlacesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nearbyPlacesItemSubtitle;

  @NonNull
  public final TextView nearbyPlacesItemTitle;

  private NearbyPlacesItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nearbyPlacesItemSubtitle, @NonNull TextView nearbyPlacesItemTitle) {
    this.rootView = rootView;
    this.nearbyPlacesItemSubtitle = nearbyPlacesItemSubtitle;
    this.nearbyPlacesItemTitle = nearbyPlacesItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyPlacesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyPlacesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, and parent only lends layout parameters. The
    // explicit addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.nearby_places_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyPlacesItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first absent view. For
    // example, if the subtitle is missing, the title is never searched and the message names the
    // subtitle's resource.
    missingId: {
      id = R.id.nearby_places_item_subtitle;
      TextView nearbyPlacesItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (nearbyPlacesItemSubtitle == null) {
        break missingId;
      }

      id = R.id.nearby_places_item_title;
      TextView nearbyPlacesItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (nearbyPlacesItemTitle == null) {
        break missingId;
      }

      return new NearbyPlacesItemBinding((LinearLayout) rootView, nearbyPlacesItemSubtitle,
          nearbyPlacesItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
