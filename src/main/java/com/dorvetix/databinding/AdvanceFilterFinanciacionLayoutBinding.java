/*
 * Wraps a layout whose LinearLayout root holds one required CheckBoxFilterPicker. inflate builds
 * the view tree and passes it to bind. bind looks up the cb_financiacion child, wraps root and
 * child in a binding, and throws a NullPointerException that names the id when the child is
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
import com.dorvetix.front.auxviews.common.SearchFilter.CheckBoxFilterPicker;

/**
 * View binding for advance_filter_financiacion_layout. Included by home_search_emprendimiento_fragment as module_financiacion.
 */
public final class AdvanceFilterFinanciacionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBoxFilterPicker cbFinanciacion;

  private AdvanceFilterFinanciacionLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBoxFilterPicker cbFinanciacion) {
    this.rootView = rootView;
    this.cbFinanciacion = cbFinanciacion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvanceFilterFinanciacionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvanceFilterFinanciacionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false gives the root the parent's layout
    // params; the view is added by hand only when attachment is requested.
    View root = inflater.inflate(R.layout.advance_filter_financiacion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvanceFilterFinanciacionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the missing view's
    // id, so the exception after the block can name it.
    missingId: {
      id = R.id.cb_financiacion;
      CheckBoxFilterPicker cbFinanciacion = ViewBindings.findChildViewById(rootView, id);
      if (cbFinanciacion == null) {
        break missingId;
      }

      // The cast assumes the view passed in is the layout's LinearLayout root; any other view type
      // throws ClassCastException.
      return new AdvanceFilterFinanciacionLayoutBinding((LinearLayout) rootView, cbFinanciacion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
