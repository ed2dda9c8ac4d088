/*
 * Maps a list index to the non-null key of the filter at that position; indexes outside the list
 * throw.
 */
package com.dorvetix.front.screens.locationautocomplete

import com.dorvetix.core.model.PlaceSearchFilter

private class PreviewIndexedKey(
    private val key: (PlaceSearchFilter) -> Any,
    private val items: List<PlaceSearchFilter>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
