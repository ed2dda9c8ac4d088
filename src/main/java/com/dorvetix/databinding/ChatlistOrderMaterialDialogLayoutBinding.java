/*
 * Binds the chatlist_order_material_dialog_layout layout: a LinearLayout root holding the
 * TextViews btnMasNuevo, btnMasViejo and titleDialog plus the FrameLayout viewContainer. Both
 * inflate overloads end in bind, which checks the four IDs in order and constructs the object only
 * when none is missing.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class ChatlistOrderMaterialDialogLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this; bind requires the root to be a LinearLayout because of its cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMasNuevo;

  @NonNull
  public final TextView btnMasViejo;

  @NonNull
  public final TextView titleDialog;

  @NonNull
  public final FrameLayout viewContainer;

  private ChatlistOrderMaterialDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnMasNuevo, @NonNull TextView btnMasViejo, @NonNull TextView titleDialog,
      @NonNull FrameLayout viewContainer) {
    this.rootView = rootView;
    this.btnMasNuevo = btnMasNuevo;
    this.btnMasViejo = btnMasViejo;
    this.titleDialog = titleDialog;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatlistOrderMaterialDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent informs the root's layout params; attaching is a separate addView, which needs
   * parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static ChatlistOrderMaterialDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chatlist_order_material_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatlistOrderMaterialDialogLayoutBinding bind(@NonNull View rootView) {
    // Left holding the failed ID after a break, so the message can name the missing view.
    int id;
    // Breaking out skips the return and falls through to the exception.
    missingId: {
      id = R.id.btn_mas_nuevo;
      TextView btnMasNuevo = ViewBindings.findChildViewById(rootView, id);
      if (btnMasNuevo == null) {
        break missingId;
      }

      // Example: with btn_mas_nuevo present but btn_mas_viejo absent, the break leaves id at
      // btn_mas_viejo and the exception names that ID.
      id = R.id.btn_mas_viejo;
      TextView btnMasViejo = ViewBindings.findChildViewById(rootView, id);
      if (btnMasViejo == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      TextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      id = R.id.view_container;
      FrameLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      return new ChatlistOrderMaterialDialogLayoutBinding((LinearLayout) rootView, btnMasNuevo,
          btnMasViejo, titleDialog, viewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
