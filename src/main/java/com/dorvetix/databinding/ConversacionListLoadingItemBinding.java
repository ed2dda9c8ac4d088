/*
 * Binds the conversacion_list_loading_item layout, whose root is a FrameLayout, without looking up
 * any children. bind reuses the root as the swiperefresh field, so the private root and that
 * public field always refer to the same object.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvetix.R;

public final class ConversacionListLoadingItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout swiperefresh;

  private ConversacionListLoadingItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout swiperefresh) {
    this.rootView = rootView;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversacionListLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversacionListLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversacion_list_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversacionListLoadingItemBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message "rootView" before either
    // cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root view itself, so there is no lookup that could fail and no missing-id
    // path; both casts throw ClassCastException if the root is not a FrameLayout.
    FrameLayout swiperefresh = (FrameLayout) rootView;

    return new ConversacionListLoadingItemBinding((FrameLayout) rootView, swiperefresh);
  }
}
