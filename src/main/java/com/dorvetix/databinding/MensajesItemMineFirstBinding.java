/*
 * Binds a small message item layout with a FrameLayout root, a status image and two text views for
 * content and date. inflate builds the tree and delegates to bind. bind looks up the three
 * children in order and throws on the first one absent, so a returned instance has every field
 * set.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class MensajesItemMineFirstBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivConversacionStatus;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  private MensajesItemMineFirstBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivConversacionStatus, @NonNull TextView tvContent,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ivConversacionStatus = ivConversacionStatus;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MensajesItemMineFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the item root is returned detached and with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MensajesItemMineFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Adding is done below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mensajes_item_mine_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MensajesItemMineFirstBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out and is reported by its name.
    int id;
    missingId: {
      id = R.id.iv_conversacionStatus;
      ImageView ivConversacionStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivConversacionStatus == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only after all three lookups found views. The cast needs a FrameLayout root.
      return new MensajesItemMineFirstBinding((FrameLayout) rootView, ivConversacionStatus,
          tvContent, tvDate);
    }
    // For example, a layout without tv_date arrives here with id set to that entry's ID, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
