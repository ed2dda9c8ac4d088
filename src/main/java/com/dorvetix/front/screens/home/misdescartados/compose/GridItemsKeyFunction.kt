/*
 * Turns a per-aviso key function into the index-based form a lazy grid takes by applying it to
 * items[index].
 */
package com.dorvetix.front.screens.home.misdescartados.compose

import com.dorvetix.core.model.aviso.Aviso

internal class GridItemsKeyFunction(
    private val key: (item: Aviso) -> Any,
    private val items: List<Aviso>
) : (index: Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
