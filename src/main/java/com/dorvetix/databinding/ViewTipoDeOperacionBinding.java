/*
 * Holds the six child views of the view_tipo_de_operacion layout: three RadioButtons, a title
 * TextView, a plain View named divider and a LinearLayout named blankFrame. inflate produces the
 * tree and bind checks it, throwing on the first absent id. A returned binding therefore has every
 * field set.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class ViewTipoDeOperacionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blankFrame;

  /**
   * The three RadioButtons are exposed separately. Nothing in this class groups them or links
   * their checked states.
   */
  @NonNull
  public final RadioButton btnAlquiler;

  @NonNull
  public final RadioButton btnTemporal;

  @NonNull
  public final RadioButton btnVenta;

  /**
   * Typed as a plain View, so any view class carrying the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  private ViewTipoDeOperacionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blankFrame, @NonNull RadioButton btnAlquiler,
      @NonNull RadioButton btnTemporal, @NonNull RadioButton btnVenta, @NonNull View divider,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.blankFrame = blankFrame;
    this.btnAlquiler = btnAlquiler;
    this.btnTemporal = btnTemporal;
    this.btnVenta = btnVenta;
    this.divider = divider;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTipoDeOperacionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTipoDeOperacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false whatever attachToParent says, so the result is always the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.view_tipo_de_operacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTipoDeOperacionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // blank_frame is checked first. Any failure below leaves the remaining ids unqueried.
      id = R.id.blank_frame;
      LinearLayout blankFrame = ViewBindings.findChildViewById(rootView, id);
      if (blankFrame == null) {
        break missingId;
      }

      id = R.id.btn_alquiler;
      RadioButton btnAlquiler = ViewBindings.findChildViewById(rootView, id);
      if (btnAlquiler == null) {
        break missingId;
      }

      id = R.id.btn_temporal;
      RadioButton btnTemporal = ViewBindings.findChildViewById(rootView, id);
      if (btnTemporal == null) {
        break missingId;
      }

      id = R.id.btn_venta;
      RadioButton btnVenta = ViewBindings.findChildViewById(rootView, id);
      if (btnVenta == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // None of the lookups above checks the root's class, so a root of another class throws
      // ClassCastException here.
      return new ViewTipoDeOperacionBinding((LinearLayout) rootView, blankFrame, btnAlquiler,
          btnTemporal, btnVenta, divider, title);
    }
    // For example, a layout lacking only btn_venta reaches here with id equal to R.id.btn_venta,
    // and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
