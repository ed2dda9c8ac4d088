package com.dorvetix.front.auxviews.common;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Adds nothing but the constructor. All behaviour is that of the androidx GridLayoutManager.
 */
public class GridLayoutManagerWrapper extends GridLayoutManager {
    public GridLayoutManagerWrapper(Context context, int spanCount) {
        super(context, spanCount);
    }
}
