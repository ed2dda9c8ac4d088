/*
 * Gives typed access to the base_fragment_layout_edge tree: a RelativeLayout root, exposed both
 * through getRoot and as mainContainer, and one FrameLayout child, fragmentContainer. Its fields
 * and checks match BaseFragmentLayoutBinding, but it inflates a different layout resource and is a
 * distinct type, so the two cannot stand in for each other. Both inflate overloads route into
 * bind, which fails with a NullPointerException naming the id if the FrameLayout is absent.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class BaseFragmentLayoutEdgeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final RelativeLayout mainContainer;

    private BaseFragmentLayoutEdgeBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout fragmentContainer, @NonNull RelativeLayout mainContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.mainContainer = mainContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseFragmentLayoutEdgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent; the root stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseFragmentLayoutEdgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached so bind gets it directly. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.base_fragment_layout_edge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseFragmentLayoutEdgeBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id to report it.
        int id;
        missingId: {
            id = R.id.fragmentContainer;
            // If the XML uses this id on a view that is not a FrameLayout, the assignment throws
            // ClassCastException instead of reaching the missingId path.
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // mainContainer is the root cast to RelativeLayout, so it needs no existence check;
            // only the cast can fail here.
            RelativeLayout mainContainer = (RelativeLayout) rootView;

            return new BaseFragmentLayoutEdgeBinding((RelativeLayout) rootView, fragmentContainer,
                mainContainer);
        }
        // Only fragmentContainer can be missing, so its id is the one in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
