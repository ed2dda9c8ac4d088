package com.dorvetix.front.auxviews.common;

import android.content.Context;

import com.dorvetix.front.auxviews.recyclerview3.GridLayoutManager;

/**
 * Adds nothing but the constructor. All behaviour is that of the recyclerview3 GridLayoutManager.
 */
public class GridLayoutManagerWrapper extends GridLayoutManager {
    public GridLayoutManagerWrapper(Context context, int spanCount) {
        super(context, spanCount);
    }
}
