/*
 * Binds a message screen laid out in a LinearLayout root: a mini card view, a text input, a send
 * button, a back image and a RecyclerView, each held in a public final field. Instances are
 * created only by bind, either directly on an existing tree or through inflate. bind resolves the
 * five children in a fixed order before constructing anything. The first child not found stops the
 * lookups and produces a NullPointerException whose message carries that view's resource name.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.minicardviewmessage.AvisoMiniBaseMessageView;
import androidx.recyclerview.widget.RecyclerView;

public final class MensajesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvisoMiniBaseMessageView avisoMiniCard;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageButton ibSend;

  @NonNull
  public final ImageView imvBackChat;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so every instance has passed bind's checks and all six references are non-null.
   */
  private MensajesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AvisoMiniBaseMessageView avisoMiniCard, @NonNull EditText etInput,
      @NonNull ImageButton ibSend, @NonNull ImageView imvBackChat, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.avisoMiniCard = avisoMiniCard;
    this.etInput = etInput;
    this.ibSend = ibSend;
    this.imvBackChat = imvBackChat;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MensajesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MensajesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root, which bind needs.
    // With true, it would return the parent instead.
    View root = inflater.inflate(R.layout.mensajes_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MensajesFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out and is reported by its name.
    int id;
    missingId: {
      id = R.id.aviso_mini_card;
      AvisoMiniBaseMessageView avisoMiniCard = ViewBindings.findChildViewById(rootView, id);
      if (avisoMiniCard == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ib_send;
      ImageButton ibSend = ViewBindings.findChildViewById(rootView, id);
      if (ibSend == null) {
        break missingId;
      }

      id = R.id.imv_back_chat;
      ImageView imvBackChat = ViewBindings.findChildViewById(rootView, id);
      if (imvBackChat == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, and a different root type raises
      // ClassCastException.
      return new MensajesFragmentBinding((LinearLayout) rootView, avisoMiniCard, etInput, ibSend,
          imvBackChat, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
