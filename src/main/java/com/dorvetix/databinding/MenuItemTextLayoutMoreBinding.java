/*
 * Wraps the LinearLayout root of the menu_item_text_layout_more layout, which has no named
 * children, so binding reduces to a null check and a cast. inflate creates the view detached,
 * attaches it to parent only when asked, and binds it.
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

public final class MenuItemTextLayoutMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private MenuItemTextLayoutMoreBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuItemTextLayoutMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuItemTextLayoutMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_item_text_layout_more, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, otherwise NullPointerException is
            // thrown here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuItemTextLayoutMoreBinding bind(@NonNull View rootView) {
        // A null root would pass the cast below unchecked, so this check is what keeps getRoot
        // from ever returning null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new MenuItemTextLayoutMoreBinding((LinearLayout) rootView);
    }
}
