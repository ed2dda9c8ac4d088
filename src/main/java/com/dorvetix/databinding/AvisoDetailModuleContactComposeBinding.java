/*
 * Binds the aviso_detail_module_contact_compose layout: a root that bind casts to FrameLayout,
 * holding one ComposeView found by id. inflate creates the tree and hands it to bind. bind builds
 * the binding, or throws NullPointerException naming the id if the ComposeView is absent. Nothing
 * here sets any Compose content on that view.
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

public final class AvisoDetailModuleContactComposeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView llMainAvisoDetailModuleContact;

  private AvisoDetailModuleContactComposeBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView llMainAvisoDetailModuleContact) {
    this.rootView = rootView;
    this.llMainAvisoDetailModuleContact = llMainAvisoDetailModuleContact;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvisoDetailModuleContactComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoDetailModuleContactComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; the addView below does. So attachToParent true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.aviso_detail_module_contact_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoDetailModuleContactComposeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view-based contact binding looks up this same id as a ConstraintLayout. In this layout
      // the view must be a ComposeView, or the assignment throws ClassCastException.
      id = R.id.ll_main_aviso_detail_module_contact;
      ComposeView llMainAvisoDetailModuleContact = ViewBindings.findChildViewById(rootView, id);
      if (llMainAvisoDetailModuleContact == null) {
        break missingId;
      }

      return new AvisoDetailModuleContactComposeBinding((FrameLayout) rootView,
          llMainAvisoDetailModuleContact);
    }
    // Only one lookup can fail, so the message always ends in
    // id/ll_main_aviso_detail_module_contact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
