/*
 * Binds advanced_filter_location_layout, a ConstraintLayout root with four required children, to
 * typed fields. Both inflate overloads end in bind, which is also the entry point for a tree
 * inflated elsewhere. bind searches beneath rootView for each child in a fixed order and stops at
 * the first absent one. It then throws with that child's resource name, so a caller either gets
 * all four fields filled or an exception, never a partly filled binding.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.ErasableEditText;

public final class AdvancedFilterLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View addLocation;

  @NonNull
  public final View divider;

  @NonNull
  public final ErasableEditText etUbicacion;

  @NonNull
  public final TextView txt;

  private AdvancedFilterLocationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View addLocation, @NonNull View divider, @NonNull ErasableEditText etUbicacion,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.addLocation = addLocation;
    this.divider = divider;
    this.etUbicacion = etUbicacion;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvancedFilterLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvancedFilterLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; the view is attached below, and only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.advanced_filter_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvancedFilterLocationLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names exactly the child that was
      // missing. Lookups run in this order, so if both add_location and txt are absent only
      // add_location is reported.
      id = R.id.add_location;
      View addLocation = ViewBindings.findChildViewById(rootView, id);
      if (addLocation == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_ubicacion;
      // The generic lookup returns whatever view carries et_ubicacion; if the layout gives that id
      // to a view that is not an ErasableEditText, this assignment fails with ClassCastException
      // rather than taking the null path.
      ErasableEditText etUbicacion = ViewBindings.findChildViewById(rootView, id);
      if (etUbicacion == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new AdvancedFilterLocationLayoutBinding((ConstraintLayout) rootView, addLocation,
          divider, etUbicacion, txt);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing txt gives a message ending in id/txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
