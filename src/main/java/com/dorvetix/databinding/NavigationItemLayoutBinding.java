/*
 * Binds the navigation_item_layout layout, a LinearLayout root with an icon, a divider and three
 * text views. bind resolves five children by id and takes llRoot straight from the root, so llRoot
 * and getRoot() return the same object. inflate feeds its detached root into bind after optionally
 * attaching it to parent, and a missing child ends in NullPointerException naming its id.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class NavigationItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivNavigationIcon;

    /**
     * Same object as rootView, filled by a cast in bind rather than by an id lookup.
     */
    @NonNull
    public final LinearLayout llRoot;

    /**
     * Typed as plain View, so any view class under this id satisfies bind.
     */
    @NonNull
    public final View navigationItemLayoutDivider;

    @NonNull
    public final TextView tvNavigationAlertTag;

    @NonNull
    public final TextView tvNavigationName;

    @NonNull
    public final TextView tvNavigationNew;

    /**
     * Private; bind calls it only after all five lookups succeed.
     */
    private NavigationItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNavigationIcon,
            @NonNull LinearLayout llRoot, @NonNull View navigationItemLayoutDivider,
            @NonNull TextView tvNavigationAlertTag, @NonNull TextView tvNavigationName,
            @NonNull TextView tvNavigationNew) {
        this.rootView = rootView;
        this.ivNavigationIcon = ivNavigationIcon;
        this.llRoot = llRoot;
        this.navigationItemLayoutDivider = navigationItemLayoutDivider;
        this.tvNavigationAlertTag = tvNavigationAlertTag;
        this.tvNavigationName = tvNavigationName;
        this.tvNavigationNew = tvNavigationNew;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigationItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false returns the root instead of parent. parent must be non-null when attachToParent is
        // true, or addView throws.
        View root = inflater.inflate(R.layout.navigation_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavigationItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run icon, divider, alert tag, name, new, so when several are absent the
        // earliest in this order is the one reported.
        missingId: {
            id = R.id.iv_navigation_icon;
            ImageView ivNavigationIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivNavigationIcon == null) {
                break missingId;
            }

            // findChildViewById searches only below the root, so the root is taken by casting. id
            // is not updated because this step cannot report a missing view; it can only throw
            // ClassCastException for a root that is not a LinearLayout.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.navigation_item_layout_divider;
            View navigationItemLayoutDivider = ViewBindings.findChildViewById(rootView, id);
            if (navigationItemLayoutDivider == null) {
                break missingId;
            }

            id = R.id.tv_navigation_alert_tag;
            TextView tvNavigationAlertTag = ViewBindings.findChildViewById(rootView, id);
            if (tvNavigationAlertTag == null) {
                break missingId;
            }

            id = R.id.tv_navigation_name;
            TextView tvNavigationName = ViewBindings.findChildViewById(rootView, id);
            if (tvNavigationName == null) {
                break missingId;
            }

            id = R.id.tv_navigation_new;
            TextView tvNavigationNew = ViewBindings.findChildViewById(rootView, id);
            if (tvNavigationNew == null) {
                break missingId;
            }

            // This cast repeats the one made for llRoot, so by this point it cannot fail.
            return new NavigationItemLayoutBinding((LinearLayout) rootView, ivNavigationIcon, llRoot,
                    navigationItemLayoutDivider, tvNavigationAlertTag, tvNavigationName, tvNavigationNew);
        }
        // Reached only by a break, with id set to the failed lookup. For example,
        // "com.dorvetix:id/tv_navigation_new" is reported when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
