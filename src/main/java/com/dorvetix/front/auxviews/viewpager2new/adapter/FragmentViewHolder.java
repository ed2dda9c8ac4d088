/*
 * Provides RecyclerView rows whose only content is an empty FrameLayout, which callers fill
 * through getContainer. Because the constructor is private, create is the only way to make one.
 */
package com.dorvetix.front.auxviews.viewpager2new.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.RecyclerView;

/**
 * {@link RecyclerView.ViewHolder} whose item view is a full-size {@link FrameLayout} container
 * with a generated id and state saving disabled.
 */
public final class FragmentViewHolder extends RecyclerView.ViewHolder {
    private FragmentViewHolder(@NonNull FrameLayout container) {
        super(container);
    }

    @NonNull
    static FragmentViewHolder create(@NonNull ViewGroup parent) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
        );
        // Each new holder gets a freshly generated id, so no two containers share one.
        container.setId(View.generateViewId());
        // The generated id differs each time a container is built, so saved view state could not
        // be matched back to it.
        container.setSaveEnabled(false);
        return new FragmentViewHolder(container);
    }

    @NonNull
    FrameLayout getContainer() {
        // The cast holds because create always passes a FrameLayout.
        return (FrameLayout) itemView;
    }
}
