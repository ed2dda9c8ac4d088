/*
 * Binds a layout whose only bound view is its DrawerLayout root, exposed both through getRoot and
 * as mainContainer. inflate builds the tree and bind wraps the root without searching for
 * children, so no missing-view error can arise here.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvetix.R;

public final class ActivityMainFragmentContainerHackedBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout mainContainer;

  private ActivityMainFragmentContainerHackedBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout mainContainer) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentContainerHackedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentContainerHackedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_fragment_container_hacked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentContainerHackedBinding bind(@NonNull View rootView) {
    // Explicit check despite the @NonNull annotation, so a null root fails with a
    // NullPointerException carrying the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    DrawerLayout mainContainer = (DrawerLayout) rootView;

    return new ActivityMainFragmentContainerHackedBinding((DrawerLayout) rootView, mainContainer);
  }
}
