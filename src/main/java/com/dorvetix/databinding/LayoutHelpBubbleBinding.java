/*
 * Binds the layout_help_bubble layout, a ConstraintLayout root holding a ConstraintLayout with id
 * body and a view with id btn_close_help. bind finds those two children and reuses the root itself
 * as helpContainer, so getRoot and helpContainer return one object. A missing child ends in a
 * NullPointerException naming its id.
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

import com.dorvetix.R;

public final class LayoutHelpBubbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout body;

  /**
   * Typed as plain View, so only View members such as setOnClickListener are available without a
   * cast.
   */
  @NonNull
  public final View btnCloseHelp;

  @NonNull
  public final ConstraintLayout helpContainer;

  private LayoutHelpBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout body, @NonNull View btnCloseHelp,
      @NonNull ConstraintLayout helpContainer) {
    this.rootView = rootView;
    this.body = body;
    this.btnCloseHelp = btnCloseHelp;
    this.helpContainer = helpContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHelpBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHelpBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_help_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHelpBubbleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.body;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.btn_close_help;
      // Any view type matches here, since the result is stored as View.
      View btnCloseHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseHelp == null) {
        break missingId;
      }

      // No lookup for helpContainer: it is the root cast to ConstraintLayout, so this line throws
      // ClassCastException for any other root type before the constructor runs.
      ConstraintLayout helpContainer = (ConstraintLayout) rootView;

      return new LayoutHelpBubbleBinding((ConstraintLayout) rootView, body, btnCloseHelp,
          helpContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
