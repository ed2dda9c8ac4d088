/*
 * Adapts an item-based span function to indexes: the lazy grid's span scope is forwarded unchanged
 * together with items[index], and the resulting GridItemSpan is returned as is.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria.compose

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class AnnouncerSearchScreenResultsGridItemsSpan(val span: Function2<LazyGridItemSpanScope, Any?, GridItemSpan>, val items: List<*>) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span.invoke(scope, items.get(index))
    }
}
