/*
 * Binds the fragment_garantias_web_view layout, keeping its FrameLayout root and the WebView with
 * id garantias_webview in final fields. Either inflate method inflates the layout and calls bind.
 * Bind can also wrap a view that is already inflated, and it throws NullPointerException naming
 * garantias_webview if that view is absent.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class FragmentGarantiasWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView garantiasWebview;

  private FragmentGarantiasWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull WebView garantiasWebview) {
    this.rootView = rootView;
    this.garantiasWebview = garantiasWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGarantiasWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGarantiasWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent below only when requested. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_garantias_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGarantiasWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is recorded before the lookup so that the failure message after the block can name
    // it.
    missingId: {
      WebView garantiasWebview = ViewBindings.findChildViewById(rootView, id = R.id.garantias_webview);
      if (garantiasWebview == null) {
        break missingId;
      }

      return new FragmentGarantiasWebViewBinding((FrameLayout) rootView, garantiasWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
