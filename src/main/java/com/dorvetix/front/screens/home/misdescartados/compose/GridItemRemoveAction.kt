/*
 * Marks one aviso for removal by assigning itemsToRemove a new set with its id added, so {3}
 * becomes {3, 5} for id 5, and an id already present leaves the set unchanged.
 */
package com.dorvetix.front.screens.home.misdescartados.compose

import androidx.compose.runtime.MutableState

import com.dorvetix.core.model.aviso.Aviso

internal class GridItemRemoveAction(
    private val aviso: Aviso,
    private val itemsToRemove: MutableState<Set<Int>>
) : () -> Unit {
    override fun invoke() {
        itemsToRemove.value = itemsToRemove.value + aviso.id
    }
}
