/*
 * Turns a per-aviso contentType function into the index-based form a lazy list takes by applying
 * it to items[index].
 */
package com.dorvetix.front.screens.home.misdescartados.compose

import com.dorvetix.core.model.aviso.Aviso

internal class LazyItemsContentType(
    private val contentType: (item: Aviso) -> Any?,
    private val items: List<Aviso>
) : (index: Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
