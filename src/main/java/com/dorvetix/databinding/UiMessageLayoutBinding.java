/*
 * Binds the ui_message_layout layout, exposing its root RelativeLayout and the message TextView.
 * Both inflate methods lead into bind, which finds message by id and throws if it is missing. The
 * root itself is exposed twice, as getRoot and as uiMessageView.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class UiMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  /**
   * Holds the same RelativeLayout instance as rootView; bind takes it from the root rather than
   * searching the children for it.
   */
  @NonNull
  public final RelativeLayout uiMessageView;

  private UiMessageLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView message,
      @NonNull RelativeLayout uiMessageView) {
    this.rootView = rootView;
    this.message = message;
    this.uiMessageView = uiMessageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // No id lookup here: the root is reused as is. A root of any other type raises
      // ClassCastException at this cast.
      RelativeLayout uiMessageView = (RelativeLayout) rootView;

      return new UiMessageLayoutBinding((RelativeLayout) rootView, message, uiMessageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
