/*
 * Gives typed access to a row layout under a LinearLayout root, with two numbered sets of a
 * LinearLayout, an ImageView and a TextView. inflate builds the tree from view_row_caracteristicas
 * and passes its root to bind. No field can be read until bind succeeds, because the only
 * constructor is private and bind calls it only after all six child views are found.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class ViewRowCaracteristicasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout columnContainer1;

  @NonNull
  public final LinearLayout columnContainer2;

  @NonNull
  public final ImageView imvIconoCaract1;

  @NonNull
  public final ImageView imvIconoCaract2;

  @NonNull
  public final TextView txtCaract1;

  @NonNull
  public final TextView txtCaract2;

  private ViewRowCaracteristicasBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout columnContainer1, @NonNull LinearLayout columnContainer2,
      @NonNull ImageView imvIconoCaract1, @NonNull ImageView imvIconoCaract2,
      @NonNull TextView txtCaract1, @NonNull TextView txtCaract2) {
    this.rootView = rootView;
    this.columnContainer1 = columnContainer1;
    this.columnContainer2 = columnContainer2;
    this.imvIconoCaract1 = imvIconoCaract1;
    this.imvIconoCaract2 = imvIconoCaract2;
    this.txtCaract1 = txtCaract1;
    this.txtCaract2 = txtCaract2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRowCaracteristicasBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the returned
    // root is not in any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRowCaracteristicasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take layout parameters suited to
    // that parent without being added to it yet.
    View root = inflater.inflate(R.layout.view_row_caracteristicas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRowCaracteristicasBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.column_container_1;
      LinearLayout columnContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (columnContainer1 == null) {
        break missingId;
      }

      id = R.id.column_container_2;
      LinearLayout columnContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (columnContainer2 == null) {
        break missingId;
      }

      id = R.id.imv_icono_caract1;
      // The generic lookup is typed by this assignment. A view with this id that is not an
      // ImageView raises ClassCastException here instead of breaking out.
      ImageView imvIconoCaract1 = ViewBindings.findChildViewById(rootView, id);
      if (imvIconoCaract1 == null) {
        break missingId;
      }

      id = R.id.imv_icono_caract2;
      ImageView imvIconoCaract2 = ViewBindings.findChildViewById(rootView, id);
      if (imvIconoCaract2 == null) {
        break missingId;
      }

      id = R.id.txt_caract1;
      TextView txtCaract1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCaract1 == null) {
        break missingId;
      }

      id = R.id.txt_caract2;
      TextView txtCaract2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCaract2 == null) {
        break missingId;
      }

      // Only reached when all six lookups found a view. The root itself is not looked up, only
      // cast.
      return new ViewRowCaracteristicasBinding((LinearLayout) rootView, columnContainer1,
          columnContainer2, imvIconoCaract1, imvIconoCaract2, txtCaract1, txtCaract2);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that view. For example, if only txt_caract1 is missing, the message ends with its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
