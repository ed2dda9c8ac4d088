/*
 * Binds a layout with a RelativeLayout root and one required custom map view of type
 * MapNormalResultsView. The root also serves as mainContainer, so getRoot and that field return
 * the same object. Both inflate overloads pass the new tree into bind, which checks for the map
 * view by id and only then builds the instance.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.mapas.MapNormalResultsView;

public final class AvisoSearchResultsMapsTabNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout mainContainer;

    @NonNull
    public final MapNormalResultsView mapViewResults;

    private AvisoSearchResultsMapsTabNewBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout mainContainer, @NonNull MapNormalResultsView mapViewResults) {
        this.rootView = rootView;
        this.mainContainer = mainContainer;
        this.mapViewResults = mapViewResults;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AvisoSearchResultsMapsTabNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached; the caller attaches getRoot where it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvisoSearchResultsMapsTabNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done after inflation with addView so that the layout root, not the parent,
        // goes to bind. A true flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.aviso_search_results_maps_tab_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvisoSearchResultsMapsTabNewBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id to report it.
        int id;
        // The cast runs before the lookup, so a root of another type fails with ClassCastException
        // instead of a missing-view message.
        RelativeLayout mainContainer = (RelativeLayout) rootView;
        missingId: {
            id = R.id.map_view_results;
            // The generic lookup result is cast to the custom class. The layout must declare this
            // id on a MapNormalResultsView or a subclass, or the assignment throws
            // ClassCastException.
            MapNormalResultsView mapViewResults = ViewBindings.findChildViewById(rootView, id);
            if (mapViewResults == null) {
                break missingId;
            }

            return new AvisoSearchResultsMapsTabNewBinding((RelativeLayout) rootView, mainContainer,
                    mapViewResults);
        }
        // Only the map view's id can reach this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
