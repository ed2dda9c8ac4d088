/*
 * Holds only the LinearLayout root of the menu_item_text_layout_ignore_on layout, and no children
 * are exposed, so bind just guards against null and casts. The two inflate overloads share one
 * path: inflate detached, attach to parent if asked, then bind.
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

public final class MenuItemTextLayoutIgnoreOnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private MenuItemTextLayoutIgnoreOnBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuItemTextLayoutIgnoreOnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuItemTextLayoutIgnoreOnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not parent, while parent
        // still supplies its layout params.
        View root = inflater.inflate(R.layout.menu_item_text_layout_ignore_on, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuItemTextLayoutIgnoreOnBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the root is not a LinearLayout.
        return new MenuItemTextLayoutIgnoreOnBinding((LinearLayout) rootView);
    }
}
