/*
 * Wraps the fragment_slide_page_walkthrough layout, an image and three text views under a
 * LinearLayout root, in one object with typed fields. Both inflate overloads build the view tree
 * and hand its root to bind. bind looks up each child by ID in a fixed order, then either builds
 * the binding or throws a NullPointerException naming the first ID it could not find.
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

public final class FragmentSlidePageWalkthroughBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivWalkthroughPage;

    @NonNull
    public final TextView tvBodyWalkthrough;

    @NonNull
    public final TextView tvHeaderWalkthrough;

    @NonNull
    public final TextView tvTitleWalkthrough;

    private FragmentSlidePageWalkthroughBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivWalkthroughPage, @NonNull TextView tvBodyWalkthrough,
            @NonNull TextView tvHeaderWalkthrough, @NonNull TextView tvTitleWalkthrough) {
        this.rootView = rootView;
        this.ivWalkthroughPage = ivWalkthroughPage;
        this.tvBodyWalkthrough = tvBodyWalkthrough;
        this.tvHeaderWalkthrough = tvHeaderWalkthrough;
        this.tvTitleWalkthrough = tvTitleWalkthrough;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSlidePageWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build LayoutParams from, so the root's
        // layout_ attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSlidePageWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams for the root.
        // attachToRoot stays false because, with true, LayoutInflater returns the parent instead
        // of the inflated root, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.fragment_slide_page_walkthrough, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null when attachToParent is true, or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSlidePageWalkthroughBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it holds the first missing view's ID. For
        // example, if the image is found but tv_body_walkthrough is not, the message names
        // tv_body_walkthrough and the header and title lookups never run.
        int id;
        missingId: {
            id = R.id.iv_walkthrough_page;
            // findChildViewById searches only beneath the root, not the root itself. If the root
            // is not a ViewGroup, this first lookup returns null and the error names
            // iv_walkthrough_page.
            ImageView ivWalkthroughPage = ViewBindings.findChildViewById(rootView, id);
            if (ivWalkthroughPage == null) {
                break missingId;
            }

            id = R.id.tv_body_walkthrough;
            TextView tvBodyWalkthrough = ViewBindings.findChildViewById(rootView, id);
            if (tvBodyWalkthrough == null) {
                break missingId;
            }

            id = R.id.tv_header_walkthrough;
            TextView tvHeaderWalkthrough = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderWalkthrough == null) {
                break missingId;
            }

            id = R.id.tv_title_walkthrough;
            TextView tvTitleWalkthrough = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleWalkthrough == null) {
                break missingId;
            }

            // The root is cast only after all four children are found; a root that is not a
            // LinearLayout throws ClassCastException here.
            return new FragmentSlidePageWalkthroughBinding((LinearLayout) rootView, ivWalkthroughPage,
                    tvBodyWalkthrough, tvHeaderWalkthrough, tvTitleWalkthrough);
        }
        // getResourceName gives the full name in the form package:id/entry, which is appended to
        // the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
