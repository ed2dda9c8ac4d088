/*
 * Binds a date separator item: a FrameLayout root holding a nested FrameLayout container and a
 * date text view, both kept as non-null final fields. bind looks up the container first, then the
 * text view, and throws on the first one missing. inflate builds the tree and delegates to bind.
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

public final class MensajesItemSeparatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dateContainer;

  @NonNull
  public final TextView tvDate;

  private MensajesItemSeparatorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dateContainer, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.dateContainer = dateContainer;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MensajesItemSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MensajesItemSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The true case of attachToParent is handled below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mensajes_item_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MensajesItemSeparatorBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out and is reported by its name.
    int id;
    // If the container and the text view are both absent, only date_container is reported, because
    // it is checked first.
    missingId: {
      id = R.id.date_container;
      FrameLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. Any other type fails with ClassCastException.
      return new MensajesItemSeparatorBinding((FrameLayout) rootView, dateContainer, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
