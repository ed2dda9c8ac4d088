/*
 * Binds the nav_header_main layout: a ConstraintLayout root holding eight named children, among
 * them a nested ConstraintLayout, text views, image views and an ImageViewArgen. Both inflate
 * overloads reach bind, which looks the children up one after another and, only when all eight are
 * present, passes them to the private constructor. Otherwise it throws NullPointerException naming
 * the first missing id, so every field of a returned binding is non-null.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen;

public final class NavHeaderMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ConstraintLayout loginButton;

    @NonNull
    public final ImageViewArgen navHeaderMainAvatar;

    @NonNull
    public final ImageView navHeaderMainAvatarLetter;

    @NonNull
    public final ImageView navHeaderMainLoginimage;

    @NonNull
    public final TextView navHeaderMainLogintext;

    @NonNull
    public final TextView navHeaderMainName;

    /**
     * Declared as plain View, so any view type under this id is accepted, and only its absence
     * makes bind fail.
     */
    @NonNull
    public final View view;

    /**
     * Private, and called only from bind, after every child has been found.
     */
    private NavHeaderMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView3,
            @NonNull ConstraintLayout loginButton, @NonNull ImageViewArgen navHeaderMainAvatar,
            @NonNull ImageView navHeaderMainAvatarLetter, @NonNull ImageView navHeaderMainLoginimage,
            @NonNull TextView navHeaderMainLogintext, @NonNull TextView navHeaderMainName, @NonNull View view) {
        this.rootView = rootView;
        this.imageView3 = imageView3;
        this.loginButton = loginButton;
        this.navHeaderMainAvatar = navHeaderMainAvatar;
        this.navHeaderMainAvatarLetter = navHeaderMainAvatarLetter;
        this.navHeaderMainLoginimage = navHeaderMainLoginimage;
        this.navHeaderMainLogintext = navHeaderMainLogintext;
        this.navHeaderMainName = navHeaderMainName;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Detached inflation returns the root itself. parent only supplies layout params until
        // addView, and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.nav_header_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavHeaderMainBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value survives the break and can be
        // turned into a resource name.
        int id;
        // id tracks the lookup in progress, so the exception names the first missing view in this
        // order. For example, "com.dorvetix:id/loginButton" is reported when imageView3 was found
        // but the button was not.
        missingId: {
            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            // findChildViewById searches the root's children and their descendants, never the root
            // itself, so this id must belong to a nested view.
            id = R.id.loginButton;
            ConstraintLayout loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.nav_header_main_avatar;
            // The generic lookup is cast to ImageViewArgen on assignment, so a plain ImageView
            // under this id throws ClassCastException here, before the null check.
            ImageViewArgen navHeaderMainAvatar = ViewBindings.findChildViewById(rootView, id);
            if (navHeaderMainAvatar == null) {
                break missingId;
            }

            id = R.id.nav_header_main_avatar_letter;
            ImageView navHeaderMainAvatarLetter = ViewBindings.findChildViewById(rootView, id);
            if (navHeaderMainAvatarLetter == null) {
                break missingId;
            }

            id = R.id.nav_header_main_loginimage;
            ImageView navHeaderMainLoginimage = ViewBindings.findChildViewById(rootView, id);
            if (navHeaderMainLoginimage == null) {
                break missingId;
            }

            id = R.id.nav_header_main_logintext;
            TextView navHeaderMainLogintext = ViewBindings.findChildViewById(rootView, id);
            if (navHeaderMainLogintext == null) {
                break missingId;
            }

            id = R.id.nav_header_main_name;
            TextView navHeaderMainName = ViewBindings.findChildViewById(rootView, id);
            if (navHeaderMainName == null) {
                break missingId;
            }

            // Last of the eight lookups; passing it is the only way to reach the return below.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new NavHeaderMainBinding((ConstraintLayout) rootView, imageView3, loginButton, navHeaderMainAvatar,
                    navHeaderMainAvatarLetter, navHeaderMainLoginimage, navHeaderMainLogintext, navHeaderMainName,
                    view);
        }
        // Reached only through a break, so id holds the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
