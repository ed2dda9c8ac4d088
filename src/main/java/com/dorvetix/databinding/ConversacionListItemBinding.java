/*
 * Binds conversacion_list_item, a ConstraintLayout root holding an AvisoMiniBaseMessageView and a
 * status ImageView. inflate builds the tree and calls bind, which resolves both children by ID
 * before creating the binding. Once construction succeeds, both fields are non-null.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.minicardviewmessage.AvisoMiniBaseMessageView;

public final class ConversacionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvisoMiniBaseMessageView avisoMiniMessage;

  @NonNull
  public final ImageView ivConversacionStatus;

  private ConversacionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvisoMiniBaseMessageView avisoMiniMessage,
      @NonNull ImageView ivConversacionStatus) {
    this.rootView = rootView;
    this.avisoMiniMessage = avisoMiniMessage;
    this.ivConversacionStatus = ivConversacionStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversacionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversacionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since the root is inflated detached
    // and then added with addView.
    View root = inflater.inflate(R.layout.conversacion_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversacionListItemBinding bind(@NonNull View rootView) {
    // The first of the two lookups to return null ends the block with id still set to its ID. If
    // aviso_mini_message is absent, iv_conversacionStatus is never searched and the message names
    // aviso_mini_message.
    int id;
    missingId: {
      id = R.id.aviso_mini_message;
      AvisoMiniBaseMessageView avisoMiniMessage = ViewBindings.findChildViewById(rootView, id);
      if (avisoMiniMessage == null) {
        break missingId;
      }

      id = R.id.iv_conversacionStatus;
      ImageView ivConversacionStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivConversacionStatus == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout root; getRoot returns this same object.
      return new ConversacionListItemBinding((ConstraintLayout) rootView, avisoMiniMessage,
          ivConversacionStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
