/*
 * Gives typed access to the root LinearLayout of menu_item_text_layout_ignore_off and nothing
 * else, since bind looks up no children. Callers reach it through inflate, which inflates and then
 * binds, or through bind on an existing view.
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

public final class MenuItemTextLayoutIgnoreOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MenuItemTextLayoutIgnoreOffBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemTextLayoutIgnoreOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemTextLayoutIgnoreOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the root rather than the parent is what bind receives; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.menu_item_text_layout_ignore_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemTextLayoutIgnoreOffBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException with the message rootView; any other root is cast
    // straight to LinearLayout, which throws ClassCastException if it is of another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MenuItemTextLayoutIgnoreOffBinding((LinearLayout) rootView);
  }
}
