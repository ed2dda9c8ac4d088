/*
 * Wraps the inflated youtube_activity layout, exposing its ConstraintLayout root, two
 * RelativeLayout containers, a plain loading View, a VideoEnabledWebView and a nested
 * YoutubeVideoLoadingBinding for the included loader. Inflation goes through bind, which checks
 * each child ID in turn and fails on the first missing one, so every field of a built binding is
 * non-null. The nested binding comes from YoutubeVideoLoadingBinding.bind, so this class also
 * depends on that method's cast.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.core.tools.VideoEnabledWebView;

public final class YoutubeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityMain;

  /**
   * Binding for the included loader layout; its root is the view found under R.id.loader.
   */
  @NonNull
  public final YoutubeVideoLoadingBinding loader;

  @NonNull
  public final RelativeLayout nonVideoLayout;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final View videoLoading;

  @NonNull
  public final VideoEnabledWebView webView;

  private YoutubeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMain, @NonNull YoutubeVideoLoadingBinding loader,
      @NonNull RelativeLayout nonVideoLayout, @NonNull RelativeLayout videoLayout,
      @NonNull View videoLoading, @NonNull VideoEnabledWebView webView) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.loader = loader;
    this.nonVideoLayout = nonVideoLayout;
    this.videoLayout = videoLayout;
    this.videoLoading = videoLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while attaching is
    // done by the addView call below when asked.
    View root = inflater.inflate(R.layout.youtube_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeActivityBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds that view's ID for the exception below.
    int id;
    missingId: {
      // activityMain is the root itself rather than a child, so it needs no lookup; the root must
      // be a ConstraintLayout or this cast throws a ClassCastException.
      ConstraintLayout activityMain = (ConstraintLayout) rootView;

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader view must be a RelativeLayout, since YoutubeVideoLoadingBinding.bind casts it;
      // if a later lookup fails, this nested binding is simply dropped.
      YoutubeVideoLoadingBinding binding_loader = YoutubeVideoLoadingBinding.bind(loader);

      id = R.id.nonVideoLayout;
      RelativeLayout nonVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonVideoLayout == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoLoading;
      View videoLoading = ViewBindings.findChildViewById(rootView, id);
      if (videoLoading == null) {
        break missingId;
      }

      id = R.id.webView;
      // The view under R.id.webView must be a VideoEnabledWebView, or assigning the lookup result
      // here throws a ClassCastException.
      VideoEnabledWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new YoutubeActivityBinding((ConstraintLayout) rootView, activityMain, binding_loader,
          nonVideoLayout, videoLayout, videoLoading, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
