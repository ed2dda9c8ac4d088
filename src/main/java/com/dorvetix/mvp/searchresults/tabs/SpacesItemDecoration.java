/*
 * Sets per-item spacing for a two-span grid in which an item takes either the full width (span
 * size 2) or one half (span size 1). For each child, getItemOffsets asks the shared SpanSizeLookup
 * for its span size, and the helper methods count span sizes over every earlier position. Those
 * counts decide which column a half-width item sits in and whether it belongs to the first row.
 */
package com.dorvetix.mvp.searchresults.tabs;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;

/**
 * The margins are read once from dimension resources in the constructor, and the lookup must match
 * the one the GridLayoutManager uses.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int horizontalSpace;
    private int centerSpace;
    private GridLayoutManager.SpanSizeLookup spanSizeLookup;

    public SpacesItemDecoration(Context context, GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        this.horizontalSpace = context.getResources().getDimensionPixelSize(R.dimen.listing_horizontal_margin);
        this.centerSpace = context.getResources().getDimensionPixelSize(R.dimen.listing_center_margin);
        this.spanSizeLookup = spanSizeLookup;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildLayoutPosition(view);
        // Full-width items get no side offsets, and their top offset is left unchanged.
        if (spanSizeLookup.getSpanSize(itemPosition) == 2) {
            outRect.left = 0;
            outRect.right = 0;
        } else {
            // Column parity is the position plus the number of full-width items before it. For
            // example, with position 0 full width and positions 1 and 2 half width, position 1
            // gives 1+1=2 (even, left column) and position 2 gives 2+1=3 (odd, right column).
            int actualPosition = itemPosition + getMiddleItemCoun(itemPosition);
            // An even result puts the item on the left: outer margin on the left edge and the
            // center gap on the right. An odd result mirrors this.
            if (actualPosition % 2 == 0) {
                outRect.left = horizontalSpace;
                outRect.right = centerSpace;
            } else {
                outRect.left = centerSpace;
                outRect.right = horizontalSpace;
            }

            // Only the first two half-width items, those with zero or one half-width item before
            // them, get a top margin.
            if (isFirstSingleColumnItem(itemPosition) || isSecondSingleColumnItem(itemPosition)) {
                outRect.top = horizontalSpace;
            }
        }
    }

    /**
     * Counts half-width items before the position, so the cost grows with the position on every
     * call.
     */
    private boolean isFirstSingleColumnItem(int position) {
        int singleColumnOrdinal = 0;
        for (int i = 0; i < position; i++) {
            if (spanSizeLookup.getSpanSize(i) == 1) {
                singleColumnOrdinal++;
            }
        }
        return singleColumnOrdinal == 0;
    }

    private boolean isSecondSingleColumnItem(int position) {
        int singleColumnOrdinal = 0;
        for (int i = 0; i < position; i++) {
            if (spanSizeLookup.getSpanSize(i) == 1) {
                singleColumnOrdinal++;
            }
        }
        return singleColumnOrdinal == 1;
    }

    /**
     * Returns the number of full-width (span 2) items before the position. This count shifts the
     * parity used for column placement.
     */
    private int getMiddleItemCoun(int position) {
        int columnOrdinal = 0;
        for (int i = 0; i < position; i++) {
            if (spanSizeLookup.getSpanSize(i) == 2) {
                columnOrdinal++;
            }
        }
        return columnOrdinal;
    }
}
