/*
 * Holds the paged_loading_row_layout layout, a LinearLayout root with two TextViews,
 * tv_no_connection and tv_retrying. The root is exposed twice, through getRoot and as progressBar,
 * so both refer to the same view. bind checks the two text views by ID and throws, naming the
 * first one that is missing.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class PagedLoadingRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind assigns the cast root here instead of looking up a child.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final TextView tvNoConnection;

  @NonNull
  public final TextView tvRetrying;

  private PagedLoadingRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout progressBar, @NonNull TextView tvNoConnection,
      @NonNull TextView tvRetrying) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvNoConnection = tvNoConnection;
    this.tvRetrying = tvRetrying;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagedLoadingRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagedLoadingRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paged_loading_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagedLoadingRowLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the progress bar container.
    LinearLayout progressBar = (LinearLayout) rootView;
    // The cast above runs before any lookup. A root that is not a LinearLayout therefore fails
    // with ClassCastException before any ID is checked.
    int id;
    missingId: {
      id = R.id.tv_no_connection;
      TextView tvNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvNoConnection == null) {
        break missingId;
      }

      id = R.id.tv_retrying;
      TextView tvRetrying = ViewBindings.findChildViewById(rootView, id);
      if (tvRetrying == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts yield the same LinearLayout, which ends up
      // in both rootView and progressBar.
      return new PagedLoadingRowLayoutBinding((LinearLayout) rootView, progressBar, tvNoConnection,
          tvRetrying);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
