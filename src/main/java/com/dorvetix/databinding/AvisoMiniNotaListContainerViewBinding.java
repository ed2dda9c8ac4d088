/*
 * Wraps R.layout.aviso_mini_nota_list_container_view, rooted at a ConstraintLayout, and exposes a
 * TextView and a LinearLayout container found inside it. Both inflate overloads pass the new tree
 * to bind. bind resolves btn_ver_mas_comentarios and then notas_container, returning an instance
 * only when both exist and otherwise throwing a NullPointerException that names the first missing
 * id.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class AvisoMiniNotaListContainerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnVerMasComentarios;

  @NonNull
  public final LinearLayout notasContainer;

  /**
   * Private, so instances come only from bind once both views are known to be non-null.
   */
  private AvisoMiniNotaListContainerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnVerMasComentarios, @NonNull LinearLayout notasContainer) {
    this.rootView = rootView;
    this.btnVerMasComentarios = btnVerMasComentarios;
    this.notasContainer = notasContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvisoMiniNotaListContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoMiniNotaListContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. The tree is not attached during inflation.
    View root = inflater.inflate(R.layout.aviso_mini_nota_list_container_view, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoMiniNotaListContainerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found.
      id = R.id.btn_ver_mas_comentarios;
      TextView btnVerMasComentarios = ViewBindings.findChildViewById(rootView, id);
      if (btnVerMasComentarios == null) {
        break missingId;
      }

      id = R.id.notas_container;
      LinearLayout notasContainer = ViewBindings.findChildViewById(rootView, id);
      if (notasContainer == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new AvisoMiniNotaListContainerViewBinding((ConstraintLayout) rootView,
          btnVerMasComentarios, notasContainer);
    }
    // Example: if btn_ver_mas_comentarios exists but notas_container does not, id is
    // R.id.notas_container here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
