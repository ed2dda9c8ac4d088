package com.dorvetix.mvp.searchresults.tabs

import android.content.Context
import android.graphics.Rect
import android.view.View
import com.dorvetix.R
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds spacing around the items of a two-column grid that uses GridLayoutManager:
 * outer spacing at the grid edges, inner spacing between the two columns and
 * top spacing for the items of the first row. Full-width entries (span 2) get no
 * horizontal spacing. Computed offsets are cached per position.
 */
class GridSpacingItemDecoration(
    context: Context,
    private val spanSizeLookup: GridLayoutManager.SpanSizeLookup
)
    : RecyclerView.ItemDecoration() {

    private val outerSpacing: Int = context.resources.getDimensionPixelSize(R.dimen.listing_horizontal_margin)
    private val innerSpacing: Int = context.resources.getDimensionPixelSize(R.dimen.listing_center_margin)

    /**
     * Cleared whenever the adapter structure changes, so each layout position's offsets are
     * computed again after items are replaced, inserted, removed or moved.
     */
    private val itemSpacingCache = mutableMapOf<Int, Rect>()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildLayoutPosition(view)

        if (state.didStructureChange()) {
            itemSpacingCache.clear()
        }

        if (itemSpacingCache.containsKey(position)) {
            itemSpacingCache[position]?.let {
                outRect.set(it)
            }
            return
        }

        val rect = Rect()

        // Full-width entries keep zero on every side, top included.
        if (spanSizeLookup.getSpanSize(position) == 2) {
            rect.left = 0
            rect.right = 0
        } else {
            // Together the two counters cover every earlier position.
            var nColumns = 0
            var priorItemsWithSpan2 = 0

            for (i in 0 until position) {
                if (spanSizeLookup.getSpanSize(i) == 1) nColumns++
                else priorItemsWithSpan2++
            }

            // The sum equals nColumns + 2 * priorItemsWithSpan2, so the column follows the parity
            // of earlier single-span items. Example: spans [2,1,1,1], position 3 gives 1 + 3 = 4,
            // even, so first column.
            val isFirstColumn = (priorItemsWithSpan2 + position) % 2 == 0

            // The first column has outer spacing on the left and inner on the right; the second
            // column mirrors this.
            rect.left = if (isFirstColumn) outerSpacing else innerSpacing
            rect.right = if (isFirstColumn) innerSpacing else outerSpacing

            // Only the first row (no or one prior single-span item) gets top spacing
            if (nColumns == 0 || nColumns == 1) {
                rect.top = outerSpacing
            }
        }

        itemSpacingCache[position] = rect

        outRect.set(rect)
    }
}
