/*
 * Binds a layout whose ConstraintLayout root holds a RecyclerView and an included sub-layout,
 * which is wrapped in its own DorvetixProgressDialogBinding. The root is exposed twice, through
 * getRoot and through avisoSearchResultsListTabMainLayout, and both refer to the same view. bind
 * resolves the included view and binds it with the nested class before it looks up the
 * RecyclerView. A missing id in this method stops binding with a NullPointerException that names
 * it.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import androidx.recyclerview.widget.RecyclerView;

public final class AvisoSearchResultsListTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout avisoSearchResultsListTabMainLayout;

    /**
     * Nested binding over the included view; its children are reached through this object rather
     * than looked up again.
     */
    @NonNull
    public final DorvetixProgressDialogBinding progressListview;

    @NonNull
    public final RecyclerView recyclerviewAvisoSearchResultsListTab;

    private AvisoSearchResultsListTabBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout avisoSearchResultsListTabMainLayout,
            @NonNull DorvetixProgressDialogBinding progressListview,
            @NonNull RecyclerView recyclerviewAvisoSearchResultsListTab) {
        this.rootView = rootView;
        this.avisoSearchResultsListTabMainLayout = avisoSearchResultsListTabMainLayout;
        this.progressListview = progressListview;
        this.recyclerviewAvisoSearchResultsListTab = recyclerviewAvisoSearchResultsListTab;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AvisoSearchResultsListTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvisoSearchResultsListTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.aviso_search_results_list_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvisoSearchResultsListTabBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id to report it.
        int id;
        // Taken from the root itself rather than by lookup, so it cannot be missing. The cast
        // throws ClassCastException if the root is not a ConstraintLayout, and this happens before
        // any child is checked.
        ConstraintLayout avisoSearchResultsListTabMainLayout = (ConstraintLayout) rootView;
        missingId: {
            id = R.id.progress_listview;
            // Fetched as a plain View because the included layout is bound by its own binding
            // class on the next step.
            View progressListview = ViewBindings.findChildViewById(rootView, id);
            if (progressListview == null) {
                break missingId;
            }
            // Whatever the nested bind throws propagates out unchanged; the missingId block below
            // covers only this method's own two lookups.
            DorvetixProgressDialogBinding binding_progressListview = DorvetixProgressDialogBinding.bind(progressListview);

            id = R.id.recyclerview_aviso_search_results_list_tab;
            RecyclerView recyclerviewAvisoSearchResultsListTab = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewAvisoSearchResultsListTab == null) {
                break missingId;
            }

            return new AvisoSearchResultsListTabBinding((ConstraintLayout) rootView,
                    avisoSearchResultsListTabMainLayout, binding_progressListview, recyclerviewAvisoSearchResultsListTab);
        }
        // id is either progress_listview or the RecyclerView id, whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
