/*
 * Binds the fragment_deep_link_splash layout, holding its FrameLayout root and the ImageView with
 * id activity_splash_logo. Both inflate methods inflate the layout and pass the root to bind,
 * which finds the ImageView once and stores it in a final field.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class FragmentDeepLinkSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView activitySplashLogo;

  private FragmentDeepLinkSplashBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView activitySplashLogo) {
    this.rootView = rootView;
    this.activitySplashLogo = activitySplashLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeepLinkSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeepLinkSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added only if attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_deep_link_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeepLinkSplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, id can only be activity_splash_logo when the break is taken, so the
    // exception always names that view.
    missingId: {
      ImageView activitySplashLogo = ViewBindings.findChildViewById(rootView, id = R.id.activity_splash_logo);
      if (activitySplashLogo == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other class throws ClassCastException.
      return new FragmentDeepLinkSplashBinding((FrameLayout) rootView, activitySplashLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
