/*
 * Turns a per-aviso span function into the index-based span lambda a lazy grid takes: it looks up
 * items[index] and calls span with the same LazyGridItemSpanScope receiver.
 */
package com.dorvetix.front.screens.home.misdescartados.compose

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import com.dorvetix.core.model.aviso.Aviso

internal class GridItemsSpan(
    private val span: LazyGridItemSpanScope.(item: Aviso) -> GridItemSpan,
    private val items: List<Aviso>
) : LazyGridItemSpanScope.(index: Int) -> GridItemSpan {
    override fun invoke(p1: LazyGridItemSpanScope, p2: Int): GridItemSpan {
        return span.invoke(p1, items[p2])
    }
}
