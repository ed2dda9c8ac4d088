/*
 * Exposes the five child views of the web_error_layout layout as final fields under a LinearLayout
 * root, among them a Button bRetry and a LinearLayout llWebError. The inflate overloads create
 * that tree and delegate to bind. bind finds every child by id and throws with the name of the
 * first missing one; otherwise it returns the filled binding.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class WebErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed Button, so a Button subclass in the layout still binds. Any other class fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final Button bRetry;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llWebError;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView8;

  private WebErrorLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button bRetry,
      @NonNull ImageView imageView, @NonNull LinearLayout llWebError, @NonNull TextView textView,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.bRetry = bRetry;
    this.imageView = imageView;
    this.llWebError = llWebError;
    this.textView = textView;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that was passed to bind, the same instance on every call.
    return rootView;
  }

  @NonNull
  public static WebErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed here. bind can also take a root inflated some other way, as
    // long as it is a LinearLayout and has all five ids.
    View root = inflater.inflate(R.layout.web_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebErrorLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.b_retry;
      Button bRetry = ViewBindings.findChildViewById(rootView, id);
      if (bRetry == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_web_error;
      LinearLayout llWebError = ViewBindings.findChildViewById(rootView, id);
      if (llWebError == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      return new WebErrorLayoutBinding((LinearLayout) rootView, bRetry, imageView, llWebError,
          textView, textView8);
    }
    // id is the one assigned just before the null check that broke out, so only that one of the
    // five ids is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
