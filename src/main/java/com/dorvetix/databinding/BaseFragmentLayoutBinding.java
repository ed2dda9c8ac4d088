/*
 * Binds a layout whose RelativeLayout root holds one required FrameLayout, fragmentContainer. The
 * root is exposed both by getRoot and as mainContainer, so these are the same instance under two
 * names. Both inflate overloads feed the new tree to bind. bind looks up the FrameLayout and
 * throws a NullPointerException naming its id when it is absent.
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

public final class BaseFragmentLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final RelativeLayout mainContainer;

    private BaseFragmentLayoutBinding(@NonNull RelativeLayout rootView,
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
    public static BaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Parent is null and attach is false, so the caller must add getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the layout root itself. addView follows only on
        // request and requires a non-null parent.
        View root = inflater.inflate(R.layout.base_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseFragmentLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id to report it.
        int id;
        missingId: {
            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // This cast comes after the child lookup, unlike in
            // AvisoSearchResultsMapsTabNewBinding. A missing fragmentContainer is therefore
            // reported before a wrong root type would be.
            RelativeLayout mainContainer = (RelativeLayout) rootView;

            return new BaseFragmentLayoutBinding((RelativeLayout) rootView, fragmentContainer,
                mainContainer);
        }
        // fragmentContainer is the only id looked up, so the message always names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
