/*
 * Binds a detail screen whose FrameLayout root holds a SwipeRefreshLayout, a RecyclerView list and
 * a progress indicator, and keeps each as a non-null final field. inflate builds the tree and
 * delegates to bind. bind looks the three children up in order and throws on the first one
 * missing, so no partially bound instance is returned.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.ProgressBarDorvetix;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentTableroDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout detailContent;

  @NonNull
  public final RecyclerView fragmentTableroDetailList;

  @NonNull
  public final ProgressBarDorvetix fragmentTableroDetailProgress;

  private FragmentTableroDetailBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout detailContent, @NonNull RecyclerView fragmentTableroDetailList,
      @NonNull ProgressBarDorvetix fragmentTableroDetailProgress) {
    this.rootView = rootView;
    this.detailContent = detailContent;
    this.fragmentTableroDetailList = fragmentTableroDetailList;
    this.fragmentTableroDetailProgress = fragmentTableroDetailProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTableroDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and receives no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTableroDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent is used only for layout
    // params, and the add happens below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tablero_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTableroDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out and is reported by its name.
    int id;
    missingId: {
      id = R.id.detail_content;
      SwipeRefreshLayout detailContent = ViewBindings.findChildViewById(rootView, id);
      if (detailContent == null) {
        break missingId;
      }

      id = R.id.fragment_tablero_detail_list;
      RecyclerView fragmentTableroDetailList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTableroDetailList == null) {
        break missingId;
      }

      id = R.id.fragment_tablero_detail_progress;
      ProgressBarDorvetix fragmentTableroDetailProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTableroDetailProgress == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. Any other root type fails with ClassCastException rather
      // than with the missing-view exception.
      return new FragmentTableroDetailBinding((FrameLayout) rootView, detailContent,
          fragmentTableroDetailList, fragmentTableroDetailProgress);
    }
    // For example, if the list is absent, id still equals the list's ID when control arrives here,
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
