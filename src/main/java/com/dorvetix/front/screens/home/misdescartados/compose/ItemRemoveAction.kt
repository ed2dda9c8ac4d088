/*
 * Marks one aviso for removal by assigning itemsToRemove a new set with its id added, and an id
 * already present leaves it unchanged.
 */
package com.dorvetix.front.screens.home.misdescartados.compose

import androidx.compose.runtime.MutableState

import com.dorvetix.core.model.aviso.Aviso

internal class ItemRemoveAction(
    private val aviso: Aviso,
    private val itemsToRemove: MutableState<Set<Int>>
) : () -> Unit {
    override fun invoke() {
        itemsToRemove.value = itemsToRemove.value + aviso.id
    }
}
