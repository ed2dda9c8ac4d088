/*
 * Binds the main activity layout, whose root is a DrawerLayout, and returns typed references to
 * its coordinator, navigation view, navigation list and header. bind finds each required child
 * under the root and wraps the included header view in its own NavHeaderMainBinding. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.SafeCoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final SafeCoordinatorLayout drawerCoordinator;

  @NonNull
  public final DrawerLayout homeMainContainer;

  @NonNull
  public final NavHeaderMainBinding navHeaderMain;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView navigationRecyclerView;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull SafeCoordinatorLayout drawerCoordinator, @NonNull DrawerLayout homeMainContainer,
      @NonNull NavHeaderMainBinding navHeaderMain, @NonNull NavigationView navView,
      @NonNull RecyclerView navigationRecyclerView) {
    this.rootView = rootView;
    this.drawerCoordinator = drawerCoordinator;
    this.homeMainContainer = homeMainContainer;
    this.navHeaderMain = navHeaderMain;
    this.navView = navView;
    this.navigationRecyclerView = navigationRecyclerView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.drawer_coordinator;
      SafeCoordinatorLayout drawerCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (drawerCoordinator == null) {
        break missingId;
      }

      // homeMainContainer is the root itself, taken by cast because findChildViewById skips the
      // root; it is the same object as rootView.
      DrawerLayout homeMainContainer = (DrawerLayout) rootView;

      id = R.id.nav_header_main;
      View navHeaderMain = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderMain == null) {
        break missingId;
      }
      // The header is found as a plain View and bound separately, so the views inside it are
      // reached through navHeaderMain; any exception from that bind propagates before nav_view is
      // looked up.
      NavHeaderMainBinding binding_navHeaderMain = NavHeaderMainBinding.bind(navHeaderMain);

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.navigation_recycler_view;
      RecyclerView navigationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (navigationRecyclerView == null) {
        break missingId;
      }

      // Only a root that is a DrawerLayout passes both casts; the order of the lookups decides
      // which missing id is reported when several are absent.
      return new ActivityMainBinding((DrawerLayout) rootView, drawerCoordinator, homeMainContainer,
          binding_navHeaderMain, navView, navigationRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
