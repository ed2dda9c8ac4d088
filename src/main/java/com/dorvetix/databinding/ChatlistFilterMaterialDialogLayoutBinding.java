/*
 * Binds the chatlist_filter_material_dialog_layout layout, whose LinearLayout root holds the
 * TextViews btn30, btn60, btn90 and titleDialog and the FrameLayout viewContainer. inflate builds
 * the tree and bind resolves those five IDs in order, throwing for the first one absent, so a
 * constructed instance has every field set.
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

public final class ChatlistFilterMaterialDialogLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so a different root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn30;

  @NonNull
  public final TextView btn60;

  @NonNull
  public final TextView btn90;

  @NonNull
  public final TextView titleDialog;

  @NonNull
  public final FrameLayout viewContainer;

  private ChatlistFilterMaterialDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btn30, @NonNull TextView btn60, @NonNull TextView btn90,
      @NonNull TextView titleDialog, @NonNull FrameLayout viewContainer) {
    this.rootView = rootView;
    this.btn30 = btn30;
    this.btn60 = btn60;
    this.btn90 = btn90;
    this.titleDialog = titleDialog;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatlistFilterMaterialDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds the root itself when asked; with
   * attachToParent true a null parent fails at addView.
   */
  @NonNull
  public static ChatlistFilterMaterialDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chatlist_filter_material_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatlistFilterMaterialDialogLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so it names the missing view after a break.
    int id;
    // Any failed lookup breaks out to the exception; only a full set of five views reaches the
    // return.
    missingId: {
      id = R.id.btn_30;
      TextView btn30 = ViewBindings.findChildViewById(rootView, id);
      if (btn30 == null) {
        break missingId;
      }

      id = R.id.btn_60;
      TextView btn60 = ViewBindings.findChildViewById(rootView, id);
      if (btn60 == null) {
        break missingId;
      }

      id = R.id.btn_90;
      TextView btn90 = ViewBindings.findChildViewById(rootView, id);
      if (btn90 == null) {
        break missingId;
      }

      // Example: if btn30, btn60 and btn90 are found but title_dialog is not, id is the
      // title_dialog ID when the exception is built.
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

      return new ChatlistFilterMaterialDialogLayoutBinding((LinearLayout) rootView, btn30, btn60,
          btn90, titleDialog, viewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
