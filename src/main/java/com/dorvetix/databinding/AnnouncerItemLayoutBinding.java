/*
 * Gives typed access to the six child views of the announcer item layout, so callers reach them
 * without repeated id lookups. The inflate overloads build the view tree from
 * R.layout.announcer_item_layout and may attach it to a parent. Both then pass the root to bind.
 * bind looks up each child by id and builds the binding only when every one is found. Otherwise it
 * throws, naming the first id that was missing.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen;

public final class AnnouncerItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the inflated root to LinearLayout,
   * so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bAvisos;

  @NonNull
  public final ImageViewArgen ivLogo;

  @NonNull
  public final ImageViewArgen ivLogoPlaceholder;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCodes;

  @NonNull
  public final TextView tvName;

  private AnnouncerItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button bAvisos,
      @NonNull ImageViewArgen ivLogo, @NonNull ImageViewArgen ivLogoPlaceholder,
      @NonNull TextView tvAddress, @NonNull TextView tvCodes, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bAvisos = bAvisos;
    this.ivLogo = ivLogo;
    this.ivLogoPlaceholder = ivLogoPlaceholder;
    this.tvAddress = tvAddress;
    this.tvCodes = tvCodes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the returned view is the layout root and not
    // the parent. Passing the parent still lets its layout params apply. Attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.announcer_item_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncerItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below. The return is
    // reached only when all six views are found.
    missingId: {
      id = R.id.b_avisos;
      Button bAvisos = ViewBindings.findChildViewById(rootView, id);
      if (bAvisos == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageViewArgen ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo_placeholder;
      ImageViewArgen ivLogoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_codes;
      TextView tvCodes = ViewBindings.findChildViewById(rootView, id);
      if (tvCodes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child is
      // present.
      return new AnnouncerItemLayoutBinding((LinearLayout) rootView, bAvisos, ivLogo,
          ivLogoPlaceholder, tvAddress, tvCodes, tvName);
    }
    // id still holds the last id assigned, which is the one whose lookup failed. For example, if
    // tv_address is absent, the lookups stop there and the message names tv_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
