/*
 * Binds the home_user_profile_main_container_fragment layout, a ConstraintLayout root holding a
 * TabLayout and a ViewPager2, exposed as final fields. The inflate overloads produce the root and
 * pass it to bind, which finds the tab first and the pager second. bind throws a
 * NullPointerException naming the first id it cannot find, so an instance always holds both views.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvetix.R;
import com.google.android.material.tabs.TabLayout;

public final class HomeUserProfileMainContainerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout datosUsuarioMainContainerTab;

  @NonNull
  public final ViewPager2 datosUsuarioMainContainerViewPager;

  private HomeUserProfileMainContainerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout datosUsuarioMainContainerTab,
      @NonNull ViewPager2 datosUsuarioMainContainerViewPager) {
    this.rootView = rootView;
    this.datosUsuarioMainContainerTab = datosUsuarioMainContainerTab;
    this.datosUsuarioMainContainerViewPager = datosUsuarioMainContainerViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeUserProfileMainContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's LayoutParams; the view is attached by addView, which needs a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static HomeUserProfileMainContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_user_profile_main_container_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the root itself to be a ConstraintLayout, since it is cast at construction. The two
   * children are searched for below the root, not on it.
   */
  @NonNull
  public static HomeUserProfileMainContainerFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.datos_usuario_main_container_tab;
      TabLayout datosUsuarioMainContainerTab = ViewBindings.findChildViewById(rootView, id);
      if (datosUsuarioMainContainerTab == null) {
        break missingId;
      }

      id = R.id.datos_usuario_main_container_viewPager;
      ViewPager2 datosUsuarioMainContainerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (datosUsuarioMainContainerViewPager == null) {
        break missingId;
      }

      return new HomeUserProfileMainContainerFragmentBinding((ConstraintLayout) rootView,
          datosUsuarioMainContainerTab, datosUsuarioMainContainerViewPager);
    }
    // Runs only after a break, when id still holds whichever of the two ids returned null, for
    // example the pager's id if the tab was found but the pager was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
