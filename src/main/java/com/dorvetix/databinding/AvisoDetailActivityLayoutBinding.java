/*
 * Wraps the aviso_detail_activity_layout layout, exposing one FrameLayout child and the
 * LinearLayout root. Both inflate overloads pass to bind, which requires the single child id
 * fragmentContainer. bind builds the instance only when that child is found; otherwise it throws
 * with the child's resource name. The root is cast to LinearLayout and stored twice, as rootView
 * and as mainContainer.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class AvisoDetailActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout mainContainer;

  private AvisoDetailActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout mainContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvisoDetailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoDetailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using parent only as the source of LayoutParams. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.aviso_detail_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoDetailActivityLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Not looked up by id: this is the root itself, so mainContainer and getRoot() return the
      // same view. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout mainContainer = (LinearLayout) rootView;

      return new AvisoDetailActivityLayoutBinding((LinearLayout) rootView, fragmentContainer,
          mainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
