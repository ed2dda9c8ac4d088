/*
 * Binds the results-count layout: a LinearLayout registered under btn_crear_alerta_header and a
 * text view named tv, both held under a LinearLayout root. inflate builds the tree from
 * R.layout.results_count_layout and delegates to bind. bind resolves the two ids in order and
 * either returns the wrapper or throws naming the first missing id.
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

public final class ResultsCountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCrearAlertaHeader;

  @NonNull
  public final TextView tv;

  private ResultsCountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCrearAlertaHeader, @NonNull TextView tv) {
    this.rootView = rootView;
    this.btnCrearAlertaHeader = btnCrearAlertaHeader;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsCountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultsCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, with the parent used only for layout params.
    // attachToParent set to true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.results_count_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultsCountLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // findChildViewById takes its return type from this variable. The view under this id must
      // really be a LinearLayout, or the assignment throws ClassCastException.
      LinearLayout btnCrearAlertaHeader = ViewBindings.findChildViewById(rootView, R.id.btn_crear_alerta_header);
      if (btnCrearAlertaHeader == null) {
        id = R.id.btn_crear_alerta_header;
        break missingId;
      }

      TextView tv = ViewBindings.findChildViewById(rootView, R.id.tv);
      if (tv == null) {
        id = R.id.tv;
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new ResultsCountLayoutBinding((LinearLayout) rootView, btnCrearAlertaHeader, tv);
    }
    // If btn_crear_alerta_header is missing, tv is never looked up and only the first id appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
