/*
 * Binds the menu_item_text_layout_share layout, whose LinearLayout root is its only exposed view,
 * so bind performs no child lookups. inflate inflates detached, adds the result to parent on
 * request and then binds it.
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

public final class MenuItemTextLayoutShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private MenuItemTextLayoutShareBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuItemTextLayoutShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuItemTextLayoutShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater returning the layout root rather than parent, and parent is
        // still used for layout params.
        View root = inflater.inflate(R.layout.menu_item_text_layout_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuItemTextLayoutShareBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Casting null would succeed, which is why the null check above is needed. A root of
        // another type throws ClassCastException.
        return new MenuItemTextLayoutShareBinding((LinearLayout) rootView);
    }
}
