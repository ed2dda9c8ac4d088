/*
 * Binds the aviso_detail_module_emprendimiento_parent_compose layout: a root that bind casts to
 * FrameLayout, holding one ComposeView found by id. inflate creates the tree and hands it to bind.
 * bind builds the binding, or throws NullPointerException naming the id when the ComposeView
 * cannot be found.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class AvisoDetailModuleEmprendimientoParentComposeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView cvEmprendimientoParentModule;

  private AvisoDetailModuleEmprendimientoParentComposeBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView cvEmprendimientoParentModule) {
    this.rootView = rootView;
    this.cvEmprendimientoParentModule = cvEmprendimientoParentModule;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvisoDetailModuleEmprendimientoParentComposeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoDetailModuleEmprendimientoParentComposeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation. Attaching happens solely through the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.aviso_detail_module_emprendimiento_parent_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoDetailModuleEmprendimientoParentComposeBinding bind(@NonNull View rootView) {
    int id;
    // There is a single required child, so the error path always names
    // cv_emprendimiento_parent_module.
    missingId: {
      id = R.id.cv_emprendimiento_parent_module;
      ComposeView cvEmprendimientoParentModule = ViewBindings.findChildViewById(rootView, id);
      if (cvEmprendimientoParentModule == null) {
        break missingId;
      }

      // The ComposeView is a descendant found by id, not the root. The root itself must be a
      // FrameLayout for this cast to pass.
      return new AvisoDetailModuleEmprendimientoParentComposeBinding((FrameLayout) rootView,
          cvEmprendimientoParentModule);
    }
    // getResourceName gives the package:type/entry form, so the message ends in
    // id/cv_emprendimiento_parent_module.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
