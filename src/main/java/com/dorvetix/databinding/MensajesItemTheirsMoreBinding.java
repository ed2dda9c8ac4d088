/*
 * Gives typed access to the three text views of the mensajes_item_theirs_more layout. It checks
 * the same IDs as the "first" item binding but inflates a different layout. inflate hands the
 * unattached root to bind, which resolves the children in order and builds the instance only if
 * none is missing. The root is cast to FrameLayout, so that layout must have a FrameLayout at its
 * top.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class MensajesItemTheirsMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTheirsName;

  private MensajesItemTheirsMoreBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvTheirsName) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTheirsName = tvTheirsName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MensajesItemTheirsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MensajesItemTheirsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent directly. When attachToParent is true, the root is
    // added with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.mensajes_item_theirs_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MensajesItemTheirsMoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_content, tv_date, tv_theirsName, and the first null breaks out
    // with id still naming that view. The return inside the block is reached only when all three
    // exist.
    missingId: {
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

      id = R.id.tv_theirsName;
      TextView tvTheirsName = ViewBindings.findChildViewById(rootView, id);
      if (tvTheirsName == null) {
        break missingId;
      }

      return new MensajesItemTheirsMoreBinding((FrameLayout) rootView, tvContent, tvDate,
          tvTheirsName);
    }
    // This is reached only through a break, and it reports the missing view's resource name in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
