/*
 * Turns a per-filter content-type function into an index lookup over a fixed list; an out-of-range
 * index throws.
 */
package com.dorvetix.front.screens.locationautocomplete

import com.dorvetix.core.model.PlaceSearchFilter

private class IndexedContentType(
    private val contentType: (PlaceSearchFilter) -> Any?,
    private val items: List<PlaceSearchFilter>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
