/*
 * Binds a small layout whose ConstraintLayout root holds one required FrameLayout, exposed as
 * childFragmentContainer. Both inflate overloads route the new tree into bind. bind finds that
 * child by id and throws a NullPointerException naming the id when it is absent, so every
 * constructed instance carries a non-null container.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class AvisoSearchResultsBaseFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout childFragmentContainer;

    private AvisoSearchResultsBaseFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout childFragmentContainer) {
        this.rootView = rootView;
        this.childFragmentContainer = childFragmentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AvisoSearchResultsBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach; the caller is responsible for adding getRoot to a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvisoSearchResultsBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is returned unattached so that bind receives the layout root. Attaching happens
        // only when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.aviso_search_results_base_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvisoSearchResultsBaseFragmentBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id to report it.
        int id;
        missingId: {
            id = R.id.childFragmentContainer;
            FrameLayout childFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (childFragmentContainer == null) {
                break missingId;
            }

            // The cast assumes the root view is a ConstraintLayout; otherwise it throws
            // ClassCastException.
            return new AvisoSearchResultsBaseFragmentBinding((ConstraintLayout) rootView, childFragmentContainer);
        }
        // childFragmentContainer is the only lookup, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
