/*
 * Binds a RelativeLayout-rooted screen with an empty-state container, a progress indicator and a
 * RecyclerView into non-null final fields. inflate creates the tree and forwards its root to bind.
 * bind resolves the three children in order and throws on the first one missing, naming it. The
 * root also serves as mainContainer, so two accessors reach the same view.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.ProgressBarDorvetix;
import androidx.recyclerview.widget.RecyclerView;

public final class HomeIgnoredFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final ProgressBarDorvetix progressBar;

  @NonNull
  public final RecyclerView recyclerviewHomeIgnoredFragment;

  private HomeIgnoredFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull RelativeLayout mainContainer,
      @NonNull ProgressBarDorvetix progressBar,
      @NonNull RecyclerView recyclerviewHomeIgnoredFragment) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.mainContainer = mainContainer;
    this.progressBar = progressBar;
    this.recyclerviewHomeIgnoredFragment = recyclerviewHomeIgnoredFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIgnoredFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIgnoredFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, and attachment is left to the check below. That
    // check throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.home_ignored_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIgnoredFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out and is reported by its name.
    int id;
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // mainContainer is the root itself, cast instead of looked up, and it is the same object
      // that getRoot() returns. A root that is not a RelativeLayout fails here with
      // ClassCastException before the remaining lookups run.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.progress_bar;
      ProgressBarDorvetix progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview_home_ignored_fragment;
      RecyclerView recyclerviewHomeIgnoredFragment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewHomeIgnoredFragment == null) {
        break missingId;
      }

      return new HomeIgnoredFragmentBinding((RelativeLayout) rootView, llEmpty, mainContainer,
          progressBar, recyclerviewHomeIgnoredFragment);
    }
    // This is reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
