/*
 * Binds the fragment_countries_webview layout to a typed object that holds its root FrameLayout
 * and the WebView with id countries_webview. Both inflate methods end in bind, and bind can also
 * take a view inflated elsewhere. It finds the WebView once, so callers read the field instead of
 * searching the view tree, and it throws NullPointerException if the WebView is absent.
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

public final class FragmentCountriesWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView countriesWebview;

  private FragmentCountriesWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull WebView countriesWebview) {
    this.rootView = rootView;
    this.countriesWebview = countriesWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountriesWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountriesWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while false keeps the
    // root detached until the check below. With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_countries_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountriesWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      WebView countriesWebview = ViewBindings.findChildViewById(rootView, id = R.id.countries_webview);
      if (countriesWebview == null) {
        break missingId;
      }

      return new FragmentCountriesWebviewBinding((FrameLayout) rootView, countriesWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
