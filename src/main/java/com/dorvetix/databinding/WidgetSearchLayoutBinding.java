/*
 * Wraps the inflated widget_search_layout, the same layout whose three buttons
 * SearchWidgetProvider wires through RemoteViews, and exposes its root and those three
 * LinearLayout children as final fields. Both inflate overloads end in bind, which looks up each
 * child by ID and passes them to the private constructor, so a binding exists only once all three
 * are found.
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

public final class WidgetSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBuscarCountries;

  @NonNull
  public final LinearLayout btnBuscarEmprendimientos;

  @NonNull
  public final LinearLayout btnBuscarPropiedades;

  private WidgetSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBuscarCountries, @NonNull LinearLayout btnBuscarEmprendimientos,
      @NonNull LinearLayout btnBuscarPropiedades) {
    this.rootView = rootView;
    this.btnBuscarCountries = btnBuscarCountries;
    this.btnBuscarEmprendimientos = btnBuscarEmprendimientos;
    this.btnBuscarPropiedades = btnBuscarPropiedades;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while attaching is
    // left to the addView call below so one path serves both attach choices.
    View root = inflater.inflate(R.layout.widget_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSearchLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds that view's ID for the exception below.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path; reaching the
    // return means all three views exist. For example, if btn_buscar_emprendimientos is missing,
    // id keeps that ID and the exception names that resource.
    missingId: {
      id = R.id.btn_buscar_countries;
      LinearLayout btnBuscarCountries = ViewBindings.findChildViewById(rootView, id);
      if (btnBuscarCountries == null) {
        break missingId;
      }

      id = R.id.btn_buscar_emprendimientos;
      LinearLayout btnBuscarEmprendimientos = ViewBindings.findChildViewById(rootView, id);
      if (btnBuscarEmprendimientos == null) {
        break missingId;
      }

      id = R.id.btn_buscar_propiedades;
      LinearLayout btnBuscarPropiedades = ViewBindings.findChildViewById(rootView, id);
      if (btnBuscarPropiedades == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new WidgetSearchLayoutBinding((LinearLayout) rootView, btnBuscarCountries,
          btnBuscarEmprendimientos, btnBuscarPropiedades);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
