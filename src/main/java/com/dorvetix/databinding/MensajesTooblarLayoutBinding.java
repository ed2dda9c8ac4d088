/*
 * Binds the mensajes_tooblar_layout layout to typed fields: a logo image view of the app's own
 * ImageViewArgen type and two text lines. The root LinearLayout is exposed twice, once through
 * getRoot and once as messageToolbarContainer. inflate builds the tree unattached and hands it to
 * bind. bind resolves the three children by ID and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen;

public final class MensajesTooblarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout messageToolbarContainer;

  @NonNull
  public final ImageViewArgen sdvLogo;

  @NonNull
  public final TextView tvLine01;

  @NonNull
  public final TextView tvLine02;

  private MensajesTooblarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageToolbarContainer, @NonNull ImageViewArgen sdvLogo,
      @NonNull TextView tvLine01, @NonNull TextView tvLine02) {
    this.rootView = rootView;
    this.messageToolbarContainer = messageToolbarContainer;
    this.sdvLogo = sdvLogo;
    this.tvLine01 = tvLine01;
    this.tvLine02 = tvLine02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MensajesTooblarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MensajesTooblarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so a caller requesting attachment must supply a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.mensajes_tooblar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MensajesTooblarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup and can never be reported missing.
      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout messageToolbarContainer = (LinearLayout) rootView;

      // Children are resolved in the order sdv_logo, tv_line01, tv_line02. id keeps the current ID
      // so the message after the block can name whichever lookup returned null.
      id = R.id.sdv_logo;
      ImageViewArgen sdvLogo = ViewBindings.findChildViewById(rootView, id);
      if (sdvLogo == null) {
        break missingId;
      }

      id = R.id.tv_line01;
      TextView tvLine01 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine01 == null) {
        break missingId;
      }

      id = R.id.tv_line02;
      TextView tvLine02 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine02 == null) {
        break missingId;
      }

      return new MensajesTooblarLayoutBinding((LinearLayout) rootView, messageToolbarContainer,
          sdvLogo, tvLine01, tvLine02);
    }
    // This is reached only when a break left the labeled block. getResourceName converts the
    // stored numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
