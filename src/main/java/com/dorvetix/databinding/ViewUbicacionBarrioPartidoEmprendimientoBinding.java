/*
 * Binds the view_ubicacion_barrio_partido_emprendimiento layout. inflate builds the tree, and bind
 * looks up the blank_frame LinearLayout and the divider view under the LinearLayout root, throwing
 * with the missing ID's resource name if either is absent; blankFrame gives callers a container
 * inside the layout.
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

public final class ViewUbicacionBarrioPartidoEmprendimientoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blankFrame;

  @NonNull
  public final View divider;

  private ViewUbicacionBarrioPartidoEmprendimientoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blankFrame, @NonNull View divider) {
    this.rootView = rootView;
    this.blankFrame = blankFrame;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUbicacionBarrioPartidoEmprendimientoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUbicacionBarrioPartidoEmprendimientoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ubicacion_barrio_partido_emprendimiento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUbicacionBarrioPartidoEmprendimientoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run blank_frame first, then divider; a break leaves id at the failed lookup, so the
    // exception names exactly that view.
    missingId: {
      id = R.id.blank_frame;
      // findChildViewById returns the view typed to the assignment, so a blank_frame that exists
      // but is not a LinearLayout fails with ClassCastException rather than the missing-view
      // error.
      LinearLayout blankFrame = ViewBindings.findChildViewById(rootView, id);
      if (blankFrame == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ViewUbicacionBarrioPartidoEmprendimientoBinding((LinearLayout) rootView,
          blankFrame, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
