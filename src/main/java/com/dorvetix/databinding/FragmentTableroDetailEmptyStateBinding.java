/*
 * Binds the fragment_tablero_detail_empty_state layout: a LinearLayout root and a Button inside
 * it. inflate builds the views and passes the root to bind. bind needs only one child lookup,
 * because the empty-state container is the root itself.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class FragmentTableroDetailEmptyStateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llEmptyState;

    @NonNull
    public final Button searchButton;

    private FragmentTableroDetailEmptyStateBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llEmptyState, @NonNull Button searchButton) {
        this.rootView = rootView;
        this.llEmptyState = llEmptyState;
        this.searchButton = searchButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTableroDetailEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTableroDetailEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other inflate overloads, attachment is done by addView rather than by the
        // inflater, so that bind receives the inflated root.
        View root = inflater.inflate(R.layout.fragment_tablero_detail_empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTableroDetailEmptyStateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken from the root, not looked up, because findChildViewById searches only beneath
            // the root. So llEmptyState and getRoot() return the same object.
            LinearLayout llEmptyState = (LinearLayout) rootView;

            id = R.id.search_button;
            // search_button is the only required child; without it, id still holds this ID and the
            // exception names search_button.
            Button searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            // If the root is not a LinearLayout, the ClassCastException is thrown earlier, at the
            // llEmptyState cast, before the button is looked up.
            return new FragmentTableroDetailEmptyStateBinding((LinearLayout) rootView, llEmptyState,
                    searchButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
