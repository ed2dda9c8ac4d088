/*
 * Turns the fragment_word_search layout into typed view references. inflate builds the tree and
 * passes its root to bind. bind looks up the progress view, then the WebView, and on the first
 * miss throws a NullPointerException whose message gives that view's resource name.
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
 * Binds fragment_word_search, a ProgressBarDorvetix and a WebView under a FrameLayout root.
 * Neither child is optional.
 */
public final class FragmentWordSearchBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBarDorvetix progressWordsearch;

    /**
     * Found by R.id.webView1. It is typed as the platform WebView, so the assignment in bind fails
     * with ClassCastException if the layout holds another view class under that ID.
     */
    @NonNull
    public final WebView webView1;

    private FragmentWordSearchBinding(@NonNull FrameLayout rootView,
            @NonNull ProgressBarDorvetix progressWordsearch, @NonNull WebView webView1) {
        this.rootView = rootView;
        this.progressWordsearch = progressWordsearch;
        this.webView1 = webView1;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWordSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // A shortcut with no parent and no attachment; the root's layout_ attributes are then not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWordSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated root. With true, LayoutInflater
        // would return the parent, and bind would receive the wrong view.
        View root = inflater.inflate(R.layout.fragment_word_search, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWordSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Both lookups search only below the root; a root with no children makes this first
            // one fail.
            id = R.id.progress_wordsearch;
            ProgressBarDorvetix progressWordsearch = ViewBindings.findChildViewById(rootView, id);
            if (progressWordsearch == null) {
                break missingId;
            }

            id = R.id.webView1;
            // If progress_wordsearch was found but webView1 is absent, id now holds webView1, and
            // that is the ID the message names.
            WebView webView1 = ViewBindings.findChildViewById(rootView, id);
            if (webView1 == null) {
                break missingId;
            }

            return new FragmentWordSearchBinding((FrameLayout) rootView, progressWordsearch,
                    webView1);
        }
        // getResourceName resolves the ID to package:id/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
