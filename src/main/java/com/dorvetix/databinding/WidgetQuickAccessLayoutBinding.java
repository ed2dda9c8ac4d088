/*
 * Wraps the widget_quick_access_layout layout, exposing its four LinearLayout children
 * btnBuscarLista, btnBuscarMapa, btnFavoritos and btnMensajes as final fields next to the
 * LinearLayout root. The inflate overloads inflate that layout and pass the root to bind. bind
 * either returns the binding or fails with a NullPointerException naming the first missing id.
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

public final class WidgetQuickAccessLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four fields share the LinearLayout type. A view of another class with one of these ids
   * makes bind throw ClassCastException, not the missing-view error.
   */
  @NonNull
  public final LinearLayout btnBuscarLista;

  @NonNull
  public final LinearLayout btnBuscarMapa;

  @NonNull
  public final LinearLayout btnFavoritos;

  @NonNull
  public final LinearLayout btnMensajes;

  private WidgetQuickAccessLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBuscarLista, @NonNull LinearLayout btnBuscarMapa,
      @NonNull LinearLayout btnFavoritos, @NonNull LinearLayout btnMensajes) {
    this.rootView = rootView;
    this.btnBuscarLista = btnBuscarLista;
    this.btnBuscarMapa = btnBuscarMapa;
    this.btnFavoritos = btnFavoritos;
    this.btnMensajes = btnMensajes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetQuickAccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back unattached, with no layout
    // parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetQuickAccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_quick_access_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetQuickAccessLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order lista, mapa, favoritos, mensajes decides which id is reported when more than one
      // is absent.
      id = R.id.btn_buscar_lista;
      LinearLayout btnBuscarLista = ViewBindings.findChildViewById(rootView, id);
      if (btnBuscarLista == null) {
        break missingId;
      }

      id = R.id.btn_buscar_mapa;
      LinearLayout btnBuscarMapa = ViewBindings.findChildViewById(rootView, id);
      if (btnBuscarMapa == null) {
        break missingId;
      }

      id = R.id.btn_favoritos;
      LinearLayout btnFavoritos = ViewBindings.findChildViewById(rootView, id);
      if (btnFavoritos == null) {
        break missingId;
      }

      id = R.id.btn_mensajes;
      LinearLayout btnMensajes = ViewBindings.findChildViewById(rootView, id);
      if (btnMensajes == null) {
        break missingId;
      }

      return new WidgetQuickAccessLayoutBinding((LinearLayout) rootView, btnBuscarLista,
          btnBuscarMapa, btnFavoritos, btnMensajes);
    }
    // Here id is the first absent one. For example, it is R.id.btn_favoritos when the first two
    // were found and that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
