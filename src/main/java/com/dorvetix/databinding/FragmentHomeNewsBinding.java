/*
 * Binds the fragment_home_news layout: a FrameLayout root holding a ProgressBarDorvetix, two
 * RelativeLayouts with ids videoLayout and nonVideoLayout, a ComposeView and a
 * VideoEnabledWebView. Both inflate methods inflate the layout and hand the root to bind. Bind
 * looks up the five views by id in field order and returns a binding only if all of them are
 * found.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.core.tools.VideoEnabledWebView;
import com.dorvetix.front.auxviews.common.ProgressBarDorvetix;

public final class FragmentHomeNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBarDorvetix fragmentHomeNewsProgressbar;

  @NonNull
  public final RelativeLayout nonVideoLayout;

  @NonNull
  public final ComposeView shimmerComposeView;

  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * The field is typed as VideoEnabledWebView, so the view with id webView must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VideoEnabledWebView webView;

  private FragmentHomeNewsBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBarDorvetix fragmentHomeNewsProgressbar,
      @NonNull RelativeLayout nonVideoLayout, @NonNull ComposeView shimmerComposeView,
      @NonNull RelativeLayout videoLayout, @NonNull VideoEnabledWebView webView) {
    this.rootView = rootView;
    this.fragmentHomeNewsProgressbar = fragmentHomeNewsProgressbar;
    this.nonVideoLayout = nonVideoLayout;
    this.shimmerComposeView = shimmerComposeView;
    this.videoLayout = videoLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. The branch below adds it to parent only when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_home_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches run in this order: progress bar, nonVideoLayout, shimmerComposeView, videoLayout,
    // webView. If only webView is absent, the four earlier lookups succeed, id ends as
    // R.id.webView, and the exception names it.
    missingId: {
      ProgressBarDorvetix fragmentHomeNewsProgressbar = ViewBindings.findChildViewById(rootView, id = R.id.fragment_home_news_progressbar);
      if (fragmentHomeNewsProgressbar == null) {
        break missingId;
      }

      RelativeLayout nonVideoLayout = ViewBindings.findChildViewById(rootView, id = R.id.nonVideoLayout);
      if (nonVideoLayout == null) {
        break missingId;
      }

      ComposeView shimmerComposeView = ViewBindings.findChildViewById(rootView, id = R.id.shimmerComposeView);
      if (shimmerComposeView == null) {
        break missingId;
      }

      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id = R.id.videoLayout);
      if (videoLayout == null) {
        break missingId;
      }

      VideoEnabledWebView webView = ViewBindings.findChildViewById(rootView, id = R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException after all five
      // lookups have already succeeded.
      return new FragmentHomeNewsBinding((FrameLayout) rootView, fragmentHomeNewsProgressbar,
          nonVideoLayout, shimmerComposeView, videoLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
