/*
 * Wraps the aviso_detail_collapsible_layout layout, whose LinearLayout root holds one required
 * CollapsibleLayout child. Both inflate overloads end in bind, which looks up that single id and
 * builds the binding. When the child is absent, bind throws a NullPointerException naming
 * collapsible_layout.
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
import com.dorvetix.front.auxviews.common.CollapsibleLayout;

public final class AvisoDetailCollapsibleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CollapsibleLayout collapsibleLayout;

  private AvisoDetailCollapsibleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CollapsibleLayout collapsibleLayout) {
    this.rootView = rootView;
    this.collapsibleLayout = collapsibleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvisoDetailCollapsibleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoDetailCollapsibleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. When attachToParent is true, the view is added afterwards
    // with addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.aviso_detail_collapsible_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoDetailCollapsibleLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.collapsible_layout;
      CollapsibleLayout collapsibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleLayout == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after the child is found. A root of any other type
      // throws ClassCastException here.
      return new AvisoDetailCollapsibleLayoutBinding((LinearLayout) rootView, collapsibleLayout);
    }
    // With only one lookup, id here can only be collapsible_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
