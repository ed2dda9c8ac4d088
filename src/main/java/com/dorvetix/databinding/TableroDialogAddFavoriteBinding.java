/*
 * Binds the tablero_dialog_add_favorite layout to final fields. Its FrameLayout root holds a
 * scroll view, a LinearLayout container, a FrameLayout for the loading state and a title TextView.
 * inflate creates the tree and passes it to bind. bind resolves the four children in the order the
 * fields are declared and returns a binding, or throws naming the first missing id.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class TableroDialogAddFavoriteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView scrollAddFavoriteDialog;

  @NonNull
  public final LinearLayout tableroDialogAddFavoriteContainer;

  /**
   * Typed FrameLayout like the root, but this is a separate child found by its own id, not
   * rootView.
   */
  @NonNull
  public final FrameLayout tableroDialogAddFavoriteLoading;

  @NonNull
  public final TextView tvDialogTableroTitle;

  private TableroDialogAddFavoriteBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollView scrollAddFavoriteDialog,
      @NonNull LinearLayout tableroDialogAddFavoriteContainer,
      @NonNull FrameLayout tableroDialogAddFavoriteLoading, @NonNull TextView tvDialogTableroTitle) {
    this.rootView = rootView;
    this.scrollAddFavoriteDialog = scrollAddFavoriteDialog;
    this.tableroDialogAddFavoriteContainer = tableroDialogAddFavoriteContainer;
    this.tableroDialogAddFavoriteLoading = tableroDialogAddFavoriteLoading;
    this.tvDialogTableroTitle = tvDialogTableroTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableroDialogAddFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own; attachToParent only controls the explicit addView below,
   * which requires a non-null parent when true.
   */
  @NonNull
  public static TableroDialogAddFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tablero_dialog_add_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableroDialogAddFavoriteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.scroll_add_favorite_dialog;
      ScrollView scrollAddFavoriteDialog = ViewBindings.findChildViewById(rootView, id);
      if (scrollAddFavoriteDialog == null) {
        break missingId;
      }

      id = R.id.tablero_dialog_add_favorite_container;
      // findChildViewById searches the descendants of rootView at any depth, so the container is
      // found even when it sits inside the scroll view rather than directly under the root.
      LinearLayout tableroDialogAddFavoriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (tableroDialogAddFavoriteContainer == null) {
        break missingId;
      }

      id = R.id.tablero_dialog_add_favorite_loading;
      FrameLayout tableroDialogAddFavoriteLoading = ViewBindings.findChildViewById(rootView, id);
      if (tableroDialogAddFavoriteLoading == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tablero_title;
      TextView tvDialogTableroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTableroTitle == null) {
        break missingId;
      }

      // Reached only when none of the four lookups broke out; the cast requires the root to be a
      // FrameLayout.
      return new TableroDialogAddFavoriteBinding((FrameLayout) rootView, scrollAddFavoriteDialog,
          tableroDialogAddFavoriteContainer, tableroDialogAddFavoriteLoading, tvDialogTableroTitle);
    }
    // Because id was set just before the failing lookup, a missing title view, for example, yields
    // a message ending in id/tv_dialog_tablero_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
