/*
 * Binds a message item layout with the same shape and IDs as MensajesItemMineFirstBinding: a
 * FrameLayout root with a status image, a content text view and a date text view. Callers go
 * through inflate or bind. bind checks the three children in order and throws NullPointerException
 * naming the first one missing, so constructed instances never hold null fields.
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

public final class MensajesItemMineMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivConversacionStatus;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  private MensajesItemMineMoreBinding(@NonNull FrameLayout rootView,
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
  public static MensajesItemMineMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MensajesItemMineMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns this item's own root for bind while
    // still applying the parent's layout params.
    View root = inflater.inflate(R.layout.mensajes_item_mine_more, parent, false);
    // Attachment happens only here, so passing true with a null parent fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MensajesItemMineMoreBinding bind(@NonNull View rootView) {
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

      // A root that is not a FrameLayout raises ClassCastException here rather than the
      // missing-view error.
      return new MensajesItemMineMoreBinding((FrameLayout) rootView, ivConversacionStatus,
          tvContent, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
