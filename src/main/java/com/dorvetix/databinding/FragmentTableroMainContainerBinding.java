/*
 * Binds the fragment_tablero_main_container layout: a ConstraintLayout root holding a TabLayout
 * and a ViewPager2. inflate builds the tree and passes the root to bind. bind finds the tab strip
 * first, then the pager, and throws a NullPointerException naming the first one missing.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dorvetix.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTableroMainContainerBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout to match the cast in bind, and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This class only finds the tab strip and the pager; nothing here links the tabs to the
     * pager's pages.
     */
    @NonNull
    public final TabLayout fragmentTableroMainContainerTab;

    @NonNull
    public final ViewPager2 fragmentTableroMainContainerViewPager;

    private FragmentTableroMainContainerBinding(@NonNull ConstraintLayout rootView,
            @NonNull TabLayout fragmentTableroMainContainerTab,
            @NonNull ViewPager2 fragmentTableroMainContainerViewPager) {
        this.rootView = rootView;
        this.fragmentTableroMainContainerTab = fragmentTableroMainContainerTab;
        this.fragmentTableroMainContainerViewPager = fragmentTableroMainContainerViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTableroMainContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument overload with no parent and no attachment, so the root gets no
        // LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTableroMainContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the new root. With true, it would
        // return the parent, and bind would look for the tab and pager inside the wrong view.
        View root = inflater.inflate(R.layout.fragment_tablero_main_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTableroMainContainerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Looked up before the pager. If both are absent, the error names
            // fragment_tablero_main_container_tab only.
            id = R.id.fragment_tablero_main_container_tab;
            TabLayout fragmentTableroMainContainerTab = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTableroMainContainerTab == null) {
                break missingId;
            }

            // The resource ID is fragment_tablero_main_container_viewPager, with its mixed case,
            // and must match the layout exactly.
            id = R.id.fragment_tablero_main_container_viewPager;
            ViewPager2 fragmentTableroMainContainerViewPager = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTableroMainContainerViewPager == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, once both
            // children have been found.
            return new FragmentTableroMainContainerBinding((ConstraintLayout) rootView,
                    fragmentTableroMainContainerTab, fragmentTableroMainContainerViewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
