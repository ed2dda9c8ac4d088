/*
 * Binds the views of a collapsing-toolbar screen layout into typed final fields, so callers reach
 * them without repeated lookups. Callers get an instance from inflate, which builds the view tree
 * and passes its root to bind, or they call bind directly on a tree that is already inflated. bind
 * resolves each required child in a fixed order and throws before any instance exists if one is
 * absent. As a result, every public field of a constructed object is non-null. The root must be a
 * CoordinatorLayout, and it is exposed both through getRoot and as mainContainer.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.CustomScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class EmptyToolbarVerticalPagerActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout llToolbarContainter;

  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomScrollView wizardMainScroll;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private EmptyToolbarVerticalPagerActivityLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout llToolbarContainter, @NonNull CoordinatorLayout mainContainer,
      @NonNull Toolbar toolbar, @NonNull CustomScrollView wizardMainScroll) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.llToolbarContainter = llToolbarContainter;
    this.mainContainer = mainContainer;
    this.toolbar = toolbar;
    this.wizardMainScroll = wizardMainScroll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyToolbarVerticalPagerActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyToolbarVerticalPagerActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attachment stays
    // false here and is done by addView below.
    View root = inflater.inflate(R.layout.empty_toolbar_vertical_pager_activity_layout, parent, false);
    // If this is true and parent is null, addView throws NullPointerException, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyToolbarVerticalPagerActivityLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out and is reported by its name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ll_toolbarContainter;
      LinearLayout llToolbarContainter = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarContainter == null) {
        break missingId;
      }

      // The root itself is this container, so it is cast rather than searched for. mainContainer
      // and getRoot() therefore return the same object, and a root of any other type fails here
      // with ClassCastException.
      CoordinatorLayout mainContainer = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wizard_main_scroll;
      CustomScrollView wizardMainScroll = ViewBindings.findChildViewById(rootView, id);
      if (wizardMainScroll == null) {
        break missingId;
      }

      return new EmptyToolbarVerticalPagerActivityLayoutBinding((CoordinatorLayout) rootView,
          appBarLayout, collapsingToolbar, llToolbarContainter, mainContainer, toolbar,
          wizardMainScroll);
    }
    // id still holds the lookup that failed. getResourceName turns it into a package:type/entry
    // name, so the message names the entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
