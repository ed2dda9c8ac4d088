/*
 * Wraps the menu_item_text_layout_filters layout, whose root must be a LinearLayout, in a binding
 * that exposes only that root, since bind looks up no children by ID. inflate builds the tree and
 * passes it to bind, which casts the root into the binding.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvetix.R;

public final class MenuItemTextLayoutFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MenuItemTextLayoutFiltersBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemTextLayoutFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemTextLayoutFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind gets the LinearLayout itself; addView attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_item_text_layout_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemTextLayoutFiltersBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only null handling; a root that is not a
    // LinearLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MenuItemTextLayoutFiltersBinding((LinearLayout) rootView);
  }
}
