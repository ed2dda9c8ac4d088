/*
 * Binds the fragment_tablero_listing_empty_state layout: its LinearLayout root, exposed as
 * getRoot() and detailContent, plus an ImageView and a TextView found by id. bind runs through
 * either inflate overload or directly on an already inflated view. It fails with
 * NullPointerException naming the first missing child.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class FragmentTableroListingEmptyStateBinding implements ViewBinding {
  /**
   * The same object as detailContent, since bind fills both from the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailContent;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Private, so instances come only from bind, after both child lookups have returned views.
   */
  private FragmentTableroListingEmptyStateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailContent, @NonNull ImageView ivImage1,
      @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.detailContent = detailContent;
    this.ivImage1 = ivImage1;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTableroListingEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTableroListingEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tablero_listing_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTableroListingEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before ids are checked.
      LinearLayout detailContent = (LinearLayout) rootView;

      id = R.id.iv_image1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      // Reached only if iv_image1 was found. If tv_title1 is then absent, id holds R.id.tv_title1
      // and the message names it.
      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      return new FragmentTableroListingEmptyStateBinding((LinearLayout) rootView, detailContent,
          ivImage1, tvTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
