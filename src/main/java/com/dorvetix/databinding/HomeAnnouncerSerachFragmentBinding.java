/*
 * Binds the home_announcer_serach_fragment layout: a LinearLayout root with a search button, an
 * appcompat SearchView, an empty-state container, a RecyclerView and a search holder. inflate
 * builds the tree and hands its root to bind. bind finds the five children by ID in a fixed order
 * and reuses the root as mainContainer. On the first missing child, it throws a
 * NullPointerException naming that ID.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import androidx.recyclerview.widget.RecyclerView;

public final class HomeAnnouncerSerachFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button bSearch;

    @NonNull
    public final SearchView etSearch;

    @NonNull
    public final LinearLayout llEmptyState;

    /**
     * The same object as the root returned by getRoot, not a separate child view.
     */
    @NonNull
    public final LinearLayout mainContainer;

    /**
     * This is the RecyclerView from androidx.recyclerview.widget. The layout must
     * declare that class, or the lookup's assignment throws ClassCastException.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout searchHolder;

    /**
     * Private and without checks; bind supplies every argument, including the root twice, once as
     * rootView and once as mainContainer.
     */
    private HomeAnnouncerSerachFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull Button bSearch, @NonNull SearchView etSearch,
            @NonNull LinearLayout llEmptyState, @NonNull LinearLayout mainContainer,
            @NonNull RecyclerView recyclerView, @NonNull LinearLayout searchHolder) {
        this.rootView = rootView;
        this.bSearch = bSearch;
        this.etSearch = etSearch;
        this.llEmptyState = llEmptyState;
        this.mainContainer = mainContainer;
        this.recyclerView = recyclerView;
        this.searchHolder = searchHolder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeAnnouncerSerachFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeAnnouncerSerachFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for LayoutParams; attachment is done by addView, so that bind
        // receives the inflated root.
        View root = inflater.inflate(R.layout.home_announcer_serach_fragment, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeAnnouncerSerachFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run b_search, et_search, ll_empty_state, recycler_view, search_holder. The
            // error names the first of these that is absent.
            id = R.id.b_search;
            Button bSearch = ViewBindings.findChildViewById(rootView, id);
            if (bSearch == null) {
                break missingId;
            }

            id = R.id.et_search;
            // Assigned as the androidx appcompat SearchView, so a platform SearchView under this
            // ID fails the assignment with ClassCastException.
            SearchView etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ll_empty_state;
            LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyState == null) {
                break missingId;
            }

            // This cast does no lookup and leaves id unchanged. If recycler_view is missing next,
            // the message names recycler_view. A root that is not a LinearLayout fails here,
            // before recycler_view is searched.
            LinearLayout mainContainer = (LinearLayout) rootView;

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search_holder;
            LinearLayout searchHolder = ViewBindings.findChildViewById(rootView, id);
            if (searchHolder == null) {
                break missingId;
            }

            // Every child has been found by now, and the root was already cast once for
            // mainContainer, so this second cast cannot fail where the first did not.
            return new HomeAnnouncerSerachFragmentBinding((LinearLayout) rootView, bSearch, etSearch,
                    llEmptyState, mainContainer, recyclerView, searchHolder);
        }
        // Runs only after a break. It converts the last ID tried into its package:id/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
