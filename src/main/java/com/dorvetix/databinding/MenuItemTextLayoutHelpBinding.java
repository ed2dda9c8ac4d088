/*
 * Wraps the root of the menu_item_text_layout_help layout, a LinearLayout from which no child
 * views are exposed, so bind has nothing to look up and only checks and casts the root. Both
 * inflate overloads inflate without attaching, optionally add the view to parent, then return
 * bind's result.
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

public final class MenuItemTextLayoutHelpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private MenuItemTextLayoutHelpBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuItemTextLayoutHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuItemTextLayoutHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_item_text_layout_help, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuItemTextLayoutHelpBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Another view type fails here with ClassCastException.
        return new MenuItemTextLayoutHelpBinding((LinearLayout) rootView);
    }
}
