/*
 * Gives typed access to the dialog_kickout_layout resource, a LinearLayout root with one Button
 * and two TextViews. Every binding is built by bind, either directly from an existing view or
 * after one of the inflate methods creates the tree, and bind refuses to return one unless all
 * three children exist.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class DialogKickoutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBackToFavoritos;

  @NonNull
  public final TextView dialogKickoutMessage;

  @NonNull
  public final TextView dialogKickoutTitle;

  private DialogKickoutLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBackToFavoritos, @NonNull TextView dialogKickoutMessage,
      @NonNull TextView dialogKickoutTitle) {
    this.rootView = rootView;
    this.btnBackToFavoritos = btnBackToFavoritos;
    this.dialogKickoutMessage = dialogKickoutMessage;
    this.dialogKickoutTitle = dialogKickoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKickoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKickoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater: root stays the LinearLayout from the layout file,
    // and only when attachToParent is true is it added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_kickout_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKickoutLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    missingId: {
      // The Button is checked before the two TextViews, so if btn_back_to_favoritos and
      // dialog_kickout_title were both absent, only btn_back_to_favoritos would be named.
      id = R.id.btn_back_to_favoritos;
      Button btnBackToFavoritos = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToFavoritos == null) {
        break missingId;
      }

      id = R.id.dialog_kickout_message;
      TextView dialogKickoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogKickoutMessage == null) {
        break missingId;
      }

      id = R.id.dialog_kickout_title;
      TextView dialogKickoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogKickoutTitle == null) {
        break missingId;
      }

      return new DialogKickoutLayoutBinding((LinearLayout) rootView, btnBackToFavoritos,
          dialogKickoutMessage, dialogKickoutTitle);
    }
    // The label and this local share the name missingId legally, since Java keeps statement labels
    // in a separate namespace from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
