/*
 * Builds each lazy grid cell from an index: it looks up that aviso and hands IgnoredAnimatedItem
 * the aviso, whether its id is already in the shared itemsToRemove state, and four zero-argument
 * actions bound to it.
 */
package com.dorvetix.front.screens.home.misdescartados.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.dorvetix.core.model.aviso.Aviso

internal class GridItemsContent(
    private val items: List<Aviso>,
    private val itemsToRemove: MutableState<Set<Int>>,
    private val onItemClick: (Aviso) -> Unit,
    private val onAgregarNotaClick: (Aviso) -> Unit,
    private val onEditNotaClick: (Aviso) -> Unit
) : @Composable LazyGridItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(p1: LazyGridItemScope, p2: Int) {
        // The index must be within items, or List.get throws IndexOutOfBoundsException.
        val aviso = items[p2]
        // The remove action writes the same MutableState that this membership check reads, so a
        // removal shows up on the next recomposition.
        IgnoredAnimatedItem(
            aviso,
            itemsToRemove.value.contains(aviso.id),
            GridItemClickAction(onItemClick, aviso),
            GridItemRemoveAction(aviso, itemsToRemove),
            GridItemAgregarNotaAction(onAgregarNotaClick, aviso),
            GridItemEditNotaAction(onEditNotaClick, aviso)
        )
    }
}
