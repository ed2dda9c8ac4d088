/*
 * Binds the aviso_detail_module_caracteristicas_emprendimiento layout, whose LinearLayout root
 * also fills the caracteristicasEmprendimientos field, next to an inner LinearLayout and a
 * TextView found by id. inflate builds the tree and hands it to bind. bind looks up the two
 * children, reuses the root for the third field, and throws NullPointerException naming the first
 * id it cannot find.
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

public final class AvisoDetailModuleCaracteristicasEmprendimientoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout caracteristicasContainer;

  @NonNull
  public final LinearLayout caracteristicasEmprendimientos;

  @NonNull
  public final TextView caracteristicasTitle;

  private AvisoDetailModuleCaracteristicasEmprendimientoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout caracteristicasContainer,
      @NonNull LinearLayout caracteristicasEmprendimientos,
      @NonNull TextView caracteristicasTitle) {
    this.rootView = rootView;
    this.caracteristicasContainer = caracteristicasContainer;
    this.caracteristicasEmprendimientos = caracteristicasEmprendimientos;
    this.caracteristicasTitle = caracteristicasTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvisoDetailModuleCaracteristicasEmprendimientoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoDetailModuleCaracteristicasEmprendimientoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; the addView below does. parent only supplies layout
    // params here, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.aviso_detail_module_caracteristicas_emprendimiento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoDetailModuleCaracteristicasEmprendimientoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view.
    // caracteristicas_container is checked before caracteristicas_title, so if both are absent the
    // message names the container.
    missingId: {
      id = R.id.caracteristicas_container;
      LinearLayout caracteristicasContainer = ViewBindings.findChildViewById(rootView, id);
      if (caracteristicasContainer == null) {
        break missingId;
      }

      // No lookup is done for this field: it is the root itself, cast to LinearLayout. It is
      // therefore the same object getRoot() returns, and this step can never take the missing-id
      // branch.
      LinearLayout caracteristicasEmprendimientos = (LinearLayout) rootView;

      id = R.id.caracteristicas_title;
      TextView caracteristicasTitle = ViewBindings.findChildViewById(rootView, id);
      if (caracteristicasTitle == null) {
        break missingId;
      }

      // This cast repeats the one made for caracteristicasEmprendimientos. A root of any other
      // type has already thrown ClassCastException there, once the container lookup has succeeded.
      return new AvisoDetailModuleCaracteristicasEmprendimientoBinding((LinearLayout) rootView,
          caracteristicasContainer, caracteristicasEmprendimientos, caracteristicasTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
