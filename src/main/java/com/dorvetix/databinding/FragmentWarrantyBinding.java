/*
 * Turns the fragment_warranty layout into a binding object. inflate builds the views and hands the
 * root to bind. bind then looks up the progress bar and the WebView by ID, in that order, and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.ProgressBarDorvetix;

/**
 * Binds fragment_warranty, a ProgressBarDorvetix and a WebView inside a FrameLayout root. Both
 * are required.
 */
public final class FragmentWarrantyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Found by R.id.fragment_home_news_progressbar inside this layout.
     */
    @NonNull
    public final ProgressBarDorvetix fragmentHomeNewsProgressbar;

    @NonNull
    public final WebView webView;

    private FragmentWarrantyBinding(@NonNull FrameLayout rootView,
            @NonNull ProgressBarDorvetix fragmentHomeNewsProgressbar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.fragmentHomeNewsProgressbar = fragmentHomeNewsProgressbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not applied until a caller
        // attaches it with its own LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWarrantyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is not told to attach, because it would then return the parent instead of
        // this root. addView below does the attaching instead.
        View root = inflater.inflate(R.layout.fragment_warranty, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWarrantyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById searches only beneath the root. If the root is not a ViewGroup,
            // this lookup fails first and the error names fragment_home_news_progressbar.
            id = R.id.fragment_home_news_progressbar;
            ProgressBarDorvetix fragmentHomeNewsProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentHomeNewsProgressbar == null) {
                break missingId;
            }

            id = R.id.webView;
            // Reached only when the progress bar was found, so a missing WebView reports
            // R.id.webView.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The FrameLayout cast happens only after both lookups succeed; any other root class
            // throws ClassCastException here.
            return new FragmentWarrantyBinding((FrameLayout) rootView, fragmentHomeNewsProgressbar,
                    webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
