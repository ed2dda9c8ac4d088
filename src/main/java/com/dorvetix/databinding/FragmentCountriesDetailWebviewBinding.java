/*
 * Gives typed access to the single web view in the fragment_countries_detail_webview layout, whose
 * root is a FrameLayout. inflate builds the tree and passes its root to bind. bind finds the web
 * view by id and wraps it with the root, or throws a NullPointerException naming that id when it
 * is absent.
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

public final class FragmentCountriesDetailWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView countriesDetailWebview;

  private FragmentCountriesDetailWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull WebView countriesDetailWebview) {
    this.rootView = rootView;
    this.countriesDetailWebview = countriesDetailWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountriesDetailWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountriesDetailWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the FrameLayout root, not parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.fragment_countries_detail_webview, parent, false);
    // attachToParent true dereferences parent here, so a parent must be supplied in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountriesDetailWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The web view must be a descendant of the root, because findChildViewById does not match
      // rootView itself.
      id = R.id.countries_detail_webview;
      WebView countriesDetailWebview = ViewBindings.findChildViewById(rootView, id);
      if (countriesDetailWebview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentCountriesDetailWebviewBinding((FrameLayout) rootView,
          countriesDetailWebview);
    }
    // With only one lookup, id here is always countries_detail_webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
